package com.tencent.smtt.export.external.interfaces;

import android.net.http.SslCertificate;

/** Stand-in for the Tencent X5 (tbs) SDK, not served: an SSL error of a page, read from {@link android.net.http.SslError}. */
public class SslError {

    private final android.net.http.SslError error;

    public SslError(android.net.http.SslError error) {
        this.error = error;
    }

    public String getUrl() {
        return error.getUrl();
    }

    public int getPrimaryError() {
        return error.getPrimaryError();
    }

    public SslCertificate getCertificate() {
        return error.getCertificate();
    }

    @Override
    public String toString() {
        return error.toString();
    }
}
