/*
 * Builds an Observable transformer that completes a stream once the view's Lifecycle reaches
 * ON_DESTROY, using takeUntil on a subject fed by a lifecycle observer.
 */
package com.drarodor.arms.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.drarodor.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Ties a request to its screen: the returned transformer ends the stream when the view (an activity
 * or fragment) is destroyed, so no result reaches a screen that is gone.
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        Preconditions.checkNotNull(view, "view == null");
        if (!(view instanceof LifecycleOwner)) {
            // A view that is not a LifecycleOwner gets a pass-through transformer, so its streams
            // are never cut short.
            return upstream -> upstream;
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        // destroyed runs each time the transformer is applied, so each stream gets its own subject
        // and observer.
        return upstream -> upstream.takeUntil(destroyed(lifecycle));
    }

    private static BehaviorSubject<Lifecycle.Event> destroyed(Lifecycle lifecycle) {
        // A BehaviorSubject keeps ON_DESTROY for later subscribers, so a stream subscribed after
        // destruction, or bound to an owner already destroyed, ends at once.
        BehaviorSubject<Lifecycle.Event> destroyed = BehaviorSubject.create();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            destroyed.onNext(Lifecycle.Event.ON_DESTROY);
            return destroyed;
        }
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    owner.getLifecycle().removeObserver(this);
                    destroyed.onNext(event);
                }
            }
        });
        return destroyed;
    }
}
