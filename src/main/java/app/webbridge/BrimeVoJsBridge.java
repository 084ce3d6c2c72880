/*
 * Lets a page pull transfer parameters from the host as a string and report a finished transfer
 * back to it. Both calls go straight to the host given to the constructor, which must not be null.
 */
package app.webbridge;

import android.webkit.JavascriptInterface;

/**
 * 向网页提供执行单转交参数的 JS 桥
 */
public class BrimeVoJsBridge {

    private BrimeVoHost host;

    public BrimeVoJsBridge(BrimeVoHost host){
        this.host = host;
    }

    public interface BrimeVoHost {

        /**
         * 提供转交参数
         */
        String provideBrimeVoParams();

        /**
         * 通知转交操作已成功
         */
        void onBrimeVoSuccess();

    }

    /**
     * 返回转交参数
     */
    @JavascriptInterface
    public String getBrimeVoParams() {
        return host.provideBrimeVoParams();
    }

    /**
     * 网页通知转交操作完成
     */
    @JavascriptInterface
    public void updateBrimeVoSuccess() {
        host.onBrimeVoSuccess();
    }

}
