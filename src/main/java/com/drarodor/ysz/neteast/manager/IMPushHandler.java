/*
 * Handles mixed-push callbacks by logging the payload of a clicked notification. Both methods
 * return false, signalling that the event was not handled here.
 */
package com.drarodor.ysz.neteast.manager;

import android.content.Context;

import app.util2.LogUtil2;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

import java.util.Map;

public class IMPushHandler implements MixPushMessageHandler {
    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        LogUtil2.log("payload==" + payload);
        return false;
    }

    @Override
    public boolean cleanMixPushNotifications(int mixPushType) {
        return false;
    }
}
