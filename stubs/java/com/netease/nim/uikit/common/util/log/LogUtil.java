// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.common.util.log;

import android.util.Log;

public class LogUtil {
    public static void ui(String msg) {
        Log.i("ui", msg);
    }
}
