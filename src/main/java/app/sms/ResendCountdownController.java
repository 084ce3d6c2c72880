/*
 * Drives a pausable once-per-second countdown for a CountdownView, with toggleCountdown
 * alternating between start and pause. It keeps its state in SmsCountdownFlags, the same static
 * fields CountdownController uses, so the two controllers see each other's counter and running
 * flag. A ResendCountdownThread decrements the counter and posts messages to a
 * ResendCountdownHandler, which updates the view on the handler's Looper thread. onDestroy clears
 * the running flag, so any live thread leaves its loop within one sleep.
 */
package app.sms;

import android.os.Handler;
import android.os.Message;

import app.util2.LogUtil2;
import login.CountdownView;

import java.lang.ref.WeakReference;

/**
 * 功能：倒计时
 */
public class ResendCountdownController {

    private CountdownView view;


    public ResendCountdownController(CountdownView view) {
        this.view = view;
    }

    public void onDestroy() {
        LogUtil2.d("ondestory====ondestory====ondestory====ondestory====ondestory====");
        SmsCountdownFlags.running = false;
    }

    /**
     * The handler binds to the calling thread's Looper, so this must run on a thread that has one.
     * Example: toggling twice within the 1000 ms pause starts one thread at once and another later
     * from the runnable. The newest becomes current, so only one thread keeps decrementing.
     */
    public void toggleCountdown() {

        if (!SmsCountdownFlags.running) {                                         // 不在给倒计时，则开始倒计时
            SmsCountdownFlags.running = true;
            ResendCountdownHandler handler = new ResendCountdownHandler(view);
            new ResendCountdownThread(handler).start();

        } else {                                                // 在倒计时，则暂停倒计时
            SmsCountdownFlags.running = false;
            view.updateSeconds(SmsCountdownFlags.remainingSeconds);

            final ResendCountdownHandler handler = new ResendCountdownHandler(view);
            // This delay equals the thread's 1000 ms sleep; the old thread stops once a newer
            // thread has been created.
            handler.postDelayed(new Runnable() {
                public void run() {
                    ResendCountdownThread thread = new ResendCountdownThread(handler);
                    SmsCountdownFlags.running = true;
                    thread.start();
                }
            }, 1000);                                          // 延时启动，否则一瞬间暂停后立即启动（执行）
        }
    }

    public static class ResendCountdownThread extends Thread {

        private static final Object LOCK = new Object();
        /**
         * Set by each constructor, so creating a thread, even before it is started, retires every
         * earlier one.
         */
        private static ResendCountdownThread current;          // guarded by LOCK

        private ResendCountdownHandler handler;

        public ResendCountdownThread(ResendCountdownHandler handler) {
            this.handler = handler;
            synchronized (LOCK) {
                current = this;
            }
        }

        @Override
        public void run() {
            // The loop condition is shared static state; only the most recently created thread
            // decrements the counter, under LOCK.
            while (SmsCountdownFlags.running) {                     // 两个线程的，同时共享内存
                synchronized (LOCK) {
                    if (current != this) {
                        break;
                    }
                    // The message is sent before the decrement, but the handler reads the counter
                    // when it processes the message, so the displayed value may already be one
                    // lower.
                    handler.sendEmptyMessage(0);
                    SmsCountdownFlags.remainingSeconds--;

                    if (SmsCountdownFlags.remainingSeconds == 0) {
                        handler.sendEmptyMessage(1);              // 时间完了发Message 1
                    }
                }

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static class ResendCountdownHandler extends Handler {

        private WeakReference<CountdownView> viewRef;
        private CountdownView view;

        public ResendCountdownHandler(CountdownView view) {
            viewRef = new WeakReference<>(view);
            this.view = viewRef.get();
        }

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 0) {
                view.updateSeconds(SmsCountdownFlags.remainingSeconds);

            } else if (msg.what == 1) {                 // 倒数完了，Message 1
                // Clearing running ends the thread's loop at its next check.
                SmsCountdownFlags.running = false;
                view.onFinish();
                SmsCountdownFlags.remainingSeconds = 60;             // 恢复时间以便点击按钮时使用
            }
        }
    }


}
