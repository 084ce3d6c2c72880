/*
 * Application lifecycle delegate that keeps the base context, starts and releases shared
 * libraries, and configures the WebView engine, either the X5 core or the system WebView. The
 * constructor publishes the object as a static instance, and getInstance throws if none exists.
 * attachBaseContext must run before getContext returns anything other than null. onCreate starts
 * the libraries and then creates notification channels; init starts only the libraries. The static
 * useX5Core flag is shared by initWebView and the data-directory setup and can be flipped by
 * onHospitalChanged, which then re-runs initWebView.
 */
package app.nurse.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.ui.helper.DensityUtils;
import app.ui.helper.NotificationBuilder;
import app.ui.helper.SoundPlayUtils;
import app.util2.BuildEnvUtil;
import app.util2.X5Availability;

import com.drarodor.arms.base.delegate.AppLifecycles;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.DeviceUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.broadcast.NetworkBroadcastReceiver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;

import java.lang.reflect.Method;
import java.util.List;

import app.message.MessageCenter;

import net.norvilor.NurseUrls;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 *         This is implementation of {@link AppLifecycles}
 */
public class AppContextHolder implements AppLifecycles {

    private Context context;
    private NetworkBroadcastReceiver networkReceiver;
    /**
     * Starts true unless X5Availability reports the core unavailable; it is public and mutable,
     * and onHospitalChanged rewrites it.
     */
    public static boolean useX5Core = !X5Availability.isUnavailable();
    private static AppContextHolder instance;

    public AppContextHolder() {
        // Each construction overwrites the static instance, so the most recently created holder is
        // the one getInstance returns.
        instance = this;
    }

