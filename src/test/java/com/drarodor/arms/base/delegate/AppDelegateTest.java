/*
 * Checks AppDelegate's start-up path under Robolectric. The test rewrites the installed package's
 * application metadata so that a key equal to TestConfigModule's class name maps to
 * "ConfigModule", then runs attachBaseContext and onCreate and fetches the AppComponent. The
 * module's response-error listener records every context and error it receives in the shared
 * static lists. An error sent through an ErrorHandleSubscriber built on the component's
 * RxErrorHandler must then arrive there exactly once, with the application as its context.
 */
package com.drarodor.arms.base.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import org.robolectric.RuntimeEnvironment;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.module.GlobalConfigModule;
import com.drarodor.arms.integration.ConfigModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * At start-up the app's ConfigModule, named in the manifest, configures the AppComponent, which is
 * created once; a request error then reaches the app's ResponseErrorListener.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDelegateTest {

    /**
     * Static so the listener inside TestConfigModule, which the test never constructs itself, can
     * report back; nothing clears these lists, so the size check assumes only this test adds to
     * them.
     */
    static final List<Throwable> ERRORS = new ArrayList<>();
    static final List<Context> CONTEXTS = new ArrayList<>();

    /**
     * Only applyOptions does anything here: it sets a base URL and the error listener, while the
     * three inject hooks add no lifecycles.
     */
    public static class TestConfigModule implements ConfigModule {
        @Override
        public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
            builder.baseurl("http://localhost/")
                    .responseErrorListener((ctx, t) -> {
                        CONTEXTS.add(ctx);
                        ERRORS.add(t);
                    });
        }

        @Override
        public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        }

        @Override
        public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        }

        @Override
        public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        }
    }

    @Test
    public void configModuleFromManifestConfiguresTheAppComponent() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        Bundle metaData = new Bundle();
        // The key is the module's fully qualified class name and the value is the "ConfigModule"
        // marker; the metadata is attached before installPackage so the reinstalled package
        // carries it.
        metaData.putString(TestConfigModule.class.getName(), "ConfigModule");
        info.applicationInfo.metaData = metaData;
        shadowOf(application.getPackageManager()).installPackage(info);

        AppDelegate delegate = new AppDelegate(application);
        // Called in the order Android calls an Application: attachBaseContext first, then
        // onCreate.
        delegate.attachBaseContext(application);
        delegate.onCreate(application);
        AppComponent component = delegate.getAppComponent();
        // A second call must return the same instance, so the component is built only once.
        assertSame(component, delegate.getAppComponent());

        IOException failure = new IOException("timeout");
        // Observable.error emits no item, so onNext can stay empty; the subscriber's onError
        // passes the failure to the component's error handler, which calls the listener.
        Observable.<String>error(failure).subscribe(new ErrorHandleSubscriber<String>(component.rxErrorHandler()) {
            @Override
            public void onNext(String s) {
            }
        });

        assertEquals(1, ERRORS.size());
        assertSame(failure, ERRORS.get(0));
        assertSame(application, CONTEXTS.get(0));
    }
}
