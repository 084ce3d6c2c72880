package com.rxjava.rxlife;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxLife's BaseScope (com.rxjava.rxlife, not served): a scope for an object that lives as
 * long as a lifecycle owner (a presenter): every subscription started in it is disposed when the owner
 * is destroyed.
 */
public class BaseScope implements Scope, LifecycleEventObserver {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseScope(LifecycleOwner owner) {
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            LifecycleScope.onMain(() -> lifecycle.addObserver(this));
        }
    }

    @Override
    public void onScopeStart(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void onScopeEnd() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            disposables.clear();
        }
    }
}
