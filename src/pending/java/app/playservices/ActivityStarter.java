/*
 * A pending action that, when executed, starts the held intent from the held activity for a
 * result, using the stored request code.
 */
package app.playservices;

import android.app.Activity;
import android.content.Intent;

final class ActivityStarter extends PendingAction {

    final Intent intent;

    final Activity activity;

    final int requestCode;

    @Override
    public final void execute() {
        Intent intent = this.intent;
        // A null intent makes execute do nothing.
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }

    ActivityStarter(Intent intent, Activity activity, int requestCode) {
        super();
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

}
