package com.tencent.smtt.export.external.interfaces;

/** Stand-in for the Tencent X5 (tbs) SDK, not served: why a request failed. */
public abstract class WebResourceError {

    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
