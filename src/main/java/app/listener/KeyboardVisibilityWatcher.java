/*
 * Detects the soft keyboard showing and hiding by reading the visible display frame of an
 * activity's decor view on every global layout. The height seen at the first layout becomes the
 * baseline. Later jumps beyond the threshold are reported to the listener and become the new
 * baseline. watch() is the entry point: the constructor registers the layout listener, and watch()
 * then attaches the callback.
 */
package app.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityWatcher {
    private View decorView;
    int previousHeight;
    private KeyboardListener listener;

    public interface KeyboardListener {
        void onKeyboardShown(int height);
        void onKeyboardHidden(int height);
    }

    public KeyboardVisibilityWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int currentHeight = r.height();

                // A stored height of zero means no layout has been seen yet, so this pass only
                // records the baseline and reports nothing.
                if (previousHeight == 0) {
                    previousHeight = currentHeight;
                    return;
                }

                if (previousHeight == currentHeight) return;

                // A change of more than 200 pixels counts as a keyboard event; smaller changes do
                // not update previousHeight. For example, going from 1800 to 1000 gives a
                // difference of 800, which is reported as shown with 800.
                if (previousHeight - currentHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(previousHeight - currentHeight);
                    }
                    previousHeight = currentHeight;
                } else if (currentHeight - previousHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(currentHeight - previousHeight);
                    }
                    previousHeight = currentHeight;
                }
            }
        });
    }

    public static void watch(Activity activity, KeyboardListener listener) {
        // The watcher is not returned; it stays reachable through the layout listener it
        // registered on the decor view.
        new KeyboardVisibilityWatcher(activity).setListener(listener);
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }
}
