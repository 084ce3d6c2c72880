// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by the registry): called members only.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import app.refresh.RefreshStateListener;

/** What a header or footer does for the layout that holds it. */
public interface RefreshInternal extends RefreshStateListener {
    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(@ColorInt int... colors);

    /** Called when the layout starts refreshing or loading. */
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /** Called when refreshing or loading ends; returns how long (ms) the finished look stays. */
    int onFinish(@NonNull RefreshLayout layout, boolean success);
}
