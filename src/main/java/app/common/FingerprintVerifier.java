/*
 * Runs one fingerprint check behind a FingerprintDialog and reports the outcome to a LoadCallback.
 * authenticate first makes sure an RxFingerPrinter exists through init, then shows the dialog,
 * then subscribes an observer to begin(), and that observer's results drive both the dialog hints
 * and the callback. The printer field is the only shared state. release stops the printer and
 * drops it after a short delay, and the next init builds a new one, so authenticate can be called
 * again after a release.
 */
package app.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import com.drarodor.framework.common.widget.FingerprintDialog;
import com.rxFinger.FPerException;
import com.rxFinger.RxFingerPrinter;

import app.clinic2.LoadCallback;
import com.rxFinger.AuthResult;
import io.reactivex.observers.DisposableObserver;

public class FingerprintVerifier {
    RxFingerPrinter fingerPrinter;
    private Activity activity;
    private LifecycleOwner owner;

    public FingerprintVerifier(Activity context, LifecycleOwner owner) {
        init(context, owner);
    }

    /**
     * 初始化
     *
     * @param owner
     */
    private void init(Activity context, LifecycleOwner owner) {
        activity = context;
        this.owner = owner;
        if (fingerPrinter == null) {
            fingerPrinter = new RxFingerPrinter(activity, owner);
        }
    }

    /***
     * 释放资源
     */
    public void release() {
        // The no-argument Handler posts to the calling thread's Looper, so release has to be
        // called from a thread that has one, such as the main thread. The teardown itself runs 300
        // ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fingerPrinter != null) {
                    //停止监听
                    fingerPrinter.stopListening();
                    //释放资源
                    fingerPrinter.onRelease();
                    fingerPrinter = null;
                }

            }
        }, 300);
    }

    /**
     * 指纹验证接口
     *
     * @param loadCallback
     */
    public void authenticate(final LoadCallback loadCallback) {
        // Rebuilds the printer if an earlier release has cleared the field.
        init(activity, owner);
        FingerprintDialog dialog = new FingerprintDialog(activity);
        dialog.setCancelListener(new FingerprintDialog.CancelCallback() {
            @Override
            public void onCancel() {
                release();
            }
        });

        // Dismissal, including the dismiss after a success, only stops listening and keeps the
        // printer for reuse. Only the cancel path and the hard-failure path call release.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (fingerPrinter != null) {
                    fingerPrinter.stopListening();
                }
            }
        });

        dialog.show();

        final FingerprintDialog finalDialog = dialog;

        DisposableObserver observer = new DisposableObserver<AuthResult>() {
            @Override
            protected void onStart() {
                if (finalDialog != null) {
                    finalDialog.setHint("校验中");
                    finalDialog.showNormal();
                    finalDialog.clearState();
                }
            }

            @Override
            public void onNext(AuthResult result) {
                // On success the caller is told first. Then the dialog shows the success hint and
                // closes, and its dismiss listener stops listening.
                if (result.isSuccess()) {
                    if (loadCallback != null) {
                        loadCallback.loadSucess("sucess");
                    }
                    if (finalDialog != null) {
                        finalDialog.setHint("校验成功");
                        finalDialog.showNormal();
                        finalDialog.dismiss();
                    }
                } else {
                    FPerException exception = result.getException();
                    if (exception != null) {
                        String errorInfo = exception.getDisplayMessage();
                        // Only this exact retry message counts as a soft failure: the dialog shows
                        // its error state and stays open while the printer keeps listening. Any
                        // other message ends the attempt with loadFailed, release and dismiss. A
                        // failed result with no exception changes nothing.
                        if ("指纹识别失败，请重试".equals(errorInfo)) {
                            if (finalDialog != null) {
                                finalDialog.showError();
                            }
                        } else {
                            if (loadCallback != null) {
                                loadCallback.loadFailed(errorInfo);
                            }
                            if (finalDialog != null) {
                                release();
                                finalDialog.dismiss();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        fingerPrinter.begin().subscribe(observer);

    }
}
