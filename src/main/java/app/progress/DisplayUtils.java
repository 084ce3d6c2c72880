/*
 * Converts dp to pixels by system density, so 8 dp at density 2.0 gives 16 px.
 */
package app.progress;

import android.content.res.Resources;

public class DisplayUtils {
    public static float dpToPx(int dp) {
        return (Resources.getSystem().getDisplayMetrics().density * dp);
    }
}
