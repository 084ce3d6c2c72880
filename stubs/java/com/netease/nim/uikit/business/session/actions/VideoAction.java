// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.business.session.actions;

import com.netease.yunxin.nertc.ui.NERTCVideoCallActivity;
import com.netease.yunxin.nertc.ui.team.model.UserModel;

/** Starts a video call with the session's account. */
public class VideoAction extends BaseAction {

    public VideoAction() {
        super(android.R.drawable.ic_menu_call, android.R.string.untitled);
    }

    @Override
    public void onClick() {
        if (getActivity() == null) {
            return;
        }
        UserModel user = new UserModel();
        user.imAccid = getAccount();
        NERTCVideoCallActivity.startCallOther(getActivity(), user);
    }
}
