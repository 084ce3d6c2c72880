package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

/** Stand-in for RxLife's Scope (com.rxjava.rxlife, not served): where a subscription lives until it is disposed. */
public interface Scope {

    /** A subscription starts in this scope; the scope disposes it when it ends. */
    void onScopeStart(Disposable d);

    /** The subscription finished by itself. */
    void onScopeEnd();
}
