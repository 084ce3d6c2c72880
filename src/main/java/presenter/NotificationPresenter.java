package presenter;

/**
 * Handles the notification that opened the app's push entry screen (NimPushActivity).
 */
public interface NotificationPresenter {

    void onNotificationClick();
}
