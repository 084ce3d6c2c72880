package com.drarodor.framework.common.commonBean;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for local background work (compressing, encoding, saving files); subclasses override
 * the callbacks they need. Errors are logged.
 */
public class CommonObserval<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("CommonObserval", "background task failed", e);
    }

    @Override
    public void onComplete() {
    }
}
