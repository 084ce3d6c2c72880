package com.iflytek.cloud;

/** Stand-in for the iFlytek speech SDK (com.iflytek.cloud, not served): result codes. */
public final class ErrorCode {

    public static final int SUCCESS = 0;
    /** No speech recognition service on this device. */
    public static final int ERROR_ENGINE_NOT_SUPPORTED = 21001;
    /** Recording is not allowed (RECORD_AUDIO not granted). */
    public static final int ERROR_AUDIO_RECORD = 20006;
    /** Any other failure of the platform recogniser: 21100 + its error code. */
    public static final int ERROR_PLATFORM_BASE = 21100;

    private ErrorCode() {
    }
}
