package app.util2;

import com.drarodor.framework.common.base.BaseApplication;
import com.tencent.smtt.sdk.QbSdk;

/**
 * Whether the X5 web core can be used: unavailable while no X5 core is installed.
 */
public class X5Availability {

    public static boolean isUnavailable() {
        return QbSdk.getTbsVersion(BaseApplication.getAppContext()) <= 0;
    }
}
