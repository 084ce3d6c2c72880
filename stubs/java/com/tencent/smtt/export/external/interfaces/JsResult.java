package com.tencent.smtt.export.external.interfaces;

/** Stand-in for the Tencent X5 (tbs) SDK, not served: the answer to a page's JavaScript dialog. */
public interface JsResult {

    void confirm();

    void cancel();
}
