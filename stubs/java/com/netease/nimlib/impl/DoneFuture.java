// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): a plain in-process replacement, members the app calls only.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

/** A request that is already answered: the callback is called as soon as it is set. */
public final class DoneFuture<T> implements AbortableFuture<T> {
    private final int code;
    private final T result;

    private DoneFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public static <T> DoneFuture<T> success(T result) {
        return new DoneFuture<>(ResponseCode.RES_SUCCESS, result);
    }

    public static <T> DoneFuture<T> failed(int code) {
        return new DoneFuture<>(code, null);
    }

    public int getCode() {
        return code;
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (code == ResponseCode.RES_SUCCESS) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }

    @Override
    public boolean abort() {
        return false;
    }
}
