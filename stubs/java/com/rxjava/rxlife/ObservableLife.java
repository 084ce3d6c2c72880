package com.rxjava.rxlife;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxLife's ObservableLife (com.rxjava.rxlife, not served): an Observable whose
 * subscription is handed to a {@link Scope}, which disposes it when the scope ends.
 */
public final class ObservableLife<T> {

    private final Observable<T> upstream;
    private final Scope scope;

    ObservableLife(Observable<T> upstream, Scope scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    public void subscribe(Observer<? super T> observer) {
        upstream.subscribe(new LifeObserver<>(observer, scope));
    }

    private static final class LifeObserver<T> implements Observer<T> {
        private final Observer<? super T> downstream;
        private final Scope scope;
        private Disposable upstream;

        LifeObserver(Observer<? super T> downstream, Scope scope) {
            this.downstream = downstream;
            this.scope = scope;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            scope.onScopeStart(d);
            if (!d.isDisposed()) {
                downstream.onSubscribe(d);
            }
        }

        @Override
        public void onNext(T t) {
            if (!upstream.isDisposed()) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            // No isDisposed() check here: an operator whose function throws (a map turning a failed
            // reply into an error) disposes its upstream before it passes the error on.
            scope.onScopeEnd();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (upstream.isDisposed()) {
                return;
            }
            scope.onScopeEnd();
            downstream.onComplete();
        }
    }
}
