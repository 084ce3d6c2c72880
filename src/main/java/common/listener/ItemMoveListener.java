package common.listener;

/**
 * Told when a drag moves a list item from one position to another (MyItemTouchHelperCallback).
 */
public interface ItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
