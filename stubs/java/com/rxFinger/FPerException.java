package com.rxFinger;

/** Stand-in for RxFingerPrinter (com.rxFinger, not served): why a fingerprint check did not pass, with a message to show the user. */
public class FPerException extends Exception {

    private final int code;
    private final String displayMessage;

    public FPerException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
