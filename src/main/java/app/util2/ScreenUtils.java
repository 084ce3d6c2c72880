/*
 * Reads display metrics from a context's resources, or from the system's when the context is null,
 * and stores the latest width and height in public static fields.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and density in pixels. screenWidth/screenHeight hold the display size, refreshed
 * by each getScreenWidth/getScreenHeight call.
 */
public class ScreenUtils {

    /**
     * These fields are filled once when the class loads, from system metrics, so they hold a size
     * even before any getter is called.
     */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        screenWidth = metrics(context).widthPixels;
        return screenWidth;
    }

    public static int getScreenHeight(Context context) {
        screenHeight = metrics(context).heightPixels;
        return screenHeight;
    }

    public static float getXdpi(Context context) {
        return metrics(context).xdpi;
    }

    public static float getYdpi(Context context) {
        return metrics(context).ydpi;
    }
}
