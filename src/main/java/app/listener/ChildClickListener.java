/*
 * Callback for a click on a child view, given its group and child positions.
 */
package app.listener;

import android.view.View;

public interface ChildClickListener {
    void onChildClick(View view, int groupPos, int childPos);
}
