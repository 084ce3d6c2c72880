package app.ui.helper;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drarodor.mobilenurse_library.custom.widget.barview.BarView;

import app.util2.ScreenUtils;

/**
 * dp to pixel conversion on the context's display density, rounded to the nearest pixel.
 */
public class DensityUtils {

    /**
     * A view of the status bar's height in the given colour, for the decor view of windows that
     * can't colour the status bar themselves (BasicCommonActivity reuses it by its BarView type).
     */
    public static BarView createStatusBarView(Context context, int color) {
        int height = getStatusBarHeight(context);
        BarView statusBarView = new BarView(context);
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        statusBarView.setBackgroundColor(color);
        return statusBarView;
    }

    /** The system status bar's height in pixels (0 when the platform doesn't say). */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** Pixels to sp on the context's font scale. */
    public static float px2sp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /** sp to pixels on the context's font scale. */
    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float pxToSp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /** The height the view wants at its current width, measured now (before or after layout). */
    public static int getViewHeight(View view) {
        int width = View.MeasureSpec.makeMeasureSpec(view.getWidth(), view.getWidth() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
        view.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }

    /** The default display of the context's window manager; null when there is none. */
    public static Display getDisplay(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager == null ? null : windowManager.getDefaultDisplay();
    }
}
