/*
 * Starts an audio or video call when its click handler fires. onItemClick loads the current order
 * from CurrentOrderDataHolder into the netHosOrderInfo field, and every later step reads that
 * field. startCall builds the callee from the order. startAudioVideoCall checks that the call
 * service is ready, that the order's channel allows video and that the callee exists, and it asks
 * for confirmation when the callee shows as offline. startCallActivity can notify the server
 * first, then opens the NERTC call screen for the channel type fixed at construction.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.app.Activity;
import android.content.DialogInterface;

import api.NethosApiClient;
import callbacks.ObjectClickListener;
import app.home.HospitalFeatureFlags;
import app.network4.ApiObserver;
import app.util2.ActivityStackManager;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.ixtevia.models.CallVideoSendMsgArg;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.CallStatusDataHolder;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.ui.NERTCVideoCallActivity;
import com.netease.yunxin.nertc.ui.team.model.UserModel;
import com.rxjava.rxlife.RxLife;

import java.io.Serializable;

public class ClinicVideoPI implements ObjectClickListener, Serializable {
    private NetHosOrderInfo netHosOrderInfo;
    private ChannelType channelType;

    public ClinicVideoPI(ChannelType channelType) {
        this.channelType = channelType;
    }

    private void startCallActivity(ChannelType type, UserModel callerUser) {
        // When the hospital flag is on, the server message goes out before the call screen opens.
        // Its result is handled only by the ApiObserver defaults.
        if (HospitalFeatureFlags.isDoctorCallVideoToPatientNotice()) {
            //通知医生
            requestCallToken("");
        }
        if (type == ChannelType.AUDIO) {
            NERTCVideoCallActivity.startAudioCallOther(getCurrentUi(), callerUser);
        } else {
            NERTCVideoCallActivity.startCallOther(getCurrentUi(), callerUser);
        }
    }


    /**
     * Returns null when the top activity is not a UI or getCurrentActivity() returns null.
     */
    private UI getCurrentUi() {
        Object current = ActivityStackManager.getInstance().getCurrentActivity();
        return current instanceof UI ? (UI) current : null;
    }


    private void startCall(ChannelType type) {
        UserModel callUserModel = getCallUserModel();
        startAudioVideoCall(type, callUserModel);
    }


    private void requestCallToken(String token) {
        CallVideoSendMsgArg callArgs = new CallVideoSendMsgArg();
        callArgs.setToken(token);
        // This line reads netHosOrderInfo, so it must run only after onItemClick has loaded an
        // order.
        callArgs.setRegisterId(netHosOrderInfo.getRegisterId());
        NethosApiClient.getInstance().sendCallVideoMsg(callArgs)
                .as(RxLife.as(getCurrentUi()))
                .subscribe(new ApiObserver<BaseConstants>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseConstants result) {
                        super.onNext(result);
                    }
                });

    }

    /**
     * Picks the callee account by chat kind: a TfumChat order uses the patient accid, and any
     * other order uses toAccid. The nickname always comes from toUserName. It returns null when no
     * order is loaded or the chosen accid is empty, for example a non-TfumChat order whose toAccid
     * is blank.
     */
    public UserModel getCallUserModel() {
        if (netHosOrderInfo != null) {
            UserModel userModel = new UserModel();
            userModel.nickname = netHosOrderInfo.getToUserName();
            if (netHosOrderInfo.isTfumChat()) {
                String accid = netHosOrderInfo.getPatientAccid();
                if (!StringUtils.isEmpty(accid)) {
                    userModel.imAccid = accid;
                }

            } else {
                String imAccId = netHosOrderInfo.getToAccid();
                if (!StringUtils.isEmpty(imAccId)) {
                    userModel.imAccid = imAccId;
                }
            }
            if (StringUtils.isEmpty(userModel.imAccid)) {
                return null;
            }
            return userModel;
        } else {
            return null;
        }
    }

    @Override
    public void onItemClick(Object position) {
        // Only a null argument starts a call, and any non-null value is ignored. If a call is
        // already in progress, a toast is shown and the method stops before reading the order.
        if (position == null) {
            if (CallStatusDataHolder.getInstance().isCall()) {
                ToastUtils.showShortToast("当前正在通话中");
                return;
            }
            // The field is overwritten on each click, so later steps see the order that was
            // current when the user clicked.
            netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();

            Activity activity = getCurrentUi();
            if (netHosOrderInfo != null && activity != null && !activity.isFinishing()) {
                startCall(channelType);
            }
        }
    }

    public void startAudioVideoCall(final ChannelType type, UserModel callerUser) {
        // A null context on the shared NERTCVideoCall means the call service is not ready yet, so
        // the user is told to wait.
        if (NERTCVideoCall.sharedInstance().getContext() == null) {
            ToastUtils.showShortToast("音视频服务正在初始化，请稍后");
            return;
        }

        if (!netHosOrderInfo.channelCanVideo()) {
            ToastUtils.showShortToast("挂号来源未开通音视频服务");
            return;
        }

        if (callerUser != null && netHosOrderInfo != null) {
            String accid = callerUser.imAccid;
            // The online state is read as display text. If that text contains the offline marker,
            // a confirm dialog opens: confirming starts the call, and cancelling does nothing.
            String status = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(accid); // 获取对方的在线状态
            if (status != null && status.contains("离线")) {
                AlertDialogUtil.showConfirmDialog(getCurrentUi(), "对方处于离线状态，您的呼叫可能会被错过，是否继续", "继续呼叫", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startCallActivity(type, callerUser);
                    }
                }, null);
                return;
            }

            startCallActivity(type, callerUser);
        } else {
            // This branch is reached when getCallUserModel returned null, for instance because the
            // accid was empty.
            ToastUtils.showShortToast("被呼叫用户信息为空");
        }
    }
}
