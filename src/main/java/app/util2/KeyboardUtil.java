/*
 * Shows the soft keyboard for a view and tells whether it is open, judging by how much of the
 * window lies below the visible display frame.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具
 */
public class KeyboardUtil {

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public static void showSoftInput(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        // The view takes focus first, because the input method attaches to the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** True while the soft keyboard covers more than a quarter of the activity's window. */
    public static boolean isKeyboardVisible(Activity activity, View view) {
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        // Example: a root height of 2000 and a visible bottom of 1200 give 800, which is above
        // 500, so the result is true.
        return root.getHeight() - visible.bottom > root.getHeight() / 4;
    }
}
