package floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class FloatingWindow {

    private View view;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private boolean attached;
    private Context context;

    /**
     * initialize with default values
     *
     * @param context 上下文
     */
    public FloatingWindow(Context context) {
        this(context, null, 0, 0, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.LEFT, false);
    }

    /**
     * initialize with all params
     *
     * @param context 上下文
     * @param v       悬浮窗view
     * @param x       悬浮窗距离左侧的距离
     * @param y       悬浮窗距离顶部的距离
     * @param width   宽
     * @param height  高
     * @param gravity 重力开始位置
     * @param show    true:显示 false:不显示
     */
    public FloatingWindow(Context context, View v, int x, int y, int width, int height, int gravity, boolean show) {
        this.context = context;
        view = v;
        attached = show;
        initLayoutParams(x, y, width, height, gravity);
        // attached is set from show before show() runs; if the view is null, show() adds nothing
        // but attached stays true.
        if (attached) {
            show();
        }
    }

    /**
     * initialize
     *
     * @param x       悬浮窗距离左侧的距离
     * @param y       悬浮窗距离顶部的距离
     * @param width   宽
     * @param height  高
     * @param gravity 重力开始位置
     */
    private void initLayoutParams(int x, int y, int width, int height, int gravity) {
        layoutParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // TYPE_APPLICATION_OVERLAY needs API 26 or later and the draw-over-other-apps permission,
        // or addView throws.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input still goes to the window underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = gravity;

        layoutParams.x = x;
        layoutParams.y = y;
        layoutParams.width = width;
        layoutParams.height = height;
    }

    /**
     * show FloatingWindow
     */
    public void show() {
        if (windowManager != null && view != null) {
            windowManager.addView(view, layoutParams);
            attached = true;
        }
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * set FloatingWindow location
     */
    public void setGravity(int gravity) {
        // These setters change only the stored params. A window that is already shown keeps its
        // old layout until the params are applied again through the window manager.
        if (layoutParams == null) {
            return;
        }
        layoutParams.gravity = gravity;
    }

    /**
     * dismiss FloatingWindow
     */
    public void dismiss() {
        // Call only after show(). Removing a view that was never added throws. After this,
        // layoutParams and context are null, so the setters do nothing and show() cannot re-add
        // the view.
        windowManager.removeView(view);
        view = null;
        layoutParams = null;
        context = null;
    }

    public void setWidth(int width) {
        if (layoutParams == null) {
            return;
        }
        layoutParams.width = width;
    }

    public void setHeight(int height) {
        if (layoutParams == null) {
            return;
        }
        layoutParams.height = height;
    }
}
