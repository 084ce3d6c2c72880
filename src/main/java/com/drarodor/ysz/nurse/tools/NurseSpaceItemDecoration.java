package com.drarodor.ysz.nurse.tools;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the bed cards: half the space on each side of every card, so neighbouring
 * cards are one space apart.
 */
public class NurseSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public NurseSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
