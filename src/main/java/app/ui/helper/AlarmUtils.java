/*
 * Wraps the system AlarmManager in one lazily created shared instance so callers can schedule and
 * cancel exact, device-waking alarms identified by a PendingIntent.
 */
package app.ui.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

public class AlarmUtils {
    private static AlarmUtils instance;
    private AlarmManager alarmManager;

    private AlarmUtils(Context context) {
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * The first caller's context supplies the AlarmManager; later calls return the same instance
     * and ignore their context argument.
     */
    public static AlarmUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AlarmUtils(context);
        }
        return instance;
    }

    public void cancelAlarm(PendingIntent pendingIntent) {
        if (pendingIntent != null) {
            pendingIntent.cancel();
            if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
            }
        }
    }

    public void setAlarm(long triggerAtMillis, PendingIntent pendingIntent) {
        if(pendingIntent != null) {
            // triggerAtMillis is read on the elapsed-realtime clock (time since boot, including
            // sleep), not wall-clock time.
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtMillis, pendingIntent);
        }
    }
}
