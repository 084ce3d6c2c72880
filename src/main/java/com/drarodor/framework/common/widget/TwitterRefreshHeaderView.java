/*
 * Implements SwipeToLoadLayout's trigger callbacks by changing which inflated children are visible
 * and what the hint says. onMove shows the arrow, turns it 180 degrees once the pull reaches the
 * trigger offset and swaps the hint. onStart replaces the arrow with the spinner, and onComplete
 * replaces the spinner with the tick. The children are looked up in onFinishInflate, so the
 * callbacks do nothing until the header has been inflated from a layout that has those ids.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;

/**
 * Refresh header of SwipeToLoadLayout: an arrow and a hint while pulling, a spinner while
 * refreshing, a tick when done.
 */
public class TwitterRefreshHeaderView extends FrameLayout implements SwipeToLoadLayout.SwipeTrigger {

    /**
     * Null until onFinishInflate. The callbacks check only this field, on the basis that all four
     * lookups come from the same layout.
     */
    private ImageView ivArrow;
    private ImageView ivSuccess;
    private ProgressBar progressBar;
    private TextView tvRefresh;

    public TwitterRefreshHeaderView(Context context) {
        this(context, null);
    }

    public TwitterRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ivArrow = findViewById(R.id.ivArrow);
        ivSuccess = findViewById(R.id.ivSuccess);
        progressBar = findViewById(R.id.progressbar);
        tvRefresh = findViewById(R.id.tvRefresh);
    }

    @Override
    public void onMove(int offset, int triggerOffset) {
        if (ivArrow == null) {
            return;
        }
        // Hides whatever onStart and onComplete showed, so the next pull starts again from the
        // arrow.
        ivSuccess.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        ivArrow.setVisibility(View.VISIBLE);
        // With a trigger offset of 120, an offset of 130 turns the arrow by 180 and shows the
        // release hint; an offset of 80 leaves it at 0 with the pull hint.
        ivArrow.setRotation(offset >= triggerOffset ? 180 : 0);
        tvRefresh.setText(offset >= triggerOffset ? R.string.common_release_to_refresh : R.string.common_pull_to_refresh);
    }

    @Override
    public void onStart() {
        if (ivArrow == null) {
            return;
        }
        // The tick is not hidden here; that relies on onMove having hidden it during the pull.
        ivArrow.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        tvRefresh.setText(R.string.common_refreshing);
    }

    @Override
    public void onComplete() {
        if (ivArrow == null) {
            return;
        }
        // The tick stays visible until the next onMove.
        progressBar.setVisibility(View.GONE);
        ivSuccess.setVisibility(View.VISIBLE);
        tvRefresh.setText(R.string.common_refresh_complete);
    }
}
