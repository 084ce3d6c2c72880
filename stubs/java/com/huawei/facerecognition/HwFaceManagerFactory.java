package com.huawei.facerecognition;

import android.content.Context;

/** Stand-in for the Huawei face recognition API (com.huawei.facerecognition, not served): hands out the face manager. */
public final class HwFaceManagerFactory {

    private HwFaceManagerFactory() {
    }

    public static FaceManager getFaceManager(Context context) {
        return new FaceManager();
    }
}
