/*
 * Changes one activity's window: setImmersive toggles the layout flags that let content extend
 * under the status bar, and setColor paints the bar on API 21 and up; the two calls are
 * independent.
 */
package util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look of one screen: immersive (content drawn under the bar) and the bar's colour.
 */
public class StatusBarUtil {

    private final Activity activity;

    public StatusBarUtil(Activity activity) {
        this.activity = activity;
    }

    public void setImmersive(boolean immersive) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        // The current flags are read first and only the two layout bits change, so other system UI
        // flags set elsewhere are kept.
        int flags = decor.getSystemUiVisibility();
        if (immersive) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        decor.setSystemUiVisibility(flags);
    }

    /** colorResId is a colour resource. */
    public void setColor(int colorResId) {
        // Below Android 5.0 the call does nothing, because setStatusBarColor exists only from API
        // 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(colorResId));
        }
    }
}
