/*
 * Reacts to the app moving between foreground and background. When the app returns to the front,
 * it asks ServerAddressResolver to sync the server time. When the app leaves, it shows a warning
 * toast unless the launcher is in front.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import app.util2.LauncherDetector;
import app.util2.ServerAddressResolver;
import app.util2.ToastUtils;

import com.drarodor.framework.common.i.OnAppStatusListener;

/**
 * 应用前后台状态回调
 */
public class YszAppStatusListener implements OnAppStatusListener {

    @Override
    public void onFront() {
        // Both callback outcomes are ignored, so a failed sync is neither reported nor retried
        // here.
        ServerAddressResolver.getInstance().syncServerTime(new ServerAddressResolver.ServerAddressCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(Throwable th) {
            }
        });
    }

    @Override
    public void onBack() {
        // Going to the home screen shows nothing; the warning appears only when something other
        // than the launcher is in the foreground.
        if (!LauncherDetector.isLauncherForeground()) {
            ToastUtils.showShortToast("您当前已离开Hi护士，请谨慎操作，保管好您的账号、密码等信息");
        }
    }
}
