/*
 * Object exposed to WebView JavaScript: each JavascriptInterface method forwards the page's call
 * to a JsBridgeCallback. Methods with a CompletionHandler reply to the page through it. saveData,
 * readData and the getter methods complete it with the string the callback returns. toCameraScan,
 * goPatientInHospital and yxqDalsaVex hand the handler to the callback, which then owns completing
 * it. When the callback is null, every replying method completes with a fixed JSON error (errCode
 * 0, asking the user to reload), and the void methods do nothing. Android runs these methods on a
 * WebView background thread, not the UI thread.
 */
package app.jsbridge;

import android.webkit.JavascriptInterface;

import app.util2.LogUtil2;

import com.drarodor.ysz.dsbridge.CompletionHandler;

/**
 * 描述：h5端注册给native的方法，h5传递数据给native端时，通过这里去执行
 */
public class JsBridge {

    /**
     * May be null; each method checks it before use and falls back to the error reply.
     */
    private JsBridgeCallback callback;

    public JsBridge(JsBridgeCallback callback) {
        this.callback = callback;
    }

    /**
     * 保存h5端传来的数据
     */
    @JavascriptInterface
    public void saveData(Object msg, CompletionHandler<String> handler) {
        LogUtil2.log("saveData="+msg);
        // Default reply, "operation failed, please reload the page" with errCode 0, kept only when
        // no callback is set.
        String result = "{\"errorMsg\":\"操作失败，请重新加载页面\",\"errCode\":0}";

        if (callback != null){
            result = callback.saveData(msg);
        }

        // The handler is completed exactly once on both paths, so the page's pending call always
        // resolves.
        handler.complete(result);
    }

    /**
     * 读取数据并返回给h5端
     */
    @JavascriptInterface
    public void readData(Object msg, CompletionHandler<String> handler) {
        LogUtil2.log("readData="+msg);
        String result = "{\"errorMsg\":\"操作失败，请重新加载页面\",\"errCode\":0}";

        if (callback != null){
            result = callback.readData(msg);
        }

        // Only readData logs its reply as well as its input.
        LogUtil2.log("result="+result);

        handler.complete(result);
    }


    /**
     * 获取当前日期时间
     */
    @JavascriptInterface
    public void getCurrentDateTime(Object msg, CompletionHandler<String> handler) {
        String result = "{\"errorMsg\":\"操作失败，请重新加载页面\",\"errCode\":0}";

        if (callback != null){
            // The page's msg is ignored; only the callback's text goes back.
            result = callback.getCurrentDateTime();
        }

        handler.complete(result);
    }

    /**
     * 获取医生信息
     */
    @JavascriptInterface
    public void getDoctorInfo(Object msg, CompletionHandler<String> handler) {
        String result = "{\"errorMsg\":\"操作失败，请重新加载页面\",\"errCode\":0}";

        if (callback != null){
            result = callback.getDoctorInfo();
        }

        handler.complete(result);
    }

    /**
     * 返回上一个页面（跳转到哪个页面，由原生控制）
     */
    @JavascriptInterface
    public void goBack(Object msg) {

        // No handler here, so the page gets no reply, whether or not a callback is set.
        if (callback != null){
            callback.goBack();
        }

    }

    /**
     * 隐藏原生导航栏
     */
    @JavascriptInterface
    public void hiddenNavigationBar(Object msg) {

        if (callback != null){
            callback.hideNavigationBar();
        }
    }

    /**
     * 显示原生导航栏
     */
    @JavascriptInterface
    public void showNavigationBar(Object msg) {

        if (callback != null){
            callback.showNavigationBar();
        }
    }

    /**
     * 获取checksum验证
     */
    @JavascriptInterface
    public void getCheckSum(Object msg, CompletionHandler<String> handler) {

        // msg is ignored; the checksum text comes entirely from the callback.
        String result = "{\"errorMsg\":\"操作失败，请重新加载页面\",\"errCode\":0}";

        if (callback != null){
            result = callback.getCheckSum();
        }

        handler.complete(result);
    }

    /**
     * 调用摄像机拍摄二维码，并返回二维码内容
     */
    @JavascriptInterface
    public void toCameraScan(Object msg, CompletionHandler<String> handler) {

        if (callback != null) {
            // The callback now owns the handler and must complete it once the scan finishes.
            callback.toCameraScan(handler);
            // Returning here skips the default reply, so the handler is not completed twice.
            return;
        }

        String result = "{\"errorMsg\":\"操作失败，请重新加载页面\",\"errCode\":0}";

        handler.complete(result);
    }

    /**
     * 获取患者住院信息
     */
    @JavascriptInterface
    public void getHosPatientInfo(Object msg, CompletionHandler<String> handler) {

        String result = "{\"errorMsg\":\"操作失败，请重新加载页面\",\"errCode\":0}";

        if (callback != null){
            result = callback.getHospitalPatientInfo();
        }

        handler.complete(result);
    }

    /**
     * 跳转到患者住院页面，传递参数
     */
    @JavascriptInterface
    public void goPatientInHospital(Object data, CompletionHandler<String> handler) {


        if (callback != null) {
            // As with toCameraScan, completing the handler is left to the callback, and the else
            // branch covers only the missing-callback case.
            callback.goPatientInHospital(data, handler);
        } else {
            handler.complete("{\"errorMsg\":\"操作失败，请重新加载页面\",\"errCode\":0}");
        }
    }

    /**
     * 进入h5页面横竖屏处理
     * @param msg
     */
    @JavascriptInterface
    public void setOrientation(Object msg) {

        // msg is logged before forwarding, whether or not a callback is set.
        LogUtil2.log("setOrientation="+msg);

        if (callback != null) {
            callback.setOrientation(msg);
        }
    }

    /**
     * ca签章
     */
    @JavascriptInterface
    public void yxqDalsaVex(Object msg, CompletionHandler<String> handler) {
        if (callback != null) {
            // The signing flow completes the handler asynchronously; onDalsaVexResult on the
            // callback carries the outcome on the native side.
            callback.yxqDalsaVex(msg, handler);
        } else {
            handler.complete("{\"errorMsg\":\"操作失败，请重新加载页面\",\"errCode\":0}");
        }
    }
}
