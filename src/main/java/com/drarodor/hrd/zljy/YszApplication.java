/*
 * Sets up the whole app as its Application subclass. attachBaseContext installs MultiDex on
 * pre-Lollipop devices and creates the AppDelegate, whose lifecycle calls are forwarded from
 * onCreate and onTerminate and which also supplies getAppComponent. onCreate assigns the static
 * sAppContext first, then configures routing, server URLs, the hospital code, crash handling,
 * foreground tracking and components, and last starts the IM SDK in qualifying processes.
 * initModules starts the speech and push SDKs once per session behind the sdkInitialized flag, and
 * onAppTerminate logs those services out and clears the flag. refreshOnForeground turns the latest
 * to-do task into a warning dialog when the app comes back to the foreground.
 */
package com.drarodor.hrd.zljy;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import app.util2.LogUtil2;
import app.util2.BuildEnvUtil;
import app.util2.CrashHandler2;
import app.util2.CrashHandler3;

import com.drarodor.arms.base.App;
import com.drarodor.arms.base.delegate.AppDelegate;
import com.drarodor.arms.base.delegate.AppLifecycles;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.Preconditions;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.BuildConfigFlover;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.CommonUrlConstants;
import com.drarodor.hrd.zljy.bean.ysz.YszAppStatusListener;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.criteria.enums.NoticeLevelEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.mvp.toto_task.TodoTaskActivity;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.iflytek.cloud.SpeechUtility;

import process.ProcessUtils;

import app.push.AppForegroundTracker;
import app.push.PushHelper;

import app.patient.HospitalConfig;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.nurse.core.AppContextHolder;

import app.listener.DialogCallback;
import app.listener.ConfirmDialogs;

import todo.TodoTaskManager;

import app.router.RouterInitializer;

import component.AppComponentHolder;

import api.ApiClientManager;

public class YszApplication extends BaseApplication implements App {
    /**
     * Guards initModules against running twice; onAppTerminate resets it so a later initModules
     * runs again.
     */
    private boolean sdkInitialized = false;
    /**
     * Set in initDelegate from attachBaseContext; obtainAppComponent requires it to be non-null
     * and an App.
     */
    private AppLifecycles appLifecycles;
    /**
     * Holds the to-do notice currently shown, so refreshOnForeground can dismiss it before showing
     * a newer one and only one is visible at a time.
     */
    private NoticeDialog noticeDialog;

    @Override
    protected void initConfig() {
    }

    /***
     * 通过反射关闭隐藏API调用的警告提示
     */
    private void disableHiddenApiWarning() {
        // The two reflective steps sit in separate try blocks, so if one fails on a given Android
        // version the other still runs.
        try {
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = clazz.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            //获取主线程对象
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Sets the warning-shown flag on the current ActivityThread object, so the platform
            // treats the hidden-API warning as already displayed.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initOtherSdk() {
        PushHelper.initPush();
    }

    private void initLogSdk() {
        HospitalConfig.getInstance().setHospitalCode("ZLJY");
    }

    private void initUrlConfig() {
        ApiClientManager.getInstance().init();
        CommonUrlConstants.getInstance().setProfilePrefixUrl("https://app-server.example/ws/user/toLookPhoto.do?params=");
        CommonUrlConstants.getInstance().setOutSideUrl("https://static-server.example/static/app/");
        CommonUrlConstants.getInstance().setEvaluationUrl("http://app-server.example:7049/");
    }

    /**
     * 网易云信初始化，仅在目标进程中执行
     */
    private void initNeteaseIm() {
        // The IM SDK must start only in the main or its own process; other processes skip it.
        if (ProcessUtils.isMainProcess(sAppContext) || ProcessUtils.isPushProcess(sAppContext)) {
            LogUtil2.d("网易云信初始化在目标进程中 " + ProcessUtils.getProcessName(this));
            NeteastInitManager neteastInitManager = new NeteastInitManager();
            long startTime = System.currentTimeMillis();
            neteastInitManager.initNeteast(this);
            // Elapsed time is logged in seconds with fractions: 1500 ms divided by 1000.0 logs
            // 1.5.
            LogUtil2.d("网易云初始化耗时==" + (System.currentTimeMillis() - startTime) / 1000.0);
        }
    }

    private void initAnalytics() {
        CrashHandler2.getInstance().setDebugEnabled(true).init(this);
    }

    private void initRouterModule() {
        RouterInitializer.initRouter();
    }

    private void initIflytek() {
        // Reads sAppContext, which onCreate assigns, so initModules depends on onCreate having
        // run.
        SpeechUtility.createUtility(sAppContext, "appid=" + "<IFLYTEK_APP_ID>");
        LogUtil2.d("1讯飞初始化");
    }

    /**
     * Returns early once initialised, until onAppTerminate resets the flag.
     */
    @Override
    public void initModules() {
        LogUtil2.log("initSDK IsSDKInitialized=" + sdkInitialized);
        if (sdkInitialized) {
            return;
        }

        // If any step here throws, the flag below is never set, and the next call repeats every
        // step from the start.
        initIflytek();
        initOtherSdk();

        super.initDeviceId();

        AppContextHolder.getInstance().init(this);

        sdkInitialized = true;
    }

    private void onSdkReleased() {

    }

    private void logoutHerenSdk() {
        PushHelper.unbindAlias(CommonBusiConstant.getInstance().getHerenId());
    }

    private void logoutNeteaseIm() {
        new NeteastInitManager().logout();
    }

    private void registerAppStatusListener() {
        setAppStatusListener(new YszAppStatusListener());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // From Lollipop on, the runtime loads multiple dex files itself, so MultiDex.install is
        // needed only below API 21.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            MultiDex.install(base);
        }
        // The delegate is created here, before onCreate, so notifyCreate and getAppComponent find
        // it set.
        initDelegate(base);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return obtainAppComponent();
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else because later steps, such as initNeteaseIm, read
        // sAppContext.
        BaseApplication.sAppContext = this;
        initRouterModule();
        initUrlConfig();
        initLogSdk();
        BuildConfigFlover.getInstance().setFloverType("hnaa_Product");
        // CrashHandler3 is installed only for a non-debug release build, while initAnalytics below
        // installs CrashHandler2 in every build.
        if (!BuildEnvUtil.isDebugBuild()) {
            if (BuildEnvUtil.isReleaseBuild()) {
                CrashHandler3.getInstance().init(this);
            }
        }
        initAnalytics();
        LogUtil2.log("YszApplication  onCreate==========================================");
        AppForegroundTracker.register(this);
        registerAppStatusListener();
        disableHiddenApiWarning();

        AppComponentHolder.getInstance().init(this);

        notifyCreate();

        initNeteaseIm();

    }

