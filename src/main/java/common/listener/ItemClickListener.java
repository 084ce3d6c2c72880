/*
 * Callback for a click on an item view, passing its position.
 */
package common.listener;

import android.view.View;

public interface ItemClickListener
{
	public void onItemClick(View view, int position);
}
