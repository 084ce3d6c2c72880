/*
 * Shrinks an activity's content view to the visible part of the window while the soft keyboard is
 * open, and restores it when the keyboard closes. The layout listener set on the first child of
 * android.R.id.content keeps the instance alive and rewrites that child's height only when the
 * visible height changes. Call assistActivity after setContentView, because the constructor reads
 * that child.
 */
package app.ui.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardFixer {


    private int statusBarHeight;
    private Activity activity;
    private View contentView;
    private int usableHeight;

    private boolean firstLayout = true;


    private FrameLayout.LayoutParams contentParams;


    private SoftKeyboardFixer(Activity activity) {


        // The status bar height comes from the framework's status_bar_height dimension and is
        // added back when the view is shrunk.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = (int) (activity.getResources().getDimensionPixelSize(resourceId));


        this.activity = activity;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        this.contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The first layout records the full content height, which is used to
                        // restore the view once the keyboard is gone.
                        if (firstLayout) {
                            usableHeight = contentView.getHeight();
                            firstLayout = false;
                        }
                        resizeContent();
                    }
                });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }


    private int lastVisibleHeight;


    private void resizeContent() {
        int visibleHeight = computeVisibleHeight();
        // lastVisibleHeight starts at 0, so the first pass always applies a height.
        if (visibleHeight != lastVisibleHeight) {
            int totalHeight = contentView.getRootView().getHeight();//获取根视图高度
            int h = (totalHeight - visibleHeight);
            // A hidden part larger than a quarter of the root counts as the keyboard: with a 1920
            // root and 1000 visible, 920 > 480, so the height becomes 1000 plus the status bar.
            if (h > (totalHeight) / 4) {
                contentParams.height = totalHeight - h + statusBarHeight;
            } else {
                contentParams.height = usableHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }

    private int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }


    public static void assistActivity(Activity activity) {
        new SoftKeyboardFixer(activity);
    }

}
