/*
 * Holds fixed channel labels and an importance value, and a private helper that registers a
 * notification channel with the system NotificationManager.
 */
package com.heytap.mcssdk.b;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class a_2 {

    private static final int c = 3;

    private static final String a = "Heytap PUSH";

    private static final String b = "System Default Channel";

    public void a(Context context) {
    }

    /**
     * Returns true after asking the system to create the channel with the given id, name and
     * importance. It returns false when the context is null or the notification service is
     * unavailable. The annotation only marks API 26 as the target and does not check the device's
     * version.
     */
    @TargetApi(26)
    private boolean a(Context context, String id, String name, int importance) {
        NotificationManager notificationManager;
        if (context != null && (notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)) != null) {
            notificationManager.createNotificationChannel(new NotificationChannel(id, name, importance));
            return true;
        }
        return false;
    }
}
