package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Getui push SDK (com.igexin, not served). No push server is reached here: the on/off switch is kept on the device, and requests that
 * need the server (alias binding, receipts) are not sent and answer false.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_push_stand_in";
    private static final String KEY_ON = "push_on";

    private IUserLoggerInterface logger;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
        log("preInit");
    }

    public void initialize(Context context) {
        log("initialize: no push server here");
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    public boolean isPushTurnedOn(Context context) {
        return prefs(context).getBoolean(KEY_ON, true);
    }

    public void turnOnPush(Context context) {
        prefs(context).edit().putBoolean(KEY_ON, true).apply();
    }

    public void turnOffPush(Context context) {
        prefs(context).edit().putBoolean(KEY_ON, false).apply();
    }

    public boolean bindAlias(Context context, String alias) {
        log("bindAlias not sent: no push server");
        return false;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        log("unBindAlias not sent: no push server");
        return false;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        log("feedback " + actionId + " not sent: no push server");
        return false;
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
