package com.rxFinger;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.observers.DisposableObserver;

/**
 * Stand-in for RxFingerPrinter (com.rxFinger, not served): listens for a fingerprint through the platform {@link FingerprintManager} and hands each
 * attempt to the subscribed observer as an {@link AuthResult}: success, "指纹识别失败，请重试" for a
 * finger that did not match (listening goes on), or the system's error (listening ends). Released when
 * the lifecycle owner is destroyed.
 */
public class RxFingerPrinter implements LifecycleEventObserver {

    static final int NOT_SUPPORTED = -1;
    static final int NOT_ENROLLED = -2;
    static final int NOT_MATCHED = -3;

    private final Activity activity;
    private final LifecycleOwner owner;
    private CancellationSignal cancel;
    private DisposableObserver<AuthResult> observer;

    public RxFingerPrinter(Activity activity, LifecycleOwner owner) {
        this.activity = activity;
        this.owner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
    }

    /** Starts a check; the results go to the observer given to {@link #subscribe}. */
    public RxFingerPrinter begin() {
        return this;
    }

    public void subscribe(DisposableObserver<AuthResult> observer) {
        stopListening();
        this.observer = observer;
        observer.onSubscribe(new io.reactivex.disposables.Disposable() {
            private boolean disposed;

            @Override
            public void dispose() {
                disposed = true;
            }

            @Override
            public boolean isDisposed() {
                return disposed;
            }
        });
        FingerprintManager manager = activity.getSystemService(FingerprintManager.class);
        if (manager == null || !manager.isHardwareDetected()) {
            emit(new AuthResult(false, new FPerException(NOT_SUPPORTED, "没有指纹识别模块")));
            return;
        }
        if (!manager.hasEnrolledFingerprints()) {
            emit(new AuthResult(false, new FPerException(NOT_ENROLLED, "设备未录入指纹")));
            return;
        }
        cancel = new CancellationSignal();
        manager.authenticate(null, cancel, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                cancel = null;
                emit(new AuthResult(true, null));
            }

            @Override
            public void onAuthenticationFailed() {
                emit(new AuthResult(false, new FPerException(NOT_MATCHED, "指纹识别失败，请重试")));
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                cancel = null;
                emit(new AuthResult(false, new FPerException(errorCode, String.valueOf(errString))));
            }
        }, new Handler(Looper.getMainLooper()));
    }

    private void emit(AuthResult result) {
        if (observer != null && !observer.isDisposed()) {
            observer.onNext(result);
        }
    }

    /** Stops listening for a finger. */
    public void stopListening() {
        if (cancel != null) {
            cancel.cancel();
            cancel = null;
        }
    }

    /** Stops listening and lets go of the observer and the lifecycle owner. */
    public void onRelease() {
        stopListening();
        if (observer != null) {
            observer.dispose();
            observer = null;
        }
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onRelease();
        }
    }
}
