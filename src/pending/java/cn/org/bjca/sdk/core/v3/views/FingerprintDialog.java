/*
 * Shows a dialog that runs fingerprint authentication through the platform FingerprintManager and
 * reports one outcome to an IFingerprint listener: success, failure, cancel or disable. show
 * starts a session guarded by a CancellationSignal, and dismiss cancels that signal. Every
 * callback first checks its own signal, so callbacks that arrive after the dialog closes do
 * nothing. Failed and help callbacks count toward a limit of three before they are reported as a
 * failure. The listener is cleared after it is notified, so it hears at most one outcome.
 */
package cn.org.bjca.sdk.core.v3.views;

import android.app.Dialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.org.bjca.sdk.core.inner.listener.IFingerprint;
import cn.org.bjca.sdk.core.utils.ResUtil;

/**
 * 指纹识别弹框
 */
public class FingerprintDialog extends Dialog {

    private ImageView fingerprintIcon;
    private Button cancelButton;
    private Button cancelFingerprintButton;
    private TextView titleView;
    private TextView contentView;
    private FingerprintManager fingerprintManager;
    private CancellationSignal cancellationSignal;
    private IFingerprint listener;
    /**
     * The number of retryable errors allowed, the last of which is reported as a failure.
     */
    private final int maxAttempts = 3;
    private int failCount = 0;

    private FingerprintDialog(Context context) {
        super(context);
        cancellationSignal = new CancellationSignal();
    }

    private void disableAndDismiss() {
        //如果cancellationSignal != null，代表之前的指纹扫描任务还没有结束，需要先调用cancel
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
            // The listener is told disable only while a session is still running; otherwise the
            // dialog just closes.
            if (listener != null) {
                listener.disable();
                listener = null;
            }
            cancellationSignal = null;
            failCount = 0;
        }
        this.dismiss();
    }

    private void showRetryPrompt() {
        cancelFingerprintButton.setVisibility(View.VISIBLE);
        titleView.setText("再试一次");
        startFingerAnimation();
    }

    private void startFingerAnimation() {
        Animation fingerAnimation = AnimationUtils.loadAnimation(getContext(), ResUtil.getAnimId(getContext(), "ywx_animation_finger"));
        titleView.startAnimation(fingerAnimation);
        fingerprintIcon.startAnimation(fingerAnimation);
    }

    @Override
    public void dismiss() {
        failCount = 0;
        // Cancelling the signal makes any later callback from this session return early.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResUtil.getLayoutId(getContext(), "ywx_fingerprint_dialog"));
        setCanceledOnTouchOutside(false);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        startListening();
    }

    private void cancelAndDismiss() {
        //如果cancellationSignal != null，代表之前的指纹扫描任务还没有结束，需要先调用cancel
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
            // Works like disableAndDismiss but reports cancel; with no running session the
            // listener is not told.
            if (listener != null) {
                listener.cancel();
                listener = null;
            }
            cancellationSignal = null;
            failCount = 0;
        }
        this.dismiss();
    }

    private void startListening() {
        // Below API 23 no session starts and the listener is never called from here.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            fingerprintManager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
            // Any previous session is cancelled before a new signal replaces it.
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
            }
            cancellationSignal = new CancellationSignal();
            // Each callback checks the signal of its own session rather than the field, so a
            // session replaced by a later show stays silent even though the field now holds a new
            // signal.
            final CancellationSignal signal = cancellationSignal;
            fingerprintManager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {

                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    if (signal.isCanceled()) return;
                    onFinalError(errMsgId, errString.toString());
                }

                @Override
                public void onAuthenticationFailed() {
                    if (signal.isCanceled()) return;
                    // A failed match is reported with id -1 and counts as a retryable error.
                    onRetryableError(-1, "failure");
                }

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    if (signal.isCanceled()) return;
                    // Help messages also count toward the three-attempt limit.
                    onRetryableError(helpMsgId, helpString.toString());
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    if (signal.isCanceled()) return;
                    super.onAuthenticationSucceeded(result);
                    if (listener != null) {
                        listener.success();
                        listener = null;
                    }
                    FingerprintDialog.this.dismiss();
                    failCount = 0;
                }
            }, null);
        }
    }

    public FingerprintDialog(Context context, IFingerprint listener) {
        this(context);
        this.listener = listener;
    }

    private <T extends View> T findViewByName(String name) {
        return (T) findViewById(ResUtil.getId(getContext(), name));
    }

    private void initViews() {
        fingerprintIcon = (ImageView) findViewByName("ywx_id_fingerprint_iv_finger");
        cancelButton = (Button) findViewByName("ywx_id_fingerprint_btn_cancel");
        cancelFingerprintButton = (Button) findViewByName("ywx_id_fingerprint_btn_cancel_fingerprint");
        titleView = (TextView) findViewByName("ywx_id_fingerprint_tv_title");
        contentView = (TextView) findViewByName("ywx_id_fingerprint_tv_content");

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAndDismiss();
            }
        });

        cancelFingerprintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableAndDismiss();
            }
        });

        Window window = this.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog is 80% of the display width, for example 864 px on a 1080 px display.
        p.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(p);
    }

    private void onRetryableError(int msgId, String errString) {
        // With a limit of three, the first two errors show the retry prompt and the third reports
        // failure with that error's id and text.
        failCount++;
        if (failCount >= maxAttempts) {
            onFinalError(msgId, errString);
        } else {
            showRetryPrompt();
        }
    }

    private void onFinalError(int msgId, String errString) {
        // Reached for platform errors and for the third retryable error; the listener is notified
        // once and cleared before the dialog closes.
        if (listener != null) {
            listener.failure(msgId, errString);
            listener = null;
        }
        FingerprintDialog.this.dismiss();
    }
}
