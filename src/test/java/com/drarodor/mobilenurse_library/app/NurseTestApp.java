package com.drarodor.mobilenurse_library.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.drarodor.arms.base.App;
import com.drarodor.arms.base.delegate.AppDelegate;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonUrlConstants;

import java.io.IOException;

import stubserver.StubServer;

/**
 * The nurse app's joining for tests: a BaseApplication whose AppDelegate reads the manifest's
 * ConfigModule (GlobalConfiguration), with the stand-in server as the hospital's host.
 */
public class NurseTestApp extends BaseApplication implements App {
    public static StubServer server;
    private AppDelegate delegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        delegate = new AppDelegate(base);
        delegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            server = StubServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        CommonUrlConstants.getInstance().setHost(server.baseUrl());
        delegate.onCreate(this);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return delegate.getAppComponent();
    }

    @Override
    public void onAppTerminate() {
    }

    @Override
    protected void initConfig() {
    }

    @Override
    public void initModules() {
    }

    @Override
    public void refreshOnForeground() {
    }
}
