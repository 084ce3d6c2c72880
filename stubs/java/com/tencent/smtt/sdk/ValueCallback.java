package com.tencent.smtt.sdk;

/** Stand-in for the Tencent X5 (tbs) SDK, not served: receives a value later (a script result, chosen files). */
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {

    @Override
    void onReceiveValue(T value);
}
