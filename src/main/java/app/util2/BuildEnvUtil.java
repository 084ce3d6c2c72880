package app.util2;

import android.text.TextUtils;

import com.drarodor.framework.common.base.BaseApplication;

/**
 * 利用包名判断是否是debug版本的util
 */

public class BuildEnvUtil {
    /**
     * 是否是调试版本
     */
    public static boolean isDebugPackage() {
        // Decided only by the package name suffix, matched case-sensitively. An empty name gives
        // false.
        if (TextUtils.isEmpty(BaseApplication.getAppContext().getApplicationInfo().packageName))
            return false;
        else if (BaseApplication.getAppContext().getApplicationInfo().packageName.endsWith("debug"))
            return true;
        else {
            return false;
        }
    }

    /**
     * 是否是release版本
     */
    public static boolean isReleasePackage() {
        // A package ending in neither "debug" nor "release" counts as neither.
        if (TextUtils.isEmpty(BaseApplication.getAppContext().getApplicationInfo().packageName))
            return false;
        else if (BaseApplication.getAppContext().getApplicationInfo().packageName.endsWith("release"))
            return true;
        else {
            return false;
        }
    }

    /**
     * 是否是Debug模式并开启
     */
    public static boolean isDebugEnabled() {
        // This is the same result as isDebugPackage.
        if (isDebugPackage() ) {
            return true;
        } else {
            return false;
        }
    }
}
