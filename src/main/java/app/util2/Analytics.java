package app.util2;

/**
 * Click/event statistics: an event id and its label. The statistics service (Baidu Mobstat, a
 * stand-in here) takes no custom events in this build, so the events go to the log only.
 */
public class Analytics {

    public static void onEvent(String eventId, String label) {
        LogUtil2.debug("event " + eventId + ": " + label);
    }

    public static void logEvent(String eventId, String label) {
        onEvent(eventId, label);
    }

    public static void track(String eventId, String label) {
        onEvent(eventId, label);
    }
}
