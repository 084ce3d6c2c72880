// Stand-in for the NetEase RTC engine (com.netease.lava.nertc, not served): keeps the settings it is given, no media.
package com.netease.lava.nertc.sdk;

import android.content.Context;

/** The engine: initialised with the app key and a callback; local audio/video switches kept. */
public class NERtcEx {
    private static final NERtcEx INSTANCE = new NERtcEx();
    private Context context;
    private NERtcCallback callback;
    private NERtcParameters parameters;
    private boolean localAudio;
    private boolean localVideo;

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, NERtcCallback callback, Object options) throws Exception {
        if (context == null || appKey == null || appKey.isEmpty()) {
            throw new IllegalArgumentException("context and app key needed");
        }
        if (this.context != null) {
            throw new IllegalStateException("already initialised");
        }
        this.context = context;
        this.callback = callback;
    }

    public void release() {
        context = null;
        callback = null;
    }

    public void setParameters(NERtcParameters parameters) {
        this.parameters = parameters;
    }

    public int enableLocalAudio(boolean enable) {
        localAudio = enable;
        return 0;
    }

    public int enableLocalVideo(boolean enable) {
        localVideo = enable;
        return 0;
    }
}
