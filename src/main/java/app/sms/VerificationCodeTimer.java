/*
 * Shows a once-per-second verification code countdown on a LoadingView through static state.
 * setView stores the view weakly. startCountdown starts or restarts a Timer whose task posts an
 * empty message each second. The handler then updates the view and ResendCountdownFlags on its
 * Looper thread.
 */
package app.sms;

import android.os.Handler;
import android.os.Message;

import app.mvp.view.LoadingView;

import com.drarodor.framework.common.base.BaseApplication;
import com.iflytek.voicedemo.R;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class VerificationCodeTimer {

    private static WeakReference<LoadingView> viewRef;
    private static Timer timer;
    private static VerificationCodeHandler handler;

    public static void setView(LoadingView view) {
        viewRef = new WeakReference<LoadingView>(view);
    }

    /**
     * A restart cancels the old Timer and schedules a new one but keeps the handler from the first
     * call, which is bound to that call's thread Looper. The counter is not reset, so a restart
     * continues from the current value.
     */
    public static void startCountdown() {

        if (timer == null) {
            timer = new Timer();
            handler = new VerificationCodeHandler();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);

        }else {
            timer.cancel();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    private static class VerificationCodeHandler extends Handler{

        public VerificationCodeHandler() {

        }

        @Override
        public void handleMessage(Message msg) {

            if (viewRef != null ) {
                // Example: counting down from 60, the first tick at 0 ms shows "60s" and leaves
                // 59. Ticks keep counting down until the tick that finds 1, about 59 s after
                // start, which restores the button instead of showing "1s".
                if (ResendCountdownFlags.remainingSeconds == 1) {

                    ResendCountdownFlags.remainingSeconds = 60;
                    if (viewRef.get() != null) {
                        viewRef.get().setStatusIcon(BaseApplication.getAppContext().getResources().getColor(R.color.commonColorPrimary));
                        viewRef.get().setSubmitEnabled(true);
                        viewRef.get().setName(BaseApplication.getAppContext().getString(com.drarodor.mobilenurse.R.string.login_get_verification_code));

                        ResendCountdownFlags.running = false;
                        timer.cancel();
                        timer = null;

                    }

                } else {
                    if (viewRef.get() != null) {
                        viewRef.get().setStatusIcon(BaseApplication.getAppContext().getResources().getColor(com.drarodor.mobilenurse.R.color.registerButtonBgColor));
                        viewRef.get().setSubmitEnabled(false);
                        viewRef.get().setName(ResendCountdownFlags.remainingSeconds+"s");
                    }
                    // Decrements even when the view has been collected.
                    ResendCountdownFlags.remainingSeconds--;
                }
            }


        }
    }



}
