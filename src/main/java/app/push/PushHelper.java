/*
 * Wraps the igexin PushManager singleton: initialising it, turning push on or off, binding and
 * unbinding an alias, reading the on state, and sending show and click receipts. Every call passes
 * the application context from BaseApplication. Initialising, turning push on or off, and alias
 * calls return early while AppStateUtil reports the app in the background. Receipts and isPushOn
 * run in any app state.
 */
package app.push;

import android.text.TextUtils;

import app.home.AppStateUtil;
import app.util2.BuildEnvUtil;
import app.util2.LogUtil2;

import com.drarodor.framework.common.base.BaseApplication;
import com.igexin.sdk.IUserLoggerInterface;
import com.igexin.sdk.PushManager;

public class PushHelper {

    public static void bindAlias(String token) {
        if (!isPushEnabled()) {
            return;
        }
        // Alias binding is skipped in debug builds and for a null or empty token.
        if (!BuildEnvUtil.isDebugBuild() && !TextUtils.isEmpty(token)) {
            // The bindAlias call sits inside the log message, so it runs only while this line is
            // built, and its boolean result is appended to the text.
            LogUtil2.log("getui==", "绑定别名==" + token + PushManager.getInstance()
                    .bindAlias(BaseApplication.getAppContext(), token));
        }
    }

    /**
     * 初始化个推服务
     */
    public static void initPush() {
        if (!isPushEnabled()) {
            return;
        }
        LogUtil2.log("getui==", "初始化个推服务==");
        PushManager.getInstance().preInit(BaseApplication.getAppContext());
        PushManager.getInstance().initialize(BaseApplication.getAppContext());
        // The SDK's debug logger is attached only in debug or test builds, and it forwards each
        // line under the same log tag.
        if (BuildEnvUtil.isDebugBuild() || BuildEnvUtil.isTestBuild()) {
            PushManager.getInstance().setDebugLogger(BaseApplication.getAppContext(),
                    new IUserLoggerInterface() {
                        @Override
                        public void log(String s) {
                            LogUtil2.log("getui==", s);
                        }
                    });
        }
    }

    /**
     * 判断推送打开状态
     */
    public static boolean isPushOn() {
        // Any exception from the SDK is swallowed and reported as push off.
        try {
            return PushManager.getInstance().isPushTurnedOn(BaseApplication.getAppContext());
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns false while the app is in the background, so the guarded methods return without
     * calling the SDK.
     */
    private static boolean isPushEnabled() {
        return !AppStateUtil.isBackground();
    }

    /**
     * Not gated by isPushEnabled; the SDK result is logged and returned.
     */
    public static boolean sendClickFeedback(String taskId, String messageId) {
        boolean result = PushManager.getInstance().sendFeedbackMessage(BaseApplication
                .getAppContext(), taskId, messageId, 60002);
        LogUtil2.log("getui==", "上报个推透传消息的点击回执 taskid=" + taskId + "，messageid=" +
                messageId + "，result=" + result);
        return result;
    }

    public static boolean sendShowFeedback(String taskId, String messageId) {
        boolean result = PushManager.getInstance().sendFeedbackMessage(BaseApplication
                .getAppContext(), taskId, messageId, 60001);
        LogUtil2.log("getui==", "上报个推透传消息的展示回执 taskid=" + taskId + "，messageid=" +
                messageId + "，result=" + result);
        return result;
    }

    public static void turnOff() {
        if (!isPushEnabled()) {
            return;
        }
        try {
            LogUtil2.log("getui==", "关闭推送==");
            PushManager.getInstance().turnOffPush(BaseApplication.getAppContext());
        } catch (Exception e) {
        }
    }

    public static void turnOn() {
        if (!isPushEnabled()) {
            return;
        }
        try {
            LogUtil2.log("getui==", "打开推送==");
            PushManager.getInstance().turnOnPush(BaseApplication.getAppContext());
        } catch (Exception e) {
        }
    }

    /**
     * Mirrors bindAlias: skipped in debug builds, in the background, or for an empty token; the
     * third argument is passed as true.
     */
    public static void unbindAlias(String token) {
        if (!isPushEnabled()) {
            return;
        }
        if (!BuildEnvUtil.isDebugBuild() && !TextUtils.isEmpty(token)) {
            // As in bindAlias, the unbind runs inside the log expression.
            LogUtil2.log("getui==", "解绑别名" + token + PushManager.getInstance()
                    .unBindAlias(BaseApplication.getAppContext(), token, true));
        }
    }
}
