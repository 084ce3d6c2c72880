/*
 * Process-wide base that publishes itself and the application context through statics in onCreate,
 * then runs the subclass's initConfig, an HTTP error-handler setup and activity lifecycle
 * tracking. The lifecycle callbacks count started activities to report moves to the foreground or
 * background to an optional listener, keep weak references to the foreground and current activity,
 * and run refreshOnForeground once on return when pendingRefresh is set. It also owns a lazily
 * built connectivity monitor with which activities register observers, and one session-key field
 * that both the session and doctor id accessors share.
 */
package com.drarodor.framework.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.network.ConnectivityMonitor;
import app.network2.HttpClientManager;
import app.storage.PrefsHelper;
import app.util2.DeviceUtil2;

import com.drarodor.framework.common.i.OnAppStatusListener;

import java.lang.ref.WeakReference;

public abstract class BaseApplication extends Application {


    /**
     * Null until onCreate runs; getAppContext returns it.
     */
    public static Context sAppContext;

    private static BaseApplication sInstance;

    private OnAppStatusListener appStatusListener;

    private ConnectivityMonitor netWorkMonitor;

    private String sessionKey;

    /**
     * Activities started but not yet stopped; a move from 0 to 1 means the app came to the front
     * and from 1 to 0 that it left.
     */
    public int startedActivityCount = 0;

    /**
     * Set elsewhere to ask for one refreshOnForeground call the next time the app comes to the
     * front with a single started activity.
     */
    public boolean pendingRefresh = false;

    /**
     * Weak references let tracked activities be collected after they finish; both getters return
     * null once a reference is cleared or collected.
     */
    private WeakReference<Activity> foregroundActivity;

    private WeakReference<Activity> currentActivity;

    public abstract void onAppTerminate();

    protected abstract void initConfig();

    public abstract void initModules();

    public abstract void refreshOnForeground();

    public static Context getAppContext() {
        return BaseApplication.sAppContext;
    }

    public static BaseApplication getInstance() {
        return BaseApplication.sInstance;
    }

    public void initNetWorkMonitor() {
        // Built once on first call; until then register and unregister do nothing.
        if (netWorkMonitor == null) {
            netWorkMonitor = new ConnectivityMonitor(sAppContext);
        }
    }

    public Activity getForegroundActivity() {
        if (foregroundActivity != null) {
            return foregroundActivity.get();
        }
        return null;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public Activity getCurrentActivity() {
        if (currentActivity != null) {
            return currentActivity.get();
        }
        return null;
    }

    public void initDeviceId() {
        String deviceId = PrefsHelper.getString("deviceId");
        // The device id is stored only when none is saved yet, so the first value is kept across
        // launches.
        if (TextUtils.isEmpty(deviceId)) {
            PrefsHelper.putString("deviceId", DeviceUtil2.getDeviceId(this));
        }
    }

    @Override
    public void onCreate() {

        super.onCreate();

        // 初始化全局变量
        BaseApplication.sInstance = this;

        // Statics are set before initConfig so subclass setup can already use getInstance and
        // getAppContext.
        BaseApplication.sAppContext = getApplicationContext();

        // 初始化配置
        initConfig();

        // Callbacks are registered last, after configuration and the HTTP error handler.
        this.initThirdPartySdks();

        this.registerActivityCallbacks();

    }

    private void initThirdPartySdks() {

        HttpClientManager.initRxErrorHandler();

    }

    private void registerActivityCallbacks() {

        final BaseApplication self = this;

        this.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Example: A starts (count 1, onFront), B starts (2), A stops (1), B stops (0,
                // onBack); switching between screens inside the app never reaches 0.
                self.startedActivityCount++;

                // 如果应用从后台切换到前台
                if (self.startedActivityCount == 1 && self.appStatusListener != null) {
                    self.appStatusListener.onFront();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                self.foregroundActivity = new WeakReference<Activity>(activity);
                self.currentActivity = new WeakReference<Activity>(activity);

                // The flag is cleared before the call so the refresh runs once per request.
                if (self.startedActivityCount == 1 && self.pendingRefresh) {
                    self.pendingRefresh = false;
                    self.refreshOnForeground();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

                // Cleared only if the stopped activity is still the tracked one, so a newer
                // activity that resumed earlier is not lost.
                if (self.foregroundActivity != null && activity == self.foregroundActivity.get()) {
                    self.foregroundActivity = null;
                }
                // A stop that had no matching start would push the count below zero.
                self.startedActivityCount--;

                // 如果应用从前台切换到后台
                if (self.startedActivityCount == 0 && self.appStatusListener != null) {
                    self.appStatusListener.onBack();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // 如果当前持有Activity的引用
                if (self.currentActivity != null && activity == self.currentActivity.get()) {
                    // Cleared only on the tracked activity's destruction, so getCurrentActivity
                    // can still return a stopped but living activity.
                    self.currentActivity = null;
                }

            }

        });
    }


    /** A pushed message arrived: show the latest task now, or on the next return to the front. */
    public void onNewMessage() {
        refreshOnForeground();
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setAppStatusListener(OnAppStatusListener listener) {
        this.appStatusListener = listener;
    }

    public void registerNetWorkObserver(ConnectivityMonitor.ConnectivityListener connectivityListener) {
        // Does nothing until initNetWorkMonitor has created the monitor.
        if (netWorkMonitor != null) {
            netWorkMonitor.registerObserver(connectivityListener);
        }
    }

    public void unregisterNetWorkObserver(ConnectivityMonitor.ConnectivityListener connectivityListener) {
        if (netWorkMonitor != null) {
            netWorkMonitor.unregisterObserver(connectivityListener);
        }
    }

    /** The doctor's HIS id of this run: the session key each login sets (UserSessionStore), else filled from the saved login by CommonBusiConstant. */
    public String getDoctorHisId() {
        return sessionKey;
    }

    public void setDoctorHisId(String doctorHisId) {
        // Writes the same field as setSessionKey, so whichever setter ran last decides both
        // getters.
        this.sessionKey = doctorHisId;
    }
}
