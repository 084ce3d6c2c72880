/*
 * A placeholder view whose height matches the system status bar, cached in a static field shared
 * by all instances.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 高度与系统状态栏一致的占位View。
 */
public class StatusBarView extends View {

    private static int statusBarHeight;
    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        statusBarHeight = getStatusBarHeight(context);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // The system dimen is looked up only while the cache is 0. If the dimen is missing, 0 is
        // returned and the lookup repeats on the next call.
        int result = statusBarHeight;
        if (result == 0) {
            Resources resources = context.getResources();
            int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (resId > 0) {
                result = resources.getDimensionPixelSize(resId);
                statusBarHeight = result;
            }
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored; only the width comes from the parent.
        setMeasuredDimension(width, statusBarHeight);
    }
}
