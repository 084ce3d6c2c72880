/*
 * Classifies the running build by the suffix of the application's package name, read from the base
 * application's context. Each check is a plain endsWith test on that name, and the env and build
 * methods delegate to the same few suffix checks. Production is any name that matches none of the
 * dev, test, preview or debug suffixes. packageEndsWith returns false while there is no context
 * yet, whereas the debug and release checks read the context directly.
 */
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
        // A null or empty package name counts as not debug.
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
        if (isDebugPackage() ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shared suffix test: false without a context or a name, otherwise endsWith, so "app.test"
     * matches "test" but "app.testing" does not.
     */
    private static boolean packageEndsWith(String suffix) {
        if (BaseApplication.getAppContext() == null) {
            return false;
        }
        String name = BaseApplication.getAppContext().getApplicationInfo().packageName;
        return !TextUtils.isEmpty(name) && name.endsWith(suffix);
    }

    /** The environment, like the build type above, is named by the package name suffix. */
    public static boolean isDevEnv() {
        return packageEndsWith("dev");
    }

    public static boolean isTestEnv() {
        return packageEndsWith("test");
    }

    public static boolean isPreviewEnv() {
        return packageEndsWith("preview");
    }

    public static boolean isDebugEnv() {
        return isDebugPackage();
    }

    /** Any package not named for a development, test, preview or debug build. */
    public static boolean isProductionEnv() {
        // A name ending in "release", or in any unknown suffix, counts as production.
        return !isDevEnv() && !isTestEnv() && !isPreviewEnv() && !isDebugPackage();
    }

    public static boolean isDebugBuild() {
        return isDebugPackage();
    }

    public static boolean isReleaseBuild() {
        return isReleasePackage();
    }

    public static boolean isTestBuild() {
        return isTestEnv();
    }

    public static boolean isDevBuild() {
        return isDevEnv();
    }

    /**
     * True once the base application exposes a context; initEnv only reports this and sets nothing
     * up.
     */
    public static boolean isEnvInitialized() {
        return BaseApplication.getAppContext() != null;
    }

    /** The environment needs the application context; true once it is there. */
    public static boolean initEnv() {
        return isEnvInitialized();
    }
}
