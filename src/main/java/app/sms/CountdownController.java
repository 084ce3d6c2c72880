/*
 * Runs a once-per-second SMS countdown shown through a RegisterPresenter, with toggleCountdown
 * alternating between starting and pausing. A background CountdownThread decrements the shared
 * SmsCountdownFlags counter and posts messages to a CountdownHandler, which updates the presenter
 * on the handler's thread. The static threadGeneration counter ties each thread and each delayed
 * restart to the toggle that created it, so a superseded thread stops at its next loop check.
 */
package app.sms;

import android.os.Handler;
import android.os.Message;

import login.RegisterPresenter;

import java.lang.ref.WeakReference;

public class CountdownController {

    private RegisterPresenter view;

    // Only the thread or delayed start created for the latest value may run the countdown.
    private static volatile int threadGeneration;
    

    public CountdownController(RegisterPresenter view) {
        this.view = view;
    }

    /**
     * The handler is created without a Looper argument, so it binds to the calling thread's
     * Looper; call this from a thread that has one, such as the main thread.
     */
    public void toggleCountdown() {

        if (!SmsCountdownFlags.running) {                                         // 不在给倒计时，则开始倒计时
            SmsCountdownFlags.running = true;
            threadGeneration++;
            CountdownHandler handler = new CountdownHandler(view);
            new CountdownThread(handler).start();

        } else {                                                // 在倒计时，则暂停倒计时
            SmsCountdownFlags.running = false;
            // Bumping the generation makes the running thread exit. A later toggle bumps it again,
            // so if the countdown is started within the 1010 ms delay, the pending runnable sees a
            // different generation and starts no second thread.
            threadGeneration++;
            final int generation = threadGeneration;
            view.showCountdown(SmsCountdownFlags.remainingSeconds);

            final CountdownHandler handler = new CountdownHandler(view);
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (generation != threadGeneration) {
                        return;
                    }
                    SmsCountdownFlags.running = true;
                    new CountdownThread(handler).start();
                }
            }, 1010);                                          // 延时启动，否则一瞬间暂停后立即启动（执行）
        }
    }

    public static class CountdownThread extends Thread {

        private CountdownHandler handler;
        /**
         * Captured at construction, so a thread created in the delayed runnable takes the
         * generation that the runnable has just checked.
         */
        private final int myGeneration = threadGeneration;

        public CountdownThread(CountdownHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            while (SmsCountdownFlags.running && myGeneration == threadGeneration) {                     // 两个线程的，同时共享内存
                // The handler reads remainingSeconds when it processes the message, so the value
                // shown may already reflect the decrement below.
                handler.sendEmptyMessage(0);
                SmsCountdownFlags.remainingSeconds--;

                // Example: counting down from 60, the 60th pass decrements 1 to 0 and sends
                // message 1, whose handling stops the countdown and restores 60.
                if (SmsCountdownFlags.remainingSeconds == 0) {
                    handler.sendEmptyMessage(1);   // 时间完了发Message 1
                }

                 try{
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static class CountdownHandler  extends Handler {

        private WeakReference<RegisterPresenter> viewRef;
        private RegisterPresenter view;

        public CountdownHandler(RegisterPresenter view) {
            viewRef = new WeakReference<>(view);
            this.view = viewRef.get();
        }
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 0) {
                view.showCountdown(SmsCountdownFlags.remainingSeconds);

            } else if (msg.what == 1) {                 // 倒数完了，Message 1
                SmsCountdownFlags.running = false;
                view.resetCodeButton();
                SmsCountdownFlags.remainingSeconds = 60;                  // 恢复时间以便点击按钮时使用
            }
        }
    }

}
