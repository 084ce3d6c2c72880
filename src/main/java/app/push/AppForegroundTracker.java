/*
 * Tracks whether any activity of the app is on screen, using the activity lifecycle callbacks that
 * register attaches to the Application through the shared instance. A pause marks the app as
 * possibly leaving and schedules a check 500 ms later. A resume inside that window cancels the
 * check, so moving from one activity to the next keeps the app in the foreground. isForeground
 * turns false only when the delayed check still finds the app paused.
 */
package app.push;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

public class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {

    private static AppForegroundTracker instance = new AppForegroundTracker();
    private static String tag = AppForegroundTracker.class.getSimpleName();

    /**
     * Grace period between a pause and the background verdict. It must outlast the usual gap
     * between one activity pausing and the next one resuming.
     */
    private final int backgroundDelayMs = 500;
    private boolean inForeground = false;

    private AppForegroundTracker() {
    }

    public static AppForegroundTracker getInstance() {
        return instance;
    }
    public static void register(Application app) {
        app.registerActivityLifecycleCallbacks(instance);
    }

    public boolean isForeground() {
        return inForeground;
    }

    private boolean paused = true;
    private Handler handler = new Handler();
    private Runnable pendingBackgroundTask;


    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        // Any earlier pending check is dropped so that only one check is queued at a time. Two
        // quick pauses therefore give a single check 500 ms after the second one.
        if (pendingBackgroundTask != null) {
            handler.removeCallbacks(pendingBackgroundTask);
        }

        // 延迟判断是否已切到后台
        handler.postDelayed(pendingBackgroundTask = new Runnable() {
            @Override
            public void run() {
                if (inForeground && paused) {
                    inForeground = false;
                    mainActivityEntered = false;
                }
            }
        }, backgroundDelayMs);
    }

    private boolean mainActivityEntered = false;

    @Override
    public void onActivityResumed(Activity activity) {
        String name = activity.getClass().getSimpleName();

        // mainActivityEntered is set once any activity other than StartupActivity or LoginActivity
        // resumes. Only the delayed background check clears it again.
        if (!"StartupActivity".equals(name) && !"LoginActivity".equals(name)) {
            if (!mainActivityEntered) {
                mainActivityEntered = true;
            }

        }


        // Clearing paused and cancelling the pending check together keep a pause that is quickly
        // followed by a resume from moving the app to the background.
        paused = false;
        inForeground = true;
        if (pendingBackgroundTask != null) {
            handler.removeCallbacks(pendingBackgroundTask);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
