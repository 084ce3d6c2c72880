/*
 * Drag callback for ItemTouchHelper that allows items to be dragged in four directions without
 * swiping, and reports each move to an ItemMoveListener by adapter position. Long-press dragging
 * stays off until setLongPressDragEnabled turns it on. onSelectedChanged flags the start of a
 * drag, and the next onChildDraw consumes that flag to draw the item once at a fixed offset.
 */
package com.drarodor.ysz.home.ui.widget;

import android.graphics.Canvas;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import common.listener.ItemMoveListener;

public class MyItemTouchHelperCallback extends ItemTouchHelper.Callback {

    ItemMoveListener moveListener;
    /**
     * 长按拖动是否打开
     */
    private boolean longPressDragEnabled;
    /**
     * Set when a drag starts and cleared by the first onChildDraw after it, so the fixed offset
     * applies to one frame only.
     */
    private boolean dragActive;

    public MyItemTouchHelperCallback(ItemMoveListener listener) {
        moveListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag flags cover up, down, left and right; no swipe flags are given.
        return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG,
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);

    }

    /**
     * 是否要滑动 默认不需要
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }


    /**
     * item被移动时调用此方法
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        moveListener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper that the item now sits at the target position.
        return true;
    }


    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        if (dragActive) {
            dragActive = false;
            //拖动开始后的第一次绘制使用固定偏移
            dX = 20;
            dY = 20;
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

    }

    /**
     * 是否需要长按拖拽
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        Log.d("helper", "onSelectedChanged" + actionState);
        // Any state other than a drag, including idle when the item is released, clears the flag.
        if(actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            dragActive = true;
        }else{
            dragActive = false;
        }


        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    public void setLongPressDragEnabled(boolean enable) {
        longPressDragEnabled = enable;
    }

}
