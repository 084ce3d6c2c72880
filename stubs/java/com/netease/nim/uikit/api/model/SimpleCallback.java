// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
