package com.tencent.smtt.export.external.interfaces;

/** Stand-in for the Tencent X5 (tbs) SDK, not served: goes on loading past an SSL error, or stops. */
public interface SslErrorHandler {

    void proceed();

    void cancel();
}
