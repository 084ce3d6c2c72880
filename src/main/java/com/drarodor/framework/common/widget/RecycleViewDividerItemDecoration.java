/*
 * Reserves space after each row in getItemOffsets and paints that same space in onDraw. Both ask
 * hasDivider, so a row that gets an offset also gets its line, and a row without one gets neither.
 * The decoration keeps only its constructor settings and one Paint, so a single instance can serve
 * a list whose orientation does not change.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Solid divider between list rows. Orientation 0 draws a line of the given height under each row
 * of a vertical list, any other value a line of that width right of each item of a horizontal
 * list. The last item gets a divider only when showLastDivider is true.
 */
public class RecycleViewDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerSize;
    private final boolean showLastDivider;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewDividerItemDecoration(Context context, int orientation, int dividerSize, int dividerColor, boolean showLastDivider) {
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        this.showLastDivider = showLastDivider;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * A child that is being removed or is not yet bound reports NO_POSITION and is skipped. With 5
     * items and showLastDivider false, positions 0 to 3 pass the test (position < 4) and position
     * 4 gets no divider.
     */
    private boolean hasDivider(View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < state.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The band is added below the item for orientation 0 and to its right otherwise, which is
        // exactly where onDraw paints.
        if (!hasDivider(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == 0) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are walked, so rows that are off screen cost nothing. The cast
        // below relies on RecyclerView giving its children RecyclerView.LayoutParams.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == 0) {
                // The line starts under the child's bottom margin and spans the parent's width
                // minus its horizontal padding. For example, bottom 200, margin 8 and size 2 paint
                // y from 208 to 210.
                int top = child.getBottom() + params.bottomMargin;
                canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerSize, paint);
            } else {
                // Mirrors the vertical case: the line starts at the child's right edge plus its
                // margin and runs down the parent's height minus its vertical padding.
                int left = child.getRight() + params.rightMargin;
                canvas.drawRect(left, parent.getPaddingTop(), left + dividerSize, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
