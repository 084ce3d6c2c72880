package com.rxjava.rxlife;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

/** Stand-in for RxLife's converter (com.rxjava.rxlife, not served): turns an Observable into an {@link ObservableLife}. */
public final class RxConverter<T> implements ObservableConverter<T, ObservableLife<T>> {

    private final Scope scope;

    RxConverter(Scope scope) {
        this.scope = scope;
    }

    @Override
    public ObservableLife<T> apply(Observable<T> upstream) {
        return new ObservableLife<>(upstream, scope);
    }
}
