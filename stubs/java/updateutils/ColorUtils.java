package updateutils;

import android.graphics.Color;

/** Stand-in for the AppUpdate library's colour helper (not served): tells light colours from dark ones. */
public class ColorUtils {

    public static boolean isLightColor(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }
}
