/*
 * Shows short or long toasts on the application context, running each toast on the main thread
 * either at once or through a posted task.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.drarodor.framework.common.base.BaseApplication;

/**
 * Toasts on the application context; callers on a worker thread are moved to the main thread.
 * An empty message shows nothing.
 */
public class ToastUtils {

    /**
     * The handler is bound to the main looper, so posted tasks run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    private static void show(final String msg, final int duration) {
        // Without an application context there is nothing to show the toast on, so the call does
        // nothing.
        if (TextUtils.isEmpty(msg) || BaseApplication.getAppContext() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getAppContext(), msg, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(BaseApplication.getAppContext(), msg, duration).show());
        }
    }
}
