/*
 * Lets a WebView take part in AndroidX nested scrolling, so a parent such as NestedScrollView can
 * scroll before or after the page. The nested-scroll calls are delegated to a
 * NestedScrollingChildHelper, and each returns false or does nothing if the helper could not be
 * created. onTouchEvent turns each vertical move into three steps: a pre-scroll offered to the
 * parent, a local scroll clamped at the top, and a nested scroll carrying the remainder. The event
 * reaches WebView only when the parent neither consumed it nor moved the view.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * 内嵌到NestedScrollView的WebView,实现了外层和内层滚动的相对顺畅。
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild {

    public static final String TAG = NestedScrollWebView.class.getSimpleName();

    /**
     * The finger Y from the previous event, corrected for how far the view has moved in its
     * window.
     */
    private int lastY;
    private final int[] scrollOffset = new int[2];
    private final int[] scrollConsumed = new int[2];
    /**
     * The total distance the view has moved in its window during the current gesture. Events are
     * shifted by it so coordinates stay steady while the parent scrolls.
     */
    private int nestedOffsetY;
    private NestedScrollingChildHelper childHelper;

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
        initChildHelper();
    }

    // 仅在Android 5.0、5.1上使用新配置创建的Context，其余版本直接返回原Context
    public static Context wrapContext(Context baseContext) {
        Context context = baseContext;
        try {
            // Only API 21 and 22 get a context built from an empty Configuration. Any exception
            // falls back to the given context.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return context;
            }
            return context.createConfigurationContext(new Configuration());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return context;
    }

    private void initChildHelper(){
        try {
            // If the helper cannot be built it stays null, and every nested method below then
            // reports false or does nothing.
            this.childHelper = new NestedScrollingChildHelper(this);
            this.setNestedScrollingEnabled(true);
        }catch (Exception ex){
            ex.printStackTrace();
            this.childHelper = null;
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.childHelper != null && childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float arg0, float arg1) {
        return this.childHelper != null && childHelper.dispatchNestedPreFling(arg0, arg1);
    }

    @Override
    public boolean dispatchNestedPreScroll(int arg0, int arg1, int[] arg2, int[] arg3) {
        return this.childHelper != null && childHelper.dispatchNestedPreScroll(arg0, arg1, arg2, arg3);
    }

    @Override
    public boolean dispatchNestedScroll(int arg0, int arg1, int arg2, int arg3, int[] arg4) {
        return this.childHelper != null && childHelper.dispatchNestedScroll(arg0, arg1, arg2, arg3, arg4);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return this.childHelper != null && childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return this.childHelper != null && childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean returnValue = false;
        MotionEvent mv = MotionEvent.obtain(ev);
        final int action = MotionEventCompat.getActionMasked(ev);

        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }

        int eventY = (int) ev.getY();
        // This is applied before the switch, so DOWN, UP and CANCEL reach WebView in shifted
        // coordinates.
        ev.offsetLocation(0, nestedOffsetY);
        int needScrollY;
        int scrollY;

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, which means the content should scroll down.
                int deltaY = lastY - eventY;
                // The parent may consume part of the move first, and only the rest is left for
                // this view.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1];
                    mv.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }
                scrollY = getScrollY();
                // Subtracting the window shift keeps the next delta relative to the screen rather
                // than the moving view.
                lastY = eventY - scrollOffset[1];
                // Local scroll cannot go above the top. Example: scrollY 10 and deltaY -30 give
                // needScrollY 0, and the next line leaves deltaY -20 as unconsumed for the parent.
                needScrollY = Math.max(0, scrollY + deltaY);
                deltaY -= needScrollY - scrollY;
                if (dispatchNestedScroll(0, needScrollY - deltaY, 0, deltaY, scrollOffset)) {
                    lastY -= scrollOffset[1];
                    mv.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }
                // WebView handles the move only when the parent took none of it and the view did
                // not move.
                if (scrollConsumed[1] == 0 && scrollOffset[1] == 0) {
                    try{
                        returnValue = super.onTouchEvent(mv);
                        mv.recycle();
                    }catch (IllegalArgumentException ex){
                        ex.printStackTrace();
                    }
                }
                break;
            // Records the start point and opens a vertical nested scroll before WebView sees the
            // down event.
            case MotionEvent.ACTION_DOWN:
                lastY = eventY;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                returnValue = super.onTouchEvent(ev);
                break;
            // These actions end the nested scroll. Any action not listed, such as
            // ACTION_POINTER_UP, returns false without reaching WebView.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                stopNestedScroll();
                returnValue = super.onTouchEvent(ev);
                break;
        }
        return returnValue;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        if (this.childHelper != null)
            this.childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return this.childHelper != null && this.childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        if (this.childHelper != null) {
            this.childHelper.stopNestedScroll();
        }

    }
}
