/*
 * Implements the three SwipeTrigger callbacks by switching which of its three child views are
 * visible and what the label says. The children are looked up once after inflation; each callback
 * returns at once if the label was not found.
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
 * Load-more footer of SwipeToLoadLayout: a hint while pulling, a spinner while loading, a tick
 * when done.
 */
public class ClassicLoadMoreFooterView extends FrameLayout implements SwipeToLoadLayout.SwipeTrigger {

    private ImageView ivSuccess;
    private ProgressBar progressBar;
    private TextView tvLoadMore;

    public ClassicLoadMoreFooterView(Context context) {
        this(context, null);
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ivSuccess = findViewById(R.id.ivSuccess);
        progressBar = findViewById(R.id.progressbar);
        tvLoadMore = findViewById(R.id.tvLoadMore);
    }

    @Override
    public void onMove(int offset, int triggerOffset) {
        // The label doubles as the readiness check; the tick and spinner are assumed present with
        // it.
        if (tvLoadMore == null) {
            return;
        }
        ivSuccess.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        // Once the pull reaches the trigger height the hint switches to release-to-load; below it,
        // pull-to-load.
        tvLoadMore.setText(offset >= triggerOffset ? R.string.common_release_to_load_more : R.string.common_pull_to_load_more);
    }

    @Override
    public void onStart() {
        if (tvLoadMore == null) {
            return;
        }
        // The spinner shows during the load; the label says loading.
        progressBar.setVisibility(View.VISIBLE);
        tvLoadMore.setText(R.string.common_loading_more);
    }

    @Override
    public void onComplete() {
        if (tvLoadMore == null) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        // The tick and done text replace the spinner; the next onMove hides the tick again.
        ivSuccess.setVisibility(View.VISIBLE);
        tvLoadMore.setText(R.string.common_load_more_complete);
    }
}
