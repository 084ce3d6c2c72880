/*
 * Opens the mobile-access check screen with a slide-from-right transition when the
 * disabled-feature flag is set and the network type is GPRS, compared case-insensitively.
 */
package app.access;

import android.content.Context;

import app.home.HospitalFeatureFlags;
import app.network.NetworkUtils;
import app.router.RouterNavigator;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;

/**
 * 判断GPRS拦截
 */
public class GprsAccessChecker {

    public static void checkGprsAccess(Context context) {
        // The user name "0000" returns before any check, so that account is never redirected.
        if ("0000".equalsIgnoreCase(CommonBusiConstant.getInstance().getUserName())) {
            return;
        }
        if (HospitalFeatureFlags.isDisabledFeature()
                && "GPRS".equalsIgnoreCase(NetworkUtils.getNetworkType(BaseApplication.getAppContext()))) {
            RouterNavigator.navigateSlideRight("home://MobileAccessCheckActivity", context);
        }
    }
}
