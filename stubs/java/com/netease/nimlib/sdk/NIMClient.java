// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): a plain in-process replacement, members the app calls only.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.impl.NimCore;
import com.netease.nimlib.sdk.auth.LoginInfo;

/** Entry point: configure once, then ask for the services. */
public class NIMClient {

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        NimCore.get().config(context, info, options);
    }

    /** Starts the configured client (the stand-in is ready as soon as it is configured). */
    public static void initSDK() {
    }

    public static StatusCode getStatus() {
        return NimCore.get().getStatus();
    }

    public static <T> T getService(Class<T> clazz) {
        return NimCore.get().service(clazz);
    }

    public static void toggleNotification(boolean on) {
        NimCore.get().setNotificationOn(on);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        SDKOptions options = NimCore.get().getOptions();
        if (options != null) {
            options.statusBarNotificationConfig = config;
        }
    }
}
