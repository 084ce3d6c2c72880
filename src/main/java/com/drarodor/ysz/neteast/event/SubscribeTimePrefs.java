/*
 * Reads and writes one long value, the subscribe time, in a private SharedPreferences file named
 * from the current NimUIKit account, so each logged-in account keeps its own value.
 */
package com.drarodor.ysz.neteast.event;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.uikit.api.NimUIKit;

public class SubscribeTimePrefs {
    /**
     * Returns 0 when nothing has been saved yet for the current account.
     */
    public static long getSubscribeTime() {
        return getLongPref("KEY_SUBSCRIBE_TIME", 0);
    }

    static SharedPreferences getPrefs() {
        return NimUIKit.getContext().getSharedPreferences(
                "Demo." + NimUIKit.getAccount(), Context.MODE_PRIVATE);
    }

    private static long getLongPref(String key, long def) {
        return getPrefs().getLong(key, def);
    }

    private static void putLongPref(String key, long value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putLong(key, value);
        // commit() writes synchronously on the calling thread, so the value is stored before
        // saveSubscribeTime returns.
        editor.commit();
    }


    public static void saveSubscribeTime(long data) {
        putLongPref("KEY_SUBSCRIBE_TIME", data);
    }

}
