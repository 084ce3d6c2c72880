// Stand-in for StickyDecoration (com.gavin.com.library, not served by the registry): called members only.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.PowerGroupListener;

/** Group headers drawn from the views the listener makes. */
public class PowerfulStickyDecoration extends BaseDecoration {
    private final PowerGroupListener mGroupListener;
    private final Paint mGroupPaint = new Paint();

    private PowerfulStickyDecoration(PowerGroupListener groupListener) {
        super(groupListener);
        mGroupListener = groupListener;
    }

    @Override
    protected void drawGroup(Canvas c, int position, int left, int top, int right, int bottom) {
        mGroupPaint.setColor(mGroupBackground);
        c.drawRect(left, top, right, bottom, mGroupPaint);
        View groupView = mGroupListener.getGroupView(position);
        if (groupView == null) {
            return;
        }
        groupView.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(mGroupHeight, View.MeasureSpec.EXACTLY));
        groupView.layout(0, 0, right - left, mGroupHeight);
        int save = c.save();
        c.translate(left, top);
        c.clipRect(0, 0, right - left, bottom - top);
        groupView.draw(c);
        c.restoreToCount(save);
    }

    public static class Builder {
        private final PowerfulStickyDecoration mDecoration;

        private Builder(PowerGroupListener listener) {
            mDecoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            mDecoration.mGroupHeight = groupHeight;
            return this;
        }

        public Builder setGroupBackground(int background) {
            mDecoration.mGroupBackground = background;
            return this;
        }

        /** In a grid, each group starts on a new row. */
        public Builder resetSpan(RecyclerView recyclerView, GridLayoutManager gridLayoutManager) {
            mDecoration.resetSpanSize(recyclerView, gridLayoutManager);
            return this;
        }

        public PowerfulStickyDecoration build() {
            return mDecoration;
        }
    }
}
