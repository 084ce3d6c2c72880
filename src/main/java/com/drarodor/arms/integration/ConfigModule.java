package com.drarodor.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.drarodor.arms.base.delegate.AppLifecycles;
import com.drarodor.arms.di.module.GlobalConfigModule;

import java.util.List;

/**
 * The app's configuration of the framework. The app names its implementation in the manifest:
 * {@code <meta-data android:name="<implementation class>" android:value="ConfigModule"/>} inside
 * {@code <application>}; {@link com.drarodor.arms.base.delegate.AppDelegate} reads it at start-up.
 */
public interface ConfigModule {

    /**
     * Sets the options of the application-wide objects (base URL, HTTP handler, error listener...).
     */
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);

    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles);

    void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
