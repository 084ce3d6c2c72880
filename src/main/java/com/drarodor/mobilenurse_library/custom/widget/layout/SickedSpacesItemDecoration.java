/*
 * Item decoration that puts equal space on both sides of every item, plus space above it.
 */
package com.drarodor.mobilenurse_library.custom.widget.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// 左右 间隔分布
public class SickedSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int sideSpace;
    private int topSpace;


    public SickedSpacesItemDecoration(int side, int topSpace)
    {

        this.sideSpace = side;

        this.topSpace = topSpace;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each item gets sideSpace on both sides, so neighbours in a row sit twice that far apart:
        // side 8 gives 16 px between items and 8 px at the edges. The bottom offset is not set
        // here.
        outRect.right = outRect.left  = sideSpace;

        outRect.top = this.topSpace;
    }
}
