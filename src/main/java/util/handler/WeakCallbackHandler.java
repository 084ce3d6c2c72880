package util.handler;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Holding the Callback weakly lets its owner be collected while messages are still queued.
 */
public class WeakCallbackHandler extends Handler {
    WeakReference<Callback> callbackRef;
    //以弱引用持有Callback，
    //收到的消息转交给Callback处理
    public WeakCallbackHandler(Callback callback) {
        // Binds to the current thread's Looper, so it must be built on a thread that has one.
        super();
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        // Once the callback is collected, messages are dropped without a word. get() is called
        // once, so the reference cannot clear between the check and the call.
        Callback callback = callbackRef != null ? callbackRef.get() : null;
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
