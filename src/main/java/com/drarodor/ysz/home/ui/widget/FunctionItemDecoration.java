/*
 * Item decoration that sets left and right insets on grid cells from a total width, a spacing and
 * the layout's span count, with no top or bottom insets.
 */
package com.drarodor.ysz.home.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FunctionItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    int totalWidth;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = layoutManager.getSpanCount(); //每一行多少个item
        int singleWidth = (totalWidth - spacing * spanCount) / spanCount;

        double actualDiss = 1.0 * singleWidth;
        double baseDiss = actualDiss / spanCount;
        // Example: totalWidth 1000, spacing 10 and 4 spans give singleWidth 240 and baseDiss 60;
        // position 5 is column 1, so left is 60 and right is 180.
        int currentLeft = (int) (baseDiss * (parent.getChildLayoutPosition(view) % spanCount));
        int currentRight = (int) (actualDiss -currentLeft);
        outRect.set(currentLeft,0,currentRight,0);
    }
}
