/*
 * Caps a RecyclerView's height at a maxHeight read from XML by replacing the parent's height spec
 * with an AT_MOST spec.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.R;

/**
 * 最大高度的RecyclerView.
 */

public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;
    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // The default is the field's 0. wrap_content and match_parent give negative values, so
        // like 0 they leave measuring unchanged.
        maxHeight = ty.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        ty.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int newHeightSpec = heightSpec;
        if (maxHeight > 0){
            // The parent's height constraint is dropped: with maxHeight 300px, content needing
            // 500px measures 300px.
            newHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, newHeightSpec);
    }
}
