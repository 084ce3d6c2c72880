/*
 * Callback for a long click on the item at a position, given its Activity and view, that returns a
 * boolean.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;

public interface ItemLongClickListener {

    boolean onItemLongClick(Activity activity, View v, int pos);
}
