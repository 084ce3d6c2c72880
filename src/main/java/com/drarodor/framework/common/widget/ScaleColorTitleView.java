/*
 * A pager title that adds two things to its parent's color transition. It scales between mMinScale
 * and full size, and it uses a medium sans-serif typeface while entering and the default typeface
 * while leaving.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleColorTitleView extends ColorTransitionPagerTitleView {
    public ScaleColorTitleView(Context context) {
        super(context);
    }

    private float mMinScale = 0.8f;

    public float getMinScale() {
        return mMinScale;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear in enterPercent: with the default 0.8, 0.5 gives 0.9 and 1 gives full size.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The mirror of onEnter: leavePercent 0.5 gives 0.9, and 1 gives mMinScale.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
        setTypeface(Typeface.DEFAULT);
    }

    public void setMinScale(float minScale) {
        // Takes effect at the next onEnter or onLeave; the current scale is left as it is.
        mMinScale = minScale;
    }
}
