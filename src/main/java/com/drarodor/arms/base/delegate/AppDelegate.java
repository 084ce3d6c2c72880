/*
 * Must be driven in order. It is constructed with a context so the ConfigModules are found and
 * each fills the three callback lists, then it receives attachBaseContext, then onCreate. onCreate
 * builds the component and registers every activity callback before the modules' own onCreate
 * runs. getAppComponent fails with a message before onCreate and again after onTerminate, which
 * unregisters the callbacks and drops the component. Options are not stored: options rebuilds them
 * from the modules on each call.
 */
package com.drarodor.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drarodor.arms.base.App;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.component.AppComponentImpl;
import com.drarodor.arms.di.module.GlobalConfigModule;
import com.drarodor.arms.integration.AppManager;
import com.drarodor.arms.integration.ConfigModule;
import com.drarodor.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the framework's part of the Application's life cycle. It reads the app's ConfigModules from
 * the manifest ({@code <meta-data android:name="<class>" android:value="ConfigModule"/>}), creates
 * the AppComponent once in onCreate (its Retrofit base URL from the modules' options when first
 * needed), registers the activity and fragment callbacks the modules add, and passes the life cycle
 * on to the modules' AppLifecycles.
 */
public class AppDelegate implements App, AppLifecycles {

    /**
     * The meta-data value that marks a manifest entry as a ConfigModule; the entry's name is taken
     * as the class name.
     */
    static final String CONFIG_MODULE_VALUE = "ConfigModule";

    private final List<ConfigModule> mModules;

    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();

    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();

    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();

    private Application mApplication;

    private AppComponent mAppComponent;

    private Application.ActivityLifecycleCallbacks mFragmentLifecycleRegistrar;

    public AppDelegate(@NonNull Context context) {
        // Modules are loaded in the constructor so that their AppLifecycles exist before
        // attachBaseContext is passed on.
        mModules = parseModules(context);
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
            module.injectFragmentLifecycle(context, mFragmentLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        this.mApplication = application;
        // The base URL is read again when the first Retrofit service is asked for: on a first run
        // the server is chosen after the start.
        mAppComponent = new AppComponentImpl(application, options(application), () -> options(application).provideBaseUrl());

        // AppManager is registered before the modules' callbacks, so its callbacks run first for
        // each activity event.
        application.registerActivityLifecycleCallbacks(AppManager.getAppManager().init(application));
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(lifecycle);
        }
        // Kept in a field so that onTerminate can unregister the same instance.
        mFragmentLifecycleRegistrar = new FragmentLifecycleRegistrar();
        application.registerActivityLifecycleCallbacks(mFragmentLifecycleRegistrar);
        // The modules' onCreate runs last, after the component exists, so they can call
        // getAppComponent.
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        application.unregisterActivityLifecycleCallbacks(AppManager.getAppManager());
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(lifecycle);
        }
        // Stays null if onCreate never ran.
        if (mFragmentLifecycleRegistrar != null) {
            application.unregisterActivityLifecycleCallbacks(mFragmentLifecycleRegistrar);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
        // Cleared so that getAppComponent fails after termination instead of handing out the old
        // component.
        this.mAppComponent = null;
        this.mApplication = null;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        Preconditions.checkNotNull(mAppComponent, "%s == null, first call %s#onCreate(Application) in %s#onCreate()",
                AppComponent.class.getName(), getClass().getName(),
                mApplication == null ? Application.class.getName() : mApplication.getClass().getName());
        return mAppComponent;
    }

    private GlobalConfigModule options(Application application) {
        // Each call starts a fresh builder and every module applies its options again, so the
        // result reflects the modules' state at call time. This is what lets the lazily read base
        // URL differ from the one seen at start-up.
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
        }
        return builder.build();
    }

    private static List<ConfigModule> parseModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                // Bundle key order is not defined, so modules are found and applied in no fixed
                // order. When two modules set the same option, which one wins is not fixed.
                for (String key : appInfo.metaData.keySet()) {
                    // The constant is compared against the value, so a non-string meta-data value
                    // simply does not match.
                    if (CONFIG_MODULE_VALUE.equals(appInfo.metaData.get(key))) {
                        modules.add(newModule(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Wraps the checked exception, so a failed lookup aborts construction with an
            // unchecked exception.
            throw new RuntimeException("Unable to find metadata to parse ConfigModule", e);
        }
        return modules;
    }

    private static ConfigModule newModule(String className) {
        try {
            // The class needs an accessible no-argument constructor. A missing class, a missing
            // constructor or a failing constructor all surface as the ReflectiveOperationException
            // below.
            Object module = Class.forName(className).getDeclaredConstructor().newInstance();
            // A class that loads but does not implement ConfigModule fails here, naming the object
            // that was built.
            if (!(module instanceof ConfigModule)) {
                throw new RuntimeException("Expected instanceof ConfigModule, but found: " + module);
            }
            return (ConfigModule) module;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate ConfigModule implementation for " + className, e);
        }
    }

    /**
     * Registers the modules' fragment callbacks with every FragmentActivity that is created.
     */
    private final class FragmentLifecycleRegistrar implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            // Activities that are not FragmentActivity have no support FragmentManager and are
            // skipped.
            if (activity instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks lifecycle : mFragmentLifecycles) {
                    // true makes the registration recursive, so fragments in child fragment
                    // managers are reported too.
                    manager.registerFragmentLifecycleCallbacks(lifecycle, true);
                }
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
