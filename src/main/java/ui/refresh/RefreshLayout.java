/*
 * FrameLayout that implements both the stage callbacks and the refresh notifier, but every
 * override is a no-op, so only FrameLayout behavior applies.
 */
package ui.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RefreshLayout extends FrameLayout implements RefreshNotifier, LayoutStateListener {

    /**
     * Delegates with default style 0; both constructors take an AttributeSet, as XML inflation
     * supplies.
     */
    public RefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onOffsetChanged(int offset, boolean hasFinished, boolean hasTouched) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onRefresh() {

    }
}
