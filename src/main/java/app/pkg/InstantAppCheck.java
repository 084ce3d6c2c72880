/*
 * Reports whether the running app is an instant app and caches the answer in two static fields,
 * guarded by the class lock. On API 26 and above it asks the package manager. On older systems it
 * tries to load a runtime class instead.
 */
package app.pkg;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.platform.SdkVersion;

public class InstantAppCheck {

    @Nullable
    private static Boolean cachedResult = null;

    private static Context appContext = null;

    public static synchronized boolean isInstantApp(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        // The answer is recomputed when nothing is cached yet or when the caller's application
        // context is a different object from the one the cached answer was computed for.
        if (appContext == null || cachedResult == null || appContext != applicationContext) {
            cachedResult = null;
            if (SdkVersion.isAtLeastO()) {
                cachedResult = applicationContext.getPackageManager().isInstantApp();
            } else {
                // 旧系统上以 Instant Apps 运行时类是否存在来判断
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedResult = true;
                } catch (ClassNotFoundException e) {
                    cachedResult = false;
                }
            }

            appContext = applicationContext;
        }

        return cachedResult;
    }

}
