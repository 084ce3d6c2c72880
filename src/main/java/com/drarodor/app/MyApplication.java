package com.drarodor.app;

import android.content.Context;

import androidx.annotation.NonNull;

import app.router.RouterInitializer;

import app.util2.CrashHandler3;

import com.drarodor.arms.base.App;
import com.drarodor.arms.base.delegate.AppDelegate;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;

public class MyApplication extends BaseApplication implements App {
	// Runs the ConfigModules the manifest names (the nurse library's GlobalConfiguration), as the
	// doctor app's YszApplication does: their lifecycles start with the app and build its AppComponent.
	private AppDelegate appDelegate;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		appDelegate = new AppDelegate(base);
		appDelegate.attachBaseContext(base);
	}

	@NonNull
	@Override
	public AppComponent getAppComponent() {
		return appDelegate.getAppComponent();
	}

	private void initSdks() {
		RouterInitializer.initRouter();
	}

	@Override
	protected void initConfig() {
		
	}

	@Override
	public void initModules() {
		initDeviceId();
	}

	@Override
	public void onAppTerminate() {
		
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set after super.onCreate() so the static context exists before the router and crash
		// reporting start below.
		BaseApplication.sAppContext = this;
		initSdks();
		appDelegate.onCreate(this);
		// The IM client starts with the app, as YszApplication's initNeteaseIm starts it: its
		// online-status observer hands the chat login on to the screens that wait for it.
		new NeteastInitManager().initNeteast(this);
		// Runs after router setup, so a crash while building routes is not reported here.
		CrashHandler3.getInstance().initBugly(this);
	}

	@Override
	public void refreshOnForeground() {
		
	}

}
