/*
 * Grid layout manager that sizes the RecyclerView from the measured size of an item rather than
 * taking the space offered. onMeasure measures one item view. Along the scrolling axis, it adds
 * that item's extent once for every line of spanCount items; across that axis, it uses the same
 * measurement once. Any dimension whose spec is EXACTLY keeps the size the parent gave.
 */
package com.drarodor.mobilenurse_library.custom.widget.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MeasuredGridLayoutManager extends GridLayoutManager {

    //定义宽高保存值
    private int measuredWidth = 0;
    private int measuredHeight = 0;
    /**
     * Output of measureItem, reused on every call: [0] is width and [1] is height, both including
     * margins. It keeps its last values when a measurement is skipped or throws.
     */
    private int[] childSize = new int[2];


    public MeasuredGridLayoutManager(Context context, int spanCount){

        super(context,spanCount);

    }


    /**
     * 预先获取的Item 第一个高度与宽度
     */
    private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension)
    {
        // Whatever position is passed, the view measured is always the one for adapter position 0,
        // so every item is taken to share the first item's size. The view is handed back to the
        // recycler afterwards, and any exception is printed and leaves measuredDimension
        // unchanged.
        if (position < getItemCount())
        {
            try {
                // 获取第一个子itemView
                View view = recycler.getViewForPosition(0);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // Padding is passed as already used space, so the child spec covers only the
                    // area inside this layout.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(
                            widthSpec,
                            getPaddingLeft() + getPaddingRight(),
                            p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(
                            heightSpec,
                            getPaddingTop() + getPaddingBottom(),
                            p.height);

                    view.measure(childWidthSpec, childHeightSpec);

                    // 获取宽度高度
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;

                    // 回收子itemView
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



        //测量尺寸
        @Override
        public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
            //获取测量模式与尺寸
            int widthMode = View.MeasureSpec.getMode(widthSpec);
            int heightMode = View.MeasureSpec.getMode(heightSpec);
            int widthSize = View.MeasureSpec.getSize(widthSpec);
            int heightSize = View.MeasureSpec.getSize(heightSpec);

            //初始化Item各个维度数值
            int width = 0;
            int height = 0;
            int itemCount = getItemCount();
            int spanCount = getSpanCount();

            //遍历计算宽高属性
            for (int i = 0; i < itemCount; i++) {

                if (state.getItemCount() > 0) {

                    // Under UNSPECIFIED the size passed to makeMeasureSpec is ignored, so the
                    // first item is measured at its natural size.
                    measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);
                }

                if (getOrientation() == HORIZONTAL) {
                    // Vertical example: spanCount 3 and 7 items, each 50 px tall with margins.
                    // Rows start at i = 0, 3 and 6, so height = 150, and width is the first item's
                    // width. Horizontal grids do the same with width and height swapped.
                    if (i % spanCount == 0) {
                        width = width + childSize[0];
                    }
                    if (i == 0) {
                        height = childSize[1];
                    }
                } else {
                    if (i % spanCount == 0) {
                        height = height + childSize[1];
                    }
                    if (i == 0) {
                        width = childSize[0];
                    }
                }
            }

            //宽度模式
            if (widthMode == View.MeasureSpec.EXACTLY) {
                // Only EXACTLY replaces the computed value; AT_MOST and UNSPECIFIED both keep it.
                width = widthSize;
            }
            //高度模式
            if (heightMode == View.MeasureSpec.EXACTLY) {
                height = heightSize;
            }

            //保存测量值
            this.setMeasuredHeight(height);
            this.setMeasuredWidth(width);
            // The two setters above only store values in fields; this call is what sets the size
            // of the RecyclerView.
            setMeasuredDimension(width, height);
        }



        public void setMeasuredHeight(int measuredHeight)
        {
            this.measuredHeight = measuredHeight;
        }

        public void setMeasuredWidth(int measuredWidth)
        {
            this.measuredWidth = measuredWidth;
        }

}
