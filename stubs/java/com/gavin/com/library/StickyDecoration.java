// Stand-in for StickyDecoration (com.gavin.com.library, not served by the registry): called members only.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.gavin.com.library.listener.GroupListener;

/** Group headers drawn as a coloured band with the group's name. */
public class StickyDecoration extends BaseDecoration {
    private final Paint mGroupPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSideMargin = 10;

    private StickyDecoration(GroupListener groupListener) {
        super(groupListener);
        mTextPaint.setTextSize(50);
        mTextPaint.setColor(0xFF000000);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected void drawGroup(Canvas c, int position, int left, int top, int right, int bottom) {
        mGroupPaint.setColor(mGroupBackground);
        c.drawRect(left, top, right, bottom, mGroupPaint);
        String name = groupName(position);
        if (name != null) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float baseline = bottom - (mGroupHeight - (fm.bottom - fm.top)) / 2 - fm.bottom;
            c.drawText(name, left + mSideMargin, baseline, mTextPaint);
        }
    }

    public static class Builder {
        private final StickyDecoration mDecoration;

        private Builder(GroupListener groupListener) {
            mDecoration = new StickyDecoration(groupListener);
        }

        public static Builder init(GroupListener groupListener) {
            return new Builder(groupListener);
        }

        public Builder setGroupBackground(int background) {
            mDecoration.mGroupBackground = background;
            return this;
        }

        public Builder setGroupTextSize(int textSize) {
            mDecoration.mTextPaint.setTextSize(textSize);
            return this;
        }

        public Builder setGroupTextColor(int color) {
            mDecoration.mTextPaint.setColor(color);
            return this;
        }

        public Builder setGroupHeight(int groupHeight) {
            mDecoration.mGroupHeight = groupHeight;
            return this;
        }

        /** Space before the group's name, in pixels. */
        public Builder setTextSideMargin(int sideMargin) {
            mDecoration.mSideMargin = sideMargin;
            return this;
        }

        public Builder setDivideColor(int divideColor) {
            mDecoration.mDivideColor = divideColor;
            return this;
        }

        public Builder setDivideHeight(int divideHeight) {
            mDecoration.mDivideHeight = divideHeight;
            return this;
        }

        public StickyDecoration build() {
            return mDecoration;
        }
    }
}
