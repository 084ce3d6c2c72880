/*
 * Writes one ErrorLogger line for every activity lifecycle callback: the activity's toString
 * followed by the callback name. It changes no state and keeps no activity reference.
 */
package core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.ErrorLogger;

/**
 * The activity lifecycle hook GlobalConfiguration gives the MVP framework: logs each activity's
 * lifecycle, as FragmentLifecycleCallbacksImpl does for fragments.
 */
public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * Once registered, this fires for every activity in the application, so each screen's whole
     * lifecycle appears in the log in call order.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        ErrorLogger.log(activity.toString() + " - onActivityCreated");
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        ErrorLogger.log(activity.toString() + " - onActivityStarted");
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        ErrorLogger.log(activity.toString() + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        ErrorLogger.log(activity.toString() + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        ErrorLogger.log(activity.toString() + " - onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // Only logs; outState is left untouched, so nothing extra is saved.
        ErrorLogger.log(activity.toString() + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only logs; because no activity is stored anywhere, nothing here keeps a destroyed
        // activity alive.
        ErrorLogger.log(activity.toString() + " - onActivityDestroyed");
    }
}
