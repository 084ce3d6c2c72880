/*
 * Service that, when created, calls IntentHelper.keepAlive and shows a small red floating window
 * at the top right. The window is held in a static field, so a second instance created while the
 * window exists adds no new one. onDestroy dismisses the window and clears the field.
 * onStartCommand repeats keepAlive and returns START_STICKY, which asks the system to recreate the
 * service after it kills it.
 */
package com.drarodor.app.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;

import app.util2.Logger;
import app.util2.IntentHelper;

import floatwindow.FloatingWindow;

/**
 * 显示一像素悬浮窗的服务
 * 
 */
public class OnePxService extends Service {
	private static FloatingWindow pixelWindow;


	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private void showPixelWindow() {
		Logger.trace("floatViewManager!=null");
		if (pixelWindow == null) {
			Logger.trace("显示一像素window");
			pixelWindow = new FloatingWindow(this);
			View pixelView = new View(this);
			pixelView.setBackgroundColor(Color.RED);
			pixelWindow.setView(pixelView);
			pixelWindow.setWidth(10);
			pixelWindow.setHeight(10);
			pixelWindow.setGravity(Gravity.RIGHT | Gravity.TOP);
			pixelWindow.show();
		} else {
			Logger.trace("一像素window已经存在");
		}
	}

	@Override
	public void onCreate() {
		IntentHelper.keepAlive(this);
		showPixelWindow();
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (pixelWindow != null) {
			pixelWindow.dismiss();
			pixelWindow = null;
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Logger.debug("onStartCommand");
		IntentHelper.keepAlive(this);
		return START_STICKY;
	}
}
