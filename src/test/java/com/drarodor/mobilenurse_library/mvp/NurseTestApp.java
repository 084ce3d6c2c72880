package com.drarodor.mobilenurse_library.mvp;

import androidx.annotation.NonNull;

import com.drarodor.app.MyApplication;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.component.AppComponentImpl;
import com.drarodor.arms.di.module.GlobalConfigModule;
import com.drarodor.mobilenurse_library.app.GlobalConfiguration;

/**
 * The app's Application, whose component is built from the nurse GlobalConfiguration when the first screen
 * asks, after the test has chosen the server (MyApplication builds it at start, from the server saved then).
 */
public class NurseTestApp extends MyApplication {
    private AppComponent component;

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
