/*
 * Lazily created singleton that keeps one Intent handed in from outside; each setIntent call
 * replaces the previous one.
 */
package hospital.cache;

import android.content.Intent;

/**
 * 持有从外层传入的 Intent
 */
public class LaunchIntentHolder {

    private static LaunchIntentHolder instance;

    private Intent intent;

    public static LaunchIntentHolder getInstance() {
        if (instance == null) {
            instance = new LaunchIntentHolder();
        }
        return instance;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
