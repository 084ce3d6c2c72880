/*
 * Opens NIM UIKit one-to-one and team chat sessions, and video or audio calls, for a given
 * account. Each public entry point first builds a NetHosOrderInfo through buildOrderInfo and
 * stores it in the shared CurrentOrderDataHolder. Only then does it open the chat screen with its
 * list of input actions, or start the call through ArchVideoPI. Each later launch overwrites the
 * order held there. An account id that StringUtils.isEmpty rejects makes every entry point return
 * without doing anything.
 */
package app.session;

import android.app.Activity;
import android.content.Context;

import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.addressbook.presenterI.ArchTeamVideoPI;
import com.drarodor.ysz.addressbook.presenterI.ArchVideoPI;
import com.drarodor.ysz.neteast.actions.CustomerAudioAction;
import com.drarodor.ysz.neteast.actions.CustomerImgAction;
import com.drarodor.ysz.neteast.actions.CustomerTakePhotoAction;
import com.drarodor.ysz.neteast.actions.CustomerVideoAction;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import app.home.HospitalFeatureFlags;

import java.util.ArrayList;

public class SessionLauncher {

    // 个人聊天会话的Action构造
    private static ArrayList<BaseAction> buildPersonalActions() {
        // Image picking and photo taking are always offered. Video and voice call actions are
        // added only when the hospital feature flags allow them, so the list holds two to four
        // actions. Each call action is bound to a one-to-one ArchVideoPI of the matching channel
        // type.
        ArrayList<BaseAction> actions = new ArrayList<>();

        actions.add(new CustomerImgAction());
        actions.add(new CustomerTakePhotoAction());

        if (HospitalFeatureFlags.isAddressBookVideoSupported()) {
            actions.add(new CustomerVideoAction(new ArchVideoPI(ChannelType.VIDEO)));
        }
        if (HospitalFeatureFlags.isAddressBookPhoneSupported()) {
            actions.add(new CustomerAudioAction(new ArchVideoPI(ChannelType.AUDIO)));
        }
        return actions;
    }

    /**
     * Returns null when StringUtils.isEmpty rejects the account, and every caller treats null as
     * "do nothing". The target account is used both as the peer and as the team id, so one builder
     * serves both personal and team chats. The sender account comes from CommonBusiConstant.
     */
    private static NetHosOrderInfo buildOrderInfo(String toAccid, String toUserName) {
        if (StringUtils.isEmpty(toAccid)) return null;
        NetHosOrderInfo orderInfo = new NetHosOrderInfo();
        orderInfo.setFromAccid(CommonBusiConstant.getInstance().getAccId());
        orderInfo.setToAccid(toAccid);
        orderInfo.setTid(toAccid);
        orderInfo.setToUserName(toUserName);
        // The source page, reception mode, registration status and empty mode name are the same
        // fixed values for every chat opened here.
        orderInfo.setFromPage("registDetails");
        orderInfo.setReceptionMode(2048);
        orderInfo.setRegistStatus(2);
        orderInfo.setReceptionModeName("");
        return orderInfo;
    }

    // 群组聊天会话的Action构造
    private static ArrayList<BaseAction> buildTeamActions() {
        // Same list as for personal chats, except that the call actions are bound to
        // ArchTeamVideoPI instead of ArchVideoPI.
        ArrayList<BaseAction> actions = new ArrayList<>();

        actions.add(new CustomerImgAction());
        actions.add(new CustomerTakePhotoAction());

        if (HospitalFeatureFlags.isAddressBookVideoSupported()) {
            actions.add(new CustomerVideoAction(new ArchTeamVideoPI(ChannelType.VIDEO)));
        }
        if (HospitalFeatureFlags.isAddressBookPhoneSupported()) {
            actions.add(new CustomerAudioAction(new ArchTeamVideoPI(ChannelType.AUDIO)));
        }

        return actions;
    }

    /**
     * A null order from an empty account is passed on, and startPersonalChatWithInfo then ignores
     * it.
     */
    public static void startPersonalChat(String toAccid, String toUserName, Context activity) {
        startPersonalChatWithInfo(buildOrderInfo(toAccid, toUserName), activity);
    }

    public static void startPersonalChatWithShare(String toAccid, String toUserName, Context activity,
                                                  boolean isShareRegister, String fromPage) {
        NetHosOrderInfo orderInfo = buildOrderInfo(toAccid, toUserName);
        // This return is needed because the setters below would throw on a null order.
        if (orderInfo == null) return;
        orderInfo.setShowShareDialog(isShareRegister);
        orderInfo.setShareComeAct(fromPage);
        startPersonalChatWithInfo(orderInfo, activity);
    }

    private static void startPersonalChatWithInfo(NetHosOrderInfo orderInfo, Context activity) {
        if (orderInfo == null) return;
        // The order is stored in the holder before the account check below, so even a launch that
        // is then refused leaves this order in the holder.
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(orderInfo);

        SessionCustomization options = new SessionCustomization();
        options.actions = buildPersonalActions();

        String toAccid = orderInfo.getToAccid();
        // Shows a toast and stops, without opening a session, when the stored order has no target
        // account.
        if (StringUtils.isEmpty(toAccid)) {
            ToastUtils.showShortToast("对方个人信息异常");
            return;
        }
        // The P2P session is keyed by the target account and carries the personal action list.
        NimUIKit.startChatting(activity, toAccid, SessionTypeEnum.P2P,
                options, null);
    }

    // 群组聊天
    public static void startTeamChat(String toAccid, String toUserName, Context activity) {
        startTeamChatWithInfo(buildOrderInfo(toAccid, toUserName), activity);
    }

    public static void startTeamChatWithShare(String toAccid, String toUserName, Context activity,
                                              boolean isShareRegister, String fromPage) {
        NetHosOrderInfo orderInfo = buildOrderInfo(toAccid, toUserName);
        if (orderInfo == null) return;
        orderInfo.setShowShareDialog(isShareRegister);
        orderInfo.setShareComeAct(fromPage);
        startTeamChatWithInfo(orderInfo, activity);
    }

    private static void startTeamChatWithInfo(NetHosOrderInfo orderInfo, Context activity) {
        if (orderInfo == null) return;
        orderInfo.setType(2); // 群聊固定type=2
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(orderInfo);

        SessionCustomization options = new SessionCustomization();
        options.actions = buildTeamActions();

        // The team session is keyed by the team id, which buildOrderInfo set to the target
        // account. Unlike the personal path, there is no toast check here.
        NimUIKit.startChatting(activity, orderInfo.getTid(), SessionTypeEnum.Team,
                options, null);
    }

    // 发起视频/语音通话
    public static void gotoVideoFromOrder(String toAccid, String toUserName,
                                          ChannelType channelType, Activity activity) {
        NetHosOrderInfo orderInfo = buildOrderInfo(toAccid, toUserName);
        // Does nothing when the account is empty or the activity is null. Otherwise it stores the
        // order and starts the call through an ArchVideoPI built for the same channel type that it
        // is asked to open.
        if (orderInfo != null && activity != null) {
            CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(orderInfo);
            ArchVideoPI archVideoPI = new ArchVideoPI(channelType);
            archVideoPI.gotoVideo(channelType, activity);
        }
    }
}
