/*
 * Static helpers for NIM notification behaviour. controlPush applies the saved needNeteastPush
 * preference (default true) to both SDK notifications and mix push, and sets the status bar
 * config. savePushEnableStatus writes the SDK's current mix-push state back to that preference,
 * and the chat-entry and exit methods tell MsgService which conversation is open. setMessageNotice
 * switches notification for one account through FriendService. Every method except
 * savePushEnableStatus catches and drops exceptions.
 */
package com.drarodor.ysz.neteast.manager;

import android.text.TextUtils;

import app.storage.PrefsHelper;
import app.util2.LogUtil2;
import app.util2.ToastUtils;

import com.drarodor.ysz.neteast.view.app.NimPushActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class PushSettingManager {


    /**
     * 动态控制是否推送
     */
    public static void controlPush() {
        try {
            // 读取本地保存的推送开关
            final boolean enable = PrefsHelper.getBoolean("needNeteastPush", true);

            LogUtil2.warn("neteast==", "是否开启消息推送==" + enable);
            // The same flag drives both the SDK's notification toggle and the mix-push switch. The
            // mix-push result arrives asynchronously and is only logged.
            NIMClient.toggleNotification(enable);
            NIMClient.getService(MixPushService.class).enable(enable).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    LogUtil2.warn("neteast==", "onSuccess开启或者关闭混合推送" + enable);
                }

                @Override
                public void onFailed(int code) {
                    LogUtil2.warn("neteast==", "onFailed开启或者关闭混合推送" + code);
                }

                @Override
                public void onException(Throwable exception) {
                    LogUtil2.warn("neteast==", "onException开启或者关闭混合推送" + exception);
                    if (exception != null) {
                        LogUtil2.warn("neteast==", "onException开启或者关闭混合推送" + exception.getMessage());
                    }
                }
            });

            // A fresh config is built on each call, with ringing on and NimPushActivity as the
            // class opened from a notification.
            StatusBarNotificationConfig config = new StatusBarNotificationConfig();
            config.ring = true; // 新消息通知铃声开关
            // 设置启动类
            config.notificationEntrance = NimPushActivity.class;

            NIMClient.updateStatusBarNotificationConfig(config);

        } catch (Exception e) {

        }
    }


    /**
     * 进入联系人列表
     */
    public static void entChatList() {
        LogUtil2.warn("neteast==", "进入联系人列表");
        // Sets "all" with SessionTypeEnum.None while the contact list is open; exitChat later
        // replaces it with MSG_CHATTING_ACCOUNT_NONE.
        try {
            // 控制通知的显示
            NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
        } catch (Exception e) {

        }
    }


    /**
     * 进入聊天界面
     */
    public static void enterChatUi(String account) {
        try {
            // A null or empty account returns before any call, leaving the previous chatting
            // account in place. Otherwise the lower-cased account is passed as a P2P session.
            if (TextUtils.isEmpty(account)) {
                return;
            }

            // 控制通知的显示
            LogUtil2.warn("neteast==", "进入聊天界面=" + account);
            NIMClient.getService(MsgService.class).setChattingAccount(account.toLowerCase(), SessionTypeEnum.P2P);
        } catch (Exception e) {

        }

    }

    /**
     * 进入群聊界面
     */
    public static void enterTeamChat(String account) {

        try {
            // Same rule as enterChatUi, but the lower-cased account is passed as a Team session.
            if (TextUtils.isEmpty(account)) {
                return;
            }

            // 控制通知的显示
            LogUtil2.warn("neteast==", "进入聊天界面=" + account);
            NIMClient.getService(MsgService.class).setChattingAccount(account.toLowerCase(), SessionTypeEnum.Team);
        } catch (Exception e) {

        }

    }


    /**
     * 离开聊天界面
     */
    public static void exitChat() {
        try {
            LogUtil2.warn("neteast==", "离开了聊天界面或者联系人列表界面");
            NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        } catch (Exception e) {

        }
    }


    public static boolean savePushEnableStatus() {
        // Reads the SDK's current mix-push state, shows it in a toast and stores it under the key
        // that controlPush reads, so the next controlPush applies this value. There is no try
        // here, so exceptions from the SDK reach the caller.
        boolean pushCustomEnable = NIMClient.getService(MixPushService.class).isEnable();

        ToastUtils.showShortToast("推送设置状态==" + pushCustomEnable);
        PrefsHelper.putBoolean("needNeteastPush", pushCustomEnable);
        return pushCustomEnable;
    }

    /**
     * 设置是否发送消息提醒（接收消息是否提醒）
     */
    public static void setMessageNotice(final boolean pushCustomEnable, String account) {
        try {
            // The account and flag go straight to FriendService. Only success is logged; failures
            // and exceptions are ignored.
            NIMClient.getService(FriendService.class).setMessageNotify(account, pushCustomEnable)
                    .setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void o) {
                            LogUtil2.warn("neteast=", "消息提醒设置成功==" + pushCustomEnable);
                        }

                        @Override
                        public void onFailed(int i) {

                        }

                        @Override
                        public void onException(Throwable throwable) {

                        }
                    });
        } catch (Exception e) {

        }

    }

}
