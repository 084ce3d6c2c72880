/*
 * A pending action that, when executed, starts the held intent for a result from the held
 * ActivityResultHost, always with request code 2.
 */
package app.playservices;

import android.content.Intent;

import host.ActivityResultHost;

final class FragmentStarter extends PendingAction {

    final Intent intent;

    final ActivityResultHost fragment;

    @Override
    public final void execute() {
        Intent intent = this.intent;
        // Nothing starts when the intent is null.
        if (intent != null) {
            this.fragment.startActivityForResult(intent, 2);
        }
    }

    FragmentStarter(Intent intent, ActivityResultHost fragment, int requestCode) {
        super();
        this.intent = intent;
        this.fragment = fragment;
    }

}
