/*
 * Spaces items by layout position taken modulo 3. The first of each three gets half the gap on its
 * right, the second gets half on both sides and the third gets half on its left. Every item gets a
 * full gap below and none on top; e.g. space 12 gives left/right of 0/6, 6/6 and 6/0 and bottom
 * 12.
 */
package com.netease.nim.uikit.business.chatroom.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChatImgItemDecoration extends RecyclerView.ItemDecoration {
    private int space;


    public ChatImgItemDecoration(int space) {
        this.space = space;


    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (parent.getChildLayoutPosition(view) % 3 == 0) {
            outRect.left = 0;
            outRect.right = space / 2;
            outRect.top = 0;

        } else if (parent.getChildLayoutPosition(view) % 3 == 1) {
            outRect.left = space / 2;
            outRect.right = space / 2;
            outRect.top = 0;

        } else if (parent.getChildLayoutPosition(view) % 3 == 2) {
            outRect.left = space / 2;
            outRect.right = 0;
            outRect.top = 0;

        }
        // Set after the branches, so the bottom gap applies to every position; for an odd space,
        // space / 2 truncates, e.g. 13 gives 6.
        outRect.bottom = space;


    }

}
