/*
 * Spaces items in a three-column image grid, with gaps between columns, none on the outer edges,
 * and a gap under every item.
 */
package com.drarodor.ysz.ixtevia.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AdvisoryImgItemDecoration extends RecyclerView.ItemDecoration {

	private int spacing;

	public AdvisoryImgItemDecoration(int spacing) {
		this.spacing = spacing;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// The column is the layout position mod 3. With spacing 10, the columns get left/right
		// offsets of 0/5, 5/5 and 5/0, so each inner gap adds up to 10.
		if (parent.getChildLayoutPosition(view) % 3 == 0) {// 第一列
			outRect.left = 0;
			outRect.right = spacing / 2 ;
			outRect.top = 0;
		} else if (parent.getChildLayoutPosition(view) % 3 == 1) {// 第二列
			outRect.left = spacing / 2 ;
			outRect.right = spacing / 2 ;
			outRect.top = 0;
		} else if (parent.getChildLayoutPosition(view) % 3 == 2) {// 第三列
			outRect.left = spacing / 2 ;
			outRect.right = 0;
			outRect.top = 0;
		}
		outRect.bottom = spacing;
	}

}
