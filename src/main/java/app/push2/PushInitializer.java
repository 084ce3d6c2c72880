/*
 * Initialises the Heytap push SDK with the given context and its second argument set to true.
 */
package app.push2;

import android.content.Context;

import com.heytap.msp.push.HeytapPushManager;

/**
 * Push SDK 初始化工具。
 */
public class PushInitializer {

    public static void init(Context context) {
        HeytapPushManager.init(context, true);
    }
}