    @Override
    public void onTerminate() {
        // The delegate is notified before the base class finishes its own termination.
        notifyTerminate();
        super.onTerminate();
    }

    @Override
    public void onAppTerminate() {
        LogUtil2.log("销毁各SDK");

        logoutHerenSdk();
        onSdkReleased();
        logoutNeteaseIm();
        // Cleared after logout so the next initModules call starts every SDK again.
        sdkInitialized = false;
    }

    @Override
    public void refreshOnForeground() {
        // Exactly one started activity means the app has just come to the foreground; zero means
        // it is still in the background, so the refresh is deferred through pendingRefresh, and
        // any other count does nothing.
        if (startedActivityCount == 1) {
            CommonToDoTaskItem commonToDoTaskItem = TodoTaskManager.getInstance().getLatestTask();
            if (commonToDoTaskItem != null && getForegroundActivity() != null) {
                if (noticeDialog != null && noticeDialog.isShowing()) {
                    noticeDialog.dismiss();
                }
                // Built on the current foreground activity, using the task type name as title and
                // its description as message, at WARNING level.
                noticeDialog = new NoticeDialog.Builder(getForegroundActivity())
                        .setTitle(commonToDoTaskItem.getTaskTypeName())
                        .setMessage(commonToDoTaskItem.getTaskDesc())
                        .setLevel(NoticeLevelEnum.WARNING)
                        .build();
                noticeDialog.setDialogCallback(new DialogCallback() {
                    @Override
                    public void onPositive() {
                        noticeDialog.dismiss();
                        // With a null statistics list the positive button only dismisses the
                        // dialog.
                        if (TodoTaskManager.getInstance().statisticsList != null) {
                            for (int i = 0; i < TodoTaskManager.getInstance().statisticsList.size(); i++) {
                                if (TodoTaskManager.getInstance().statisticsList.get(i).getName().equals("手术派单")) {
                                    TodoTaskManager.getInstance().statisticsList.get(i).setChecked(true);
                                } else {
                                    TodoTaskManager.getInstance().statisticsList.get(i).setChecked(false);
                                }
                            }
                            Intent intent = new Intent(getForegroundActivity(), TodoTaskActivity.class);
                            intent.putExtra("todoTaskStatisticsList", (Serializable) TodoTaskManager.getInstance().statisticsList);
                            getForegroundActivity().startActivity(intent);
                            // When the dialog was tapped over the lock-screen activity, that
                            // activity is finished so the to-do list is not left underneath it.
                            if (getForegroundActivity().getClass().getSimpleName().equals("SystemLockScreenActivity")) {
                                getForegroundActivity().finish();
                            }
                        }
                    }

                    @Override
                    public void onNegative() {
                        noticeDialog.dismiss();
                    }

                    @Override
                    public void onPositive(Object... context) {
                        ConfirmDialogs.callPositiveWithArgs(this, context);
                    }

                    @Override
                    public void onNegative(Object... context) {
                        ConfirmDialogs.callNegativeWithArgs(this, context);
                    }
                });
                noticeDialog.show();
                // Clearing the task after showing it keeps the same notice from appearing on the
                // next foreground return.
                TodoTaskManager.getInstance().clearLatestTask();
            }
        } else if (startedActivityCount == 0) {
            pendingRefresh = true;
        }
    }

    protected void initDelegate(Context base) {
        // An existing delegate is reused rather than replaced, and it is always given the new base
        // context.
        if (appLifecycles == null) {
            this.appLifecycles = new AppDelegate(base);
        }
        this.appLifecycles.attachBaseContext(base);
    }

    public void notifyCreate() {
        if (appLifecycles != null) {
            appLifecycles.onCreate(this);
        }
    }

    public void notifyTerminate() {
        if (appLifecycles != null) {
            appLifecycles.onTerminate(this);
        }
    }

    @NonNull
    public AppComponent obtainAppComponent() {
        // Throws if attachBaseContext has not yet created the delegate or if the delegate does not
        // implement App.
        Preconditions.checkNotNull(appLifecycles, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkState(appLifecycles instanceof App, "%s must be implements %s", appLifecycles.getClass().getName(),
                App.class.getName());
        return ((App) appLifecycles).getAppComponent();
    }
}
