/*
 * Keeps one static, weakly held ToolbarView. Each setListener call replaces the previous
 * reference, and the weak reference does not keep the view alive.
 */
package holder;

import app.view.ToolbarView;

import java.lang.ref.WeakReference;

public class ListenerHolder {

    private static WeakReference<ToolbarView> listener;

    public static void setListener(ToolbarView listener1){
        listener=new WeakReference<>(listener1);
    }

}
