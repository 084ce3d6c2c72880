package com.rxFinger;

/** Stand-in for RxFingerPrinter (com.rxFinger, not served): the outcome of one fingerprint attempt. */
public class AuthResult {

    private final boolean success;
    private final FPerException exception;

    AuthResult(boolean success, FPerException exception) {
        this.success = success;
        this.exception = exception;
    }

    public boolean isSuccess() {
        return success;
    }

    public FPerException getException() {
        return exception;
    }
}
