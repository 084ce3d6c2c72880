package com.huawei.facerecognition;

import android.os.CancellationSignal;
import android.os.Handler;

/** Stand-in for the Huawei face recognition API (com.huawei.facerecognition, not served): this device has no Huawei face hardware, so nothing is detected or enrolled and every check ends in an error. */
public class FaceManager {

    public static final int FACE_ERROR_HW_UNAVAILABLE = 1;

    FaceManager() {
    }

    public boolean isHardwareDetected() {
        return false;
    }

    public boolean hasEnrolledTemplates() {
        return false;
    }

    public void authenticate(CryptoObject crypto, CancellationSignal cancel, int flags, AuthenticationCallback callback, Handler handler) {
        callback.onAuthenticationError(FACE_ERROR_HW_UNAVAILABLE, "Face hardware unavailable");
    }

    /** A crypto object tied to a successful check. */
    public static final class CryptoObject {
    }

    /** The result of a successful check. */
    public static class AuthenticationResult {
    }

    /** Told how a face check went. */
    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }
}
