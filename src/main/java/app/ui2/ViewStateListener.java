/*
 * Callback for when a view is detached or when a view's position changes.
 */
package app.ui2;

import android.view.View;

public interface ViewStateListener {

    void onViewDetached(View v);

    void onPositionChanged(View v, int pos);
}
