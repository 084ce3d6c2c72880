/*
 * Initialises the NERtc engine with the app's NIM app key and the caller's callback, with
 * automatic audio subscription turned off, and then turns local audio and video on.
 * initVideoService returns false only when initialisation fails twice, the second attempt
 * following a release of the engine. The two flags record the last values sent to the engine.
 */
package com.drarodor.ysz.neteast.manager;

import app.util2.LogUtil2;

import com.drarodor.framework.common.base.BaseApplication;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcParameters;

public class NeteastVideoManager {

    private boolean enableLocalVideo = true;
    private boolean enableLocalAudio = true;

    private void setLocalAudioEnable(boolean enable) {
        enableLocalAudio = enable;
        NERtcEx.getInstance().enableLocalAudio(enableLocalAudio);
    }

    private void setLocalVideoEnable(boolean enable) {
        enableLocalVideo = enable;
        NERtcEx.getInstance().enableLocalVideo(enableLocalVideo);
    }


    public boolean initVideoService(NERtcCallback mCallback) {
        NERtcParameters parameters = new NERtcParameters();
        // The parameters are applied before init, so the engine starts with automatic audio
        // subscription already off.
        parameters.set(NERtcParameters.KEY_AUTO_SUBSCRIBE_AUDIO, Boolean.FALSE);
        NERtcEx.getInstance().setParameters(parameters);

        try {
            NERtcEx.getInstance().init(BaseApplication.getAppContext(),
                    NeteastInitManager.getNeteastAppKey(),
                    mCallback, null);
        } catch (Exception e) {
            // 初始化失败时释放后重试一次
            NERtcEx.getInstance().release();
            try {
                NERtcEx.getInstance().init(BaseApplication.getAppContext(),
                        NeteastInitManager.getNeteastAppKey(),
                        mCallback, null);
            } catch (Exception error) {
                LogUtil2.info("SDK初始化失败");
                return false;
            }

        }
        // Reached after either attempt succeeds. On the false return, local audio and video are
        // left as they were.
        setLocalAudioEnable(true);
        setLocalVideoEnable(true);
        return true;
    }

}
