/*
 * Decides whether a target view can scroll up or down, either by passing both questions to an
 * installed delegate or by asking ScrollChecks with the last touch point. ScrollLinkage writes its
 * public fields directly.
 */
package app.scroll.nested;

import android.graphics.PointF;
import android.view.View;

import helper.ScrollChecks;

import refresh.ScrollConditionChecker;

public class ScrollOffsetState implements ScrollConditionChecker {
    public PointF touchPoint;
    public ScrollConditionChecker delegate;
    public boolean enabled = true;

    @Override
    public boolean canScrollUp(View target) {
        if (delegate != null) {
            return delegate.canScrollUp(target);
        }
        return ScrollChecks.canScrollUp(target, touchPoint);
    }

    /**
     * enabled only reaches this downward check; canScrollUp ignores it.
     */
    @Override
    public boolean canScrollDown(View target) {
        if (delegate != null) {
            return delegate.canScrollDown(target);
        }
        return ScrollChecks.canScrollDown(target, touchPoint, enabled);
    }
}
