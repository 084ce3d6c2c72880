package com.iflytek.cloud;

/** Stand-in for the iFlytek speech SDK (com.iflytek.cloud, not served): told whether the recogniser could start ({@link ErrorCode#SUCCESS}) or not. */
public interface InitListener {

    void onInit(int code);
}
