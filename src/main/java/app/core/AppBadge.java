/*
 * Asks the launcher to show an unread-count badge on the app icon by calling a launcher content
 * provider with the package name, a fixed activity class name and the count. Any exception from
 * that call is caught and only logged, so callers never see a failure.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;

import app.util2.LogUtil2;

import com.drarodor.framework.common.base.BaseApplication;

/**
 * 应用桌面角标管理类。
 * 通过 Huawei Launcher ContentProvider 在华为设备上设置桌面图标上的未读消息数字角标。
 * 非华为设备或不支持角标的启动器会捕获异常并打印错误日志，不影响主流程。
 */
public class AppBadge {

    /**
     * 设置桌面角标数字。
     * 角标值为 0 时可用于清除角标显示。
     *
     * @param badgeCount 角标数字，0 表示清除角标
     */
    public static void setBadgeNumber(int badgeCount) {
        try {
            Bundle bunder = new Bundle();
            bunder.putString("package", BaseApplication.getAppContext().getPackageName());
            bunder.putString("class", "com.drarodor.hrd.zljy.ui.app.YszLauncherActivity");
            bunder.putInt("badgenumber", badgeCount);
            // The provider reads the three bundle keys set above. Launchers without this provider
            // throw, which the catch below absorbs.
            BaseApplication.getAppContext().getContentResolver()
                    .call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                            "change_badge", null, bunder);
        } catch (Exception e) {
            LogUtil2.error("当前手机不支持角标显示");
        }
    }
}
