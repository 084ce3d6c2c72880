package com.google.mlkit.common;

/** Stand-in for Google ML Kit (com.google.mlkit, not served): an ML Kit failure with its code. */
public class MlKitException extends Exception {

    public static final int INTERNAL = 13;

    private final int code;

    public MlKitException(String message, int code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
