package com.drarodor.mobilenurse_library.custom.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that scrolls its own text inside a scrolling parent, handing touch events back to the
 * parent once the text reaches its top or bottom edge.
 */
public class EditTextWithScrollView extends AppCompatEditText {

    private int scrollRange;

    private boolean canScroll;
    private boolean scrollEdgeReached = false;
    private float lastTouchY;


    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private boolean canScrollInside() {
        int beforeScrollY = getScrollY();
        // Range is layout height minus visible text height; e.g. 800px of text in a 500px box with
        // 20px padding top and bottom gives 800 - (500 - 40) = 340.
        scrollRange = getLayout().getHeight()
                - (getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom());
        if (scrollRange == 0)
            return false;
        // True whenever any scrollable range exists, since a position cannot be both 0 and at the
        // last pixel.
        return beforeScrollY > 0 || beforeScrollY < scrollRange - 1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each new gesture starts fresh, so an edge reached in the previous gesture does not block
        // this one.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            scrollEdgeReached = false;
        }

        if (scrollEdgeReached) {
            // After an edge is hit, the rest of the gesture reaches the EditText as a cancel so
            // the parent can take over scrolling.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    private void init() {
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //Determine whether the content can be scrolled inside the control
        canScroll = canScrollInside();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        //When scrolled to the top or bottom edge, let the parent control intercept touch events again.
        //The rest of the current gesture is cancelled in dispatchTouchEvent until the next ACTION_DOWN.
        if (t == scrollRange || t == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            scrollEdgeReached = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Super runs first so cursor and selection handling happen before the parent is told
        // whether it may intercept.
        boolean ret = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //The text may have changed since the last measure pass, so check the range again
            canScroll = canScrollInside();
            lastTouchY = event.getY();
        } else if (canScroll && event.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - lastTouchY;
            lastTouchY = event.getY();
            //Dragging outward while already at an edge hands the gesture to the parent
            if ((dy > 0 && getScrollY() <= 0) || (dy < 0 && getScrollY() >= scrollRange)) {
                getParent().requestDisallowInterceptTouchEvent(false);
                scrollEdgeReached = true;
            }
        }
        if (canScroll) {
            if (!scrollEdgeReached)
                //The EditText itself prohibits the parent control Touch events
                getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            //If the EditText can not scroll, do not prohibit the parent from responding to events.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return ret;
    }
}
