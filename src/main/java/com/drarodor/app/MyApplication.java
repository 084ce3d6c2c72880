package com.drarodor.app;

import app.router.RouterInitializer;

import app.util2.CrashHandler3;

import com.drarodor.framework.common.base.BaseApplication;

public class MyApplication extends BaseApplication {
	private void initSdks() {
		RouterInitializer.initRouter();
	}

	@Override
	protected void initConfig() {
		
	}

	@Override
	public void initModules() {
		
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
		// Runs after router setup, so a crash while building routes is not reported here.
		CrashHandler3.getInstance().initBugly(this);
	}

	@Override
	public void refreshOnForeground() {
		
	}

}
