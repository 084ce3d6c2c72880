/*
 * ExpandableListView that works as a nested scrolling child by forwarding each
 * NestedScrollingChild method to a NestedScrollingChildHelper. This lets a nested scrolling parent
 * take part in its scrolls and flings. The helper is created in the constructor and holds all
 * nested scroll state, so every override relies on it having been set.
 */
package com.drarodor.mobilenurse_library.custom.widget.layout;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NSCExpandableListView extends ExpandableListView implements NestedScrollingChild {

    public NSCExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);


        initNestedScrolling();
    }

    /**
     * One helper per view, tied to this view; it tracks whether nested scrolling is enabled and
     * which parent is receiving the current scroll.
     */
    private NestedScrollingChildHelper nestedHelper;


    private void initNestedScrolling()
    {

        nestedHelper = new NestedScrollingChildHelper(this);

        // Nested scrolling is only enabled on API 21 and above; below that the helper stays
        // disabled, and its dispatch methods report that no parent consumed anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            setNestedScrollingEnabled(true);
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {

        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // consumed is filled with the distance the parent used before this view scrolls, and
        // offsetInWindow with how far this view moved in its window.
        return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean arg0) {
        nestedHelper.setNestedScrollingEnabled(arg0);
    }

    @Override
    public boolean startNestedScroll(int arg0) {
        return nestedHelper.startNestedScroll(arg0);
    }

    @Override
    public void stopNestedScroll() {
        nestedHelper.stopNestedScroll();
    }


}
