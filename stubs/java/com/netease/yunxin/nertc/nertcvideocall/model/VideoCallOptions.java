// Stand-in for the NetEase audio/video call kit (com.netease.yunxin.nertc, not served): a plain replacement with no media; members the app calls only.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.yunxin.nertc.ui.team.model.ProfileManager;

public class VideoCallOptions {
    private final Object rtcOption;
    private final UIService uiService;
    private final ProfileManager profileManager;

    /** rtcOption: the media engine's settings (the app gives none). */
    public VideoCallOptions(Object rtcOption, UIService uiService, ProfileManager profileManager) {
        this.rtcOption = rtcOption;
        this.uiService = uiService;
        this.profileManager = profileManager;
    }

    public UIService getUiService() {
        return uiService;
    }
}
