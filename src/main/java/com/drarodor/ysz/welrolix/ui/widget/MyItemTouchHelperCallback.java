/*
 * Configures RecyclerView drag-and-drop: items can be dragged in four directions, swiping is off,
 * and each move is forwarded as adapter positions to an ItemMoveListener. Long-press dragging
 * stays off until setLongPressDragEnabled(true) is called. onSelectedChanged and onChildDraw share
 * the dragStarted flag: entering the drag state arms it, and the next draw consumes it.
 */
package com.drarodor.ysz.welrolix.ui.widget;

import android.graphics.Canvas;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import common.listener.ItemMoveListener;

/**
 * ItemTouchHelper.Callback的实现类
 */
public class MyItemTouchHelperCallback extends ItemTouchHelper.Callback {
    /**
     * Set when an item enters the drag state; cleared by the first onChildDraw afterwards or by
     * any other state change.
     */
    private boolean dragStarted;
    ItemMoveListener itemMoveListener = null;

    public MyItemTouchHelperCallback(ItemMoveListener listener) {
        this.itemMoveListener = listener;
    }

    /**
     * makeFlag with ACTION_STATE_DRAG yields drag directions only, so no swipe direction is
     * enabled.
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        //拖拽的方向
        return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG,ItemTouchHelper.UP|ItemTouchHelper.DOWN|ItemTouchHelper.LEFT|ItemTouchHelper.RIGHT);
    }

    /**
     * Defaults to false, so a long press starts no drag until the setter enables it.
     */
    private boolean longPressDragEnabled;

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * Reports the dragged item's and the target's adapter positions, for example 2 and 3 when an
     * item passes the next row. Returning true tells ItemTouchHelper the move took place, so the
     * listener is expected to reorder the data.
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        itemMoveListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    /**
     * On the first frame after a drag begins, the real offsets are replaced by 20 and 20, drawing
     * the item 20 pixels right and down. The flag is then cleared, so later frames use the true
     * finger offsets.
     */
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (dragStarted){
            dragStarted = false;
            dX = 20;
            dY = 20;
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        Log.d("helper","onSelectedChanged"+actionState);
        // 2 equals ItemTouchHelper.ACTION_STATE_DRAG. Idle and swipe states clear the flag, so a
        // stale flag cannot shift a later frame.
        if (actionState == 2) {
            dragStarted = true;
        }else{
            dragStarted = false;
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

}
