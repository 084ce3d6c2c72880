/*
 * Item decoration that puts space to the right of and above every item, and none to the left or
 * below.
 */
package com.drarodor.mobilenurse_library.custom.widget.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// 右上 间隔分布
public class RightTopItemDecoration extends RecyclerView.ItemDecoration
{

    private int topSpace;
    private int rightSpace;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {

        // All four sides are assigned, so no value already in outRect carries through.
        outRect.right = rightSpace;
        outRect.top = topSpace;
        outRect.left = 0;
        outRect.bottom = 0;
    }
}
