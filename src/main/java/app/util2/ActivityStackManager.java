package app.util2;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's open screens in the order they were opened; the last one is the current screen.
 * Screens add themselves when created and remove themselves when destroyed. Screens are named by
 * their simple class name.
 */
public class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final List<Activity> activities = new ArrayList<>();
    private Activity currentActivity;

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Context context) {
        if (context instanceof Activity && !activities.contains(context)) {
            activities.add((Activity) context);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /** Marks the screen the user is on (set when a screen comes to the front). */
    public synchronized void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    /** The screen in front: the one last marked current, else the last opened. */
    public synchronized AppCompatActivity getCurrentActivity() {
        Activity activity = currentActivity != null && !currentActivity.isFinishing() ? currentActivity : top();
        return activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
    }

    public AppCompatActivity currentActivity() {
        return getCurrentActivity();
    }

    public Context getCurrentContext() {
        return getCurrentActivity();
    }

    /** The last opened screen that is not finishing. */
    public synchronized AppCompatActivity getTopActivity() {
        Activity activity = top();
        return activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
    }

    private Activity top() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    /** Finishes every screen opened after the last one named so; nothing when none is open. */
    public synchronized void backTo(String activityName) {
        int index = -1;
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().getSimpleName().equals(activityName)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        for (int i = activities.size() - 1; i > index; i--) {
            activities.remove(i).finish();
        }
    }

    public void backToActivity(String activityName) {
        backTo(activityName);
    }

    public void returnToActivity(String activityName) {
        backTo(activityName);
    }

    /** Finishes every open screen of that name. */
    public synchronized void finishActivity(String activityName) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().getSimpleName().equals(activityName)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    public void finishActivityByName(String activityName) {
        finishActivity(activityName);
    }

    /** Finishes every screen but those of that name. */
    public synchronized void finishAllExcept(String activityName) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (!activity.getClass().getSimpleName().equals(activityName)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    public synchronized void finishAll() {
        List<Activity> open = new ArrayList<>(activities);
        activities.clear();
        currentActivity = null;
        for (Activity activity : open) {
            activity.finish();
        }
    }

    public void finishAllActivities() {
        finishAll();
    }

    /** Closes every screen, leaving the app. */
    public void exitApp(Context context) {
        finishAll();
    }
}
