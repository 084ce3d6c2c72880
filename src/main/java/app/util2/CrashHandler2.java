/*
 * Catches uncaught exceptions across the app. For the main thread it re-runs the main Looper
 * inside a try/catch, and for other threads it uses the JVM default uncaught-exception handler.
 * init posts a task to the main Looper that calls Looper.loop() forever, so an exception escaping
 * message dispatch is caught and dispatch resumes instead of ending the thread. On both paths,
 * when debugEnabled is set, the error is logged and showError is posted to the main thread. The
 * exception then goes to a lazily created callback whose default does nothing.
 */
package app.util2;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.router.RouterNavigator;

/**
 * 应用全局异常捕获器(包括主线程和子线程的异常，尽量不要阻塞UI线程)
 */
public class CrashHandler2 {

    /****************************************外部接口*****************************************/
    public static CrashHandler2 getInstance() {
        return INSTANCE;
    }

    /**
     * The loop only starts once the posted task runs, so main-thread exceptions thrown before then
     * are not caught by it. The default handler set below replaces any earlier default handler
     * without chaining to it.
     */
    public void init(final Application application) {
        // 在主线程消息循环中捕获主线程异常
        new Handler(Looper.getMainLooper()).post(
                new Runnable() {
                    @Override
                    public void run() {
                        runMainLooper(application);
                    }
                }
        );
        // 子线程未捕获异常的处理
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handleChildThreadException(application, thread, throwable));

    }

    /**
     * default is false
     *
     * @param debugEnabled
     */
    public CrashHandler2 setDebugEnabled(boolean debugEnabled) {
        // The flag is read on every exception, so it can change after init. Returning this allows
        // getInstance().setDebugEnabled(true).init(app).
        this.debugEnabled = debugEnabled;
        return this;
    }

    /*********************************************内部实现*******************************************/
    private CrashHandler2() {
    }

    /***************************************主线程异常捕获*****************************************/
    /**
     * 该接口被用于打印/记录后处理主线程未被捕获的异常信息(不能做耗时操作，会阻塞UI线程)
     */
    public interface MainExceptionCallback {
        void handleMainException(Thread t, Throwable e);
    }

    /**
     * 单例的处理主线程异常的handler
     */
    private synchronized MainExceptionCallback getMainThreadHandler() {
        // Created on first use while holding the instance lock; the default lambda ignores the
        // exception.
        if (mainHandler == null) {
            mainHandler = (t, e) -> noOpMainHandler(t, e);
        }
        return mainHandler;
    }

    /**
     * 运行在主线程(主线程异常捕获器)
     */
    private void runMainLooper(final Application application) {
        for (; ; ) {
            try {
                // This nested loop() call takes over dispatch from inside a posted message. When a
                // message throws, control reaches the catch and the for loop re-enters loop(),
                // keeping the main thread alive.
                Looper.loop();
            } catch (final Throwable e) {
                if (isDebugEnabled()) {
                    LogUtil2.error(logTag, "未捕获的主线程异常行为:" + e);
                    // The display is queued, not run here. The next loop() iteration dispatches
                    // it, so it runs after the callback below has returned.
                    new Handler(Looper.getMainLooper()).post(() -> showMainThreadError(application, e));
                }
                getMainThreadHandler().handleMainException(Looper.getMainLooper().getThread(), e);
            }
        }
    }

    /***************************************子线程异常捕获********************************************/
    /**
     * 子线程未被捕获异常的处理接口
     */
    public interface ChildExceptionCallback {
        void uncaughtException(Thread t, Throwable e);
    }

    /**
     * 获取子线程未被捕获异常处理handler
     */
    private synchronized ChildExceptionCallback getChildThreadHandler() {
        if (childHandler == null) {
            childHandler = (t, e) -> noOpChildHandler(t, e);
        }
        return childHandler;
    }

    /**
     * 子线程的未被捕获异常的处理，这个方法发生在子线程中，主线程中只显示异常信息
     */
    private void handleChildThreadException(final Application application, final Thread thread, final Throwable throwable) {
        // Runs on the thread that threw. The display is posted because the Toast and the
        // navigation are done from the main Looper.
        if (isDebugEnabled()) {
            LogUtil2.error(logTag, "未捕获的子线程异常行为:" + throwable);
            new Handler(Looper.getMainLooper()).post(() -> showChildThreadError(application, throwable));
        }
        getChildThreadHandler().uncaughtException(thread, throwable);
    }

    private boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * 展示主线程抛出的异常信息
     */
    private void showMainThreadError(final Application application, final Throwable throwable) {
        showError(application, throwable);
    }

    /**
     * 展示子线程抛出的异常信息
     */
    private void showChildThreadError(final Application application, final Throwable throwable) {
        showError(application, throwable);
    }

    /**
     * 显示异常信息(无当前页面时用Toast，否则打开异常页面)
     */
    private synchronized void showError(Application application, Throwable throwable) {
        if (throwable == null) {
            return;
        }
        // With no current activity the message goes to a Toast. Otherwise the Throwable is passed
        // as a Serializable under the key "Throwable" to the route opened through RouterNavigator.
        if (ActivityStackManager.getInstance().getCurrentActivity() == null) {
            //没有Activity的时候
            Toast.makeText(application, throwable.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            //跳转到异常页面显示
            Bundle bundle = new Bundle();
            bundle.putSerializable("Throwable", throwable);
            RouterNavigator.navigateWithBundle("common://CommonExceptionActivity", application, bundle);
        }
    }

    private static void noOpMainHandler(Thread thread, Throwable throwable) {
    }

    private static void noOpChildHandler(Thread thread, Throwable throwable) {
    }

    private MainExceptionCallback mainHandler;
    private ChildExceptionCallback childHandler;
    private boolean debugEnabled;
    private static final String logTag = "o1";
    private static final CrashHandler2 INSTANCE = new CrashHandler2();
}
