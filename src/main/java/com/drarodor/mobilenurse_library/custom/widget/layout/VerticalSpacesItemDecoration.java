/*
 * Adds spacing below each RecyclerView item and leaves the last item without it unless includeLast
 * was set. Only the bottom offset is ever written.
 */
package com.drarodor.mobilenurse_library.custom.widget.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 垂直recyclerView间距设置
 */
public class VerticalSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int     spacing;
    private boolean includeLast;

    /**
     * includeLast stays false with this constructor, so the last item gets no bottom gap.
     */
    public VerticalSpacesItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public VerticalSpacesItemDecoration(int spacing, boolean includeLast) {
        this.spacing = spacing;
        this.includeLast = includeLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Without an adapter there is no item count to find the last position, so outRect is left
        // as it was passed in.
        if (parent.getAdapter() == null) {
            return;
        }
        // With 3 items and a spacing of 12, positions 0 and 1 get 12 below them and position 2
        // gets 0, or 12 when includeLast is true.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1 && !includeLast) {
            outRect.bottom = 0;
        } else {
            outRect.bottom = spacing;
        }
    }
}
