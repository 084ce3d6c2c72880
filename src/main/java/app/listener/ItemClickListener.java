/*
 * Single-method callback that reports a clicked item's position index.
 */
package app.listener;

public interface ItemClickListener {
    void onItemClick(int position);
}
