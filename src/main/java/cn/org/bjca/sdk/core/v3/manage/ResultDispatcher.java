/*
 * Holds one shared Handler and forwards certificate result strings to it as message 8001.
 * setHandler replaces the previous handler, and results are dropped while no handler is set.
 */
package cn.org.bjca.sdk.core.v3.manage;

import android.os.Handler;
import android.os.Message;

public class ResultDispatcher {

    private static Handler handler;

    public static Handler setHandler(Handler handler){
        ResultDispatcher.handler = handler;
        return handler;
    }

    public static void sendCertResult(String result) {
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = 8001;
            message.obj = result;
            handler.sendMessage(message);
        }
    }
}
