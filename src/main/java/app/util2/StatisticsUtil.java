package app.util2;

import android.app.Activity;

/**
 * Page-view statistics hooks called when a screen shows and hides. The statistics service is
 * not part of this build, so nothing is reported.
 */
public class StatisticsUtil {

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
