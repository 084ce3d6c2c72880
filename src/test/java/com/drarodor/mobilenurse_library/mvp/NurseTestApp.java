package com.drarodor.mobilenurse_library.mvp;

import androidx.annotation.NonNull;

import com.drarodor.app.MyApplication;
import com.drarodor.arms.base.App;
import com.drarodor.arms.base.delegate.AppLifecycles;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.component.AppComponentImpl;
import com.drarodor.arms.di.module.GlobalConfigModule;
import com.drarodor.mobilenurse_library.app.GlobalConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application with the nurse library joined as its ConfigModule would be (MyApplication does not
 * implement App yet): the nurse app lifecycles start with the app; the component is built from the nurse
 * GlobalConfiguration when the first screen asks, after the test has chosen the server.
 */
public class NurseTestApp extends MyApplication implements App {
    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        List<AppLifecycles> lifecycles = new ArrayList<>();
        new GlobalConfiguration().injectAppLifecycle(this, lifecycles);
        for (AppLifecycles lifecycle : lifecycles) {
            lifecycle.attachBaseContext(this);
            lifecycle.onCreate(this);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (component == null) {
            GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
            new GlobalConfiguration().applyOptions(this, builder);
            component = new AppComponentImpl(this, builder.build());
        }
        return component;
    }
}