    static {
        // Runs once when the class loads, before any instance exists, so every SmartRefreshLayout
        // built afterwards without its own header gets this ClassicsHeader.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context,
                         @NonNull RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white);//全局设置主题颜色
                ClassicsHeader header = new ClassicsHeader(context);
                // On big screens the title size comes from the text_content_level_6 dimension,
                // converted from pixels to sp.
                if (DeviceUtils.hasBigScreen(context)) {
                    header.setTextSizeTitle(DensityUtils.pxToSp(context, ArmsUtils.getDimens(context, R.dimen.text_content_level_6)));
                }
                return header;//指定为经典Header
            }
        });
    }

    @Override
    public void onCreate(@NonNull Application application) {
        initLibraries(application);

        NotificationBuilder.getInstance().createNotificationChannels(application);
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        // Until this runs, context is null; getContext, initX5Environment, onHospitalChanged and
        // ApkInstaller all depend on it.
        this.context = base;
    }

    /**
     * Release all used libraries.
     *
     * @param application the app
     */
    @Override
    public void onTerminate(@NonNull Application application) {
        releaseLibraries(application);
    }

    /**
     * Initialize all libraries.
     *
     * @param application the app
     */
    private void initLibraries(Application application) {
        // The message host is set before the manager starts and before the network receiver can
        // deliver any broadcast.
        MessageCenter.getInstance().setHost(NurseUrls.getBaseHost());

        SoundPlayUtils.init(application);

        MobileNurseManager.getInstance().init(application);

        registerNetworkReceiver(application);

    }

    /** Starts the libraries for an Application that runs its modules after login (YszApplication.initModules). */
    public void init(Application application) {
        // Starts the same libraries as onCreate but does not create notification channels.
        initLibraries(application);
    }

    /**
     * Release the resource of libraries.
     *
     * @param application the app
     */
    private void releaseLibraries(Application application) {
        SoundPlayUtils.release();
        MobileNurseManager.getInstance().destroy();

        // Unregisters only when registerNetworkReceiver has run, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered.
        if (networkReceiver != null) {
            application.unregisterReceiver(networkReceiver);
        }
    }

    public static AppContextHolder getInstance() {
        if (instance == null) {
            // Fails fast with a NullPointerException when no holder has been constructed yet.
            throw new NullPointerException("AppLifecyclesImpl not Instance!");
        }
        return instance;
    }

    /**
     * process name
     */
    private String getProcessName(Context context) {
        // Android 9.0+ 使用 Application.getProcessName()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the static Application.getProcessName answers directly.
            return Application.getProcessName();
        }

        // Android 9.0 以下使用 ActivityManager 获取
        try {
            android.app.ActivityManager am =
                    (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
                if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                    // Picks the running-process entry whose pid is this process's pid; if none
                    // matches, control falls through to reflection.
                    int myPid = android.os.Process.myPid();
                    for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                        if (processInfo.pid == myPid) {
                            return processInfo.processName;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.w("WebView", "Failed to get process name via ActivityManager", e);
        }

        // 最后的备用方案：使用反射
        try {
            // Reflection fallback on ActivityThread.currentProcessName; any failure is logged and
            // control falls through.
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentProcessName");
            return (String) declaredMethod.invoke(null);
        } catch (Exception e) {
            Log.w("WebView", "Failed to get process name via reflection", e);
        }

        // Last fallback is the package name, which initWebViewDataDirectory treats as the main
        // process.
        return context.getPackageName();
    }


    /**
     * 注册广播
     *
     * @param application the app
     */
    private void registerNetworkReceiver(Application application) {
        IntentFilter intentFilter = new IntentFilter();
        // Listens for the connectivity-change broadcast; the receiver is kept in networkReceiver
        // so releaseLibraries can unregister it.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkBroadcastReceiver();
        application.registerReceiver(networkReceiver, intentFilter);
    }

    /**
     * 初始化WebView数据目录
     * 支持X5内核和原生WebView的多进程使用
     */
    private void initWebViewDataDirectory(Context context) {
        try {
            String processName = getProcessName(context);
            Log.d("WebView", "Current process: " + processName + ", Package name: " + context.getPackageName());

            // 只在子进程中设置数据目录
            if (!TextUtils.isEmpty(processName) && !context.getPackageName().equals(processName)) {
                // Colons and dots become underscores, so a process named app.pkg:remote gets the
                // suffix app_pkg_remote.
                String processDirectory = processName.replace(":", "_").replace(".", "_");
                Log.d("WebView", "Setting data directory suffix: " + processDirectory);

                // X5 WebView数据目录设置
                if (useX5Core) {
                    WebView.setDataDirectorySuffix(processDirectory);
                    Log.d("WebView", "X5 WebView data directory suffix set");
                }

                // 原生WebView数据目录设置（Android 9.0+）
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    try {
                        // The system WebView suffix API exists only from API 28 and must be set
                        // before any WebView is created in the process; failures are caught and
                        // logged.
                        android.webkit.WebView.setDataDirectorySuffix(processDirectory);
                        Log.d("WebView", "Native WebView data directory suffix set");
                    } catch (Exception e) {
                        Log.e("WebView", "Failed to set native WebView data directory suffix", e);
                    }
                }
            } else {
                Log.d("WebView", "Running in main process, using default data directory");
            }
        } catch (Exception e) {
            Log.e("WebView", "Error initializing WebView data directory", e);
        }
    }

    /**
     * 初始化X5环境
     */
    private void initX5Environment() {
        try {
            // Uses the attached context rather than a parameter, and any exception is swallowed,
            // so a failing X5 start does not stop the caller.
            QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
                @Override
                public void onCoreInitFinished() {
                    Log.e("@@", "内核加载成功........");
                }

                @Override
                public void onViewInitFinished(boolean arg0) {
                    //x5内核初始化完成的回调
                    Log.e("@@", "加载内核是否成功:" + arg0);
                }
            });
        } catch (Exception e) {

        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * 初始化WebView环境
     * 设置数据目录与调试开关，使用X5内核时初始化X5环境。
     */
    public void initWebView(Context context) {
        // 初始化WebView数据目录
        initWebViewDataDirectory(context);

        // Remote debugging of web contents is turned on only for debug packages.
        boolean enableDebugging = false;
        if (BuildEnvUtil.isDebugPackage()) {
            enableDebugging = true;
        }

        // The debug flag goes only to the engine in use, and the X5 environment is started only
        // when useX5Core is true.
        if (useX5Core){
            WebView.setWebContentsDebuggingEnabled(enableDebugging);
            initX5Environment();
        }else {
            android.webkit.WebView.setWebContentsDebuggingEnabled(enableDebugging);
        }

    }

    /**
     * 切换院区时，重新选择内核并初始化WebView
     */
    public void onHospitalChanged(String hosId) {
        Log.w("AppLifecycleImpl", "onHospitalChanged hosId= " + hosId);
        // 指定院区使用原生浏览器
        if ("614".equals(hosId) ||
                "618".equals(hosId)) {
            useX5Core = false;
        } else {
            useX5Core = !X5Availability.isUnavailable();
        }
        initWebView(this.context);
    }
}
