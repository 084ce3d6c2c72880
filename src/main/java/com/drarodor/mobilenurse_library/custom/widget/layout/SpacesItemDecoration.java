/*
 * Gives each RecyclerView item the same fixed offsets on all four sides: horizontalSpace on the
 * left and right, and verticalSpace on the top and bottom.
 */
package com.drarodor.mobilenurse_library.custom.widget.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerView间距设置
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontalSpace;
    private int verticalSpace;

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets add up between neighbours: a horizontalSpace of 10 leaves 20 between two items
        // and 10 at each outer edge.
        outRect.left = outRect.right = horizontalSpace;
        outRect.bottom = outRect.top = verticalSpace;
    }
}
