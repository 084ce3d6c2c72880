/*
 * Logs the user out in a fixed order. It posts event 4116, opens the login screen with an optional
 * intentCode, clears authority and the stored password, cookies and login flags, then finishes the
 * activity stack and clears the function config cache. logoutFromActivity runs the same steps only
 * when the given Activity is still live and is not the login screen.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import app.util2.ActivityStackManager;
import app.util2.EventBusHelper;
import app.util2.StringUtils;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.HnaaBusiConstant;

import hospital.cache.FunctionConfigCache;

/**
 * 登出辅助类。
 * 统一管理登出时的所有清理逻辑，包括：
 * 发送登出事件、跳转登录页、清除权限和用户数据、关闭所有 Activity、清除功能配置缓存。
 */
public class LogoutHelper {

    /**
     * 执行完整的登出流程（先发送登出 EventBus 事件，再清理数据并跳转登录页）。
     *
     * @param context     启动登录页所用的 Context
     * @param launchParam 传递给登录页的额外参数（intentCode）
     */
    public static void logout(Context context, String launchParam) {
        Bundle bundle = new Bundle();
        if (!StringUtils.isEmpty(launchParam)) {
            // The key is left out entirely when launchParam is empty.
            bundle.putString("intentCode", launchParam);
        }
        // 登出事件
        EventBusHelper.post(new MsgEvent<>(4116));
        RouterNavigator.navigateWithBundleReversed("login://YszLoginActivity", bundle, context);
        // Authority and cookies are cleared after navigation starts, within the same call, so the
        // login screen starts with no session.
        HnaaBusiConstant.getInstance().clearAuthority();
        String hosId = PrefsHelper.getString("hospitalId");
        // The stored user name is read before any flag is reset, because it is part of the
        // per-user key cleared below.
        String sf = PrefsHelper.getString("loginUserName" + hosId, "");
        PrefsHelper.putString("loginPassword" + hosId, "");
        CookieStore.clearCookies();
        PrefsHelper.putBoolean("loginSucess", false);
        // The key joins the hospital id and user name, for example hospital "H1" and user "u" give
        // "isAuthoredLogin" + "H1" + "u".
        PrefsHelper.putBoolean("isAuthoredLogin" + hosId + sf, false);
        PrefsHelper.putBoolean("initIm", false);
        // Finishing every Activity comes after navigation was started and the stored data was
        // cleared.
        ActivityStackManager.getInstance().finishAll();
        FunctionConfigCache.getInstance().clearCache();
    }

    /**
     * 从指定 Activity 触发登出。
     * 与 {@link #logout(Context, String)} 类似，但通过检查 Activity 状态
     * 避免在已销毁/正在结束/已是登录页时触发登出。
     *
     * @param activity    触发登出的当前 Activity（用于检测状态）
     * @param launchParam 传递给登录页的额外参数
     */
    public static void logoutFromActivity(Activity activity, String launchParam) {
        // This guard keeps a dying Activity, or the login screen itself, from running logout
        // again. The steps inside match logout, so a change in one must be copied to the other.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && !"YszLoginActivity".equals(activity.getClass().getSimpleName())) {
            Bundle bundle = new Bundle();
            if (!StringUtils.isEmpty(launchParam)) {
                bundle.putString("intentCode", launchParam);
            }
            // 登出事件
            EventBusHelper.post(new MsgEvent<>(4116));
            RouterNavigator.navigateWithBundleReversed("login://YszLoginActivity", bundle, activity);
            HnaaBusiConstant.getInstance().clearAuthority();
            String hosId = PrefsHelper.getString("hospitalId");
            String sf = PrefsHelper.getString("loginUserName" + hosId, "");
            PrefsHelper.putString("loginPassword" + hosId, "");
            CookieStore.clearCookies();
            PrefsHelper.putBoolean("loginSucess", false);
            PrefsHelper.putBoolean("isAuthoredLogin" + hosId + sf, false);
            PrefsHelper.putBoolean("initIm", false);
            ActivityStackManager.getInstance().finishAll();
            FunctionConfigCache.getInstance().clearCache();
        }
    }
}
