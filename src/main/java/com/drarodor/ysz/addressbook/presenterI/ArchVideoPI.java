/*
 * Starts a one-to-one audio or video call to the user named in the current order. Called with
 * null, onItemClick reloads the order info and finds the top UI activity. If that activity is not
 * finishing, it builds the callee from the order and calls startAudioVideoCall. That method checks
 * that the call service is ready, asks for confirmation when the callee appears offline, and then
 * dispatchCall opens the audio or video call screen.
 */
package com.drarodor.ysz.addressbook.presenterI;

import android.app.Activity;
import android.content.DialogInterface;

import app.util2.ActivityStackManager;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.ui.NERTCVideoCallActivity;
import com.netease.yunxin.nertc.ui.team.model.UserModel;

import callbacks.ObjectClickListener;

import java.io.Serializable;

public class ArchVideoPI implements ObjectClickListener, Serializable {
 
    private NetHosOrderInfo netHosOrderInfo;
    private ChannelType channelType;

    public ArchVideoPI(ChannelType callType) {
        netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        channelType = callType;
    }

    private void dispatchCall(ChannelType channelType, UserModel userModel, Activity activity) {
        // Only AUDIO opens the audio screen; every other channel type opens the video call.
        if (channelType == ChannelType.AUDIO) {
            NERTCVideoCallActivity.startAudioCallOther(activity, userModel);
        } else {
            NERTCVideoCallActivity.startCallOther(activity, userModel);
        }
    }

    private UI getUi(){
        Object top = ActivityStackManager.getInstance().getTopActivity();
        return top instanceof UI ? (UI) top : null;
    }

    public UserModel getCallUserModel() {
        // Returns null when there is no order or its target account is empty, and
        // startAudioVideoCall then shows a toast.
        UserModel userModel = null;
        if (netHosOrderInfo != null && !StringUtils.isEmpty(netHosOrderInfo.getToAccid())) {
            userModel = new UserModel();
            userModel.nickname = netHosOrderInfo.getToUserName();
            userModel.imAccid = netHosOrderInfo.getToAccid();
        }
        return userModel;
    }

    public void gotoVideo(final ChannelType channelType, final Activity activity) {
        startAudioVideoCall(channelType, getCallUserModel(), activity);
    }
 
    @Override
    public void onItemClick(final Object obj) {
        if (obj == null) {
            // Reloaded on each click, so a change to the current order after construction is
            // picked up.
            netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
            final Activity activity =  getUi();

            if (netHosOrderInfo != null && activity != null && !activity.isFinishing()) {
                gotoVideo(channelType, activity);
            }
        }
    }

    public void startAudioVideoCall(final ChannelType channelType, final UserModel user, final Activity activity) {
        // A null context from the call SDK means the service is not ready, so no call starts.
        if (NERTCVideoCall.sharedInstance().getContext() == null) {
            ToastUtils.showShortToast("音视频服务正在初始化，请稍后");
            return;
        }

        if (user != null && netHosOrderInfo != null) {
            String account = netHosOrderInfo.getToAccid();
            String online = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(account);
            // The online text comes from the UIKit online-state provider; if it contains "离线" the
            // call proceeds only from the confirm button, and cancelling passes no listener.
            if (online != null && online.contains("离线")) {

                AlertDialogUtil.showConfirmDialog(activity, "对方处于离线状态，您的呼叫可能会被错过，是否继续", "继续呼叫", "取消", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dispatchCall(channelType, user, activity);
                    }
                }, null);
            } else {
                dispatchCall(channelType, user, activity);
            }
        } else {
            ToastUtils.showShortToast("被呼叫用户信息为空");
        }
    }
}
