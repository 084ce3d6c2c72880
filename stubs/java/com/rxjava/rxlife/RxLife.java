package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for RxLife (com.rxjava.rxlife, not served): binds an RxJava 2 subscription to an owner's
 * lifecycle, {@code observable.as(RxLife.as(owner)).subscribe(observer)}; the subscription is disposed
 * when the owner is destroyed (or when its {@link Scope} ends).
 */
public final class RxLife {

    private RxLife() {
    }

    public static <T> RxConverter<T> as(LifecycleOwner owner) {
        return new RxConverter<>(new LifecycleScope(owner));
    }

    public static <T> RxConverter<T> as(Scope scope) {
        return new RxConverter<>(scope);
    }
}
