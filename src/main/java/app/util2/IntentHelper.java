package app.util2;

import android.app.Service;

import app.ui.helper.NotificationBuilder;

/**
 * Keeps a service's process alive: the service runs in the foreground under the app's ongoing
 * notification (id 1002, as the nurse service does).
 */
public class IntentHelper {

    public static void keepAlive(Service service) {
        service.startForeground(1002, NotificationBuilder.getInstance().createForegroundNotification(service));
    }
}
