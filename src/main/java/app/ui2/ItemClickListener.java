/*
 * Callback for a click on the item at a position, given its Activity and view.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;

public interface ItemClickListener {

    void onItemClick(Activity activity, View v, int pos);
}
