/*
 * Receives custom notifications from the NIM SDK and turns them into local notifications and
 * EventBus events, and wraps a few SDK unread-count calls. The content of each custom notification
 * is parsed from JSON into a CustomSystemMsgBean, and the bean's type decides what happens: show a
 * notification, post an event, or both. Each notification's tap opens a launcher activity with the
 * type in a "msgType" extra, which NotificationHandlerPI.handleMsgTypeIntent later reads back.
 * Nothing is received until observeSystemMessage(true) is called, and observeSystemMessage(false)
 * stops it. The static methods share no state apart from the single static observer.
 */
package com.drarodor.ysz.neteast.manager;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import app.util2.EventBusHelper;
import app.util2.JsonUtils;
import app.util2.Logger;
import app.util2.NotificationHelper;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.neteast.customMessage.CustomSystemMsgBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

/**
 * 系统消息管理
 */
public class SystemMessageManager {
    /**
     * 观察系统通知
     */
    public static void observeSystemMessage(boolean register) {
        // The same static observer instance is passed for both register and unregister, so a false
        // call removes exactly what a true call added. Any exception from the SDK is dropped and
        // nothing is registered.
        try {
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customSystemMsg, register);
        } catch (Exception e) {
        }
    }

    /**
     * 自定义通知处理
     */
    private static Observer<CustomNotification> customSystemMsg = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customSystemMsg) {
            // A null notification, empty content, or content that JsonUtils cannot turn into a
            // bean is ignored without any notification or event.
            if (null != customSystemMsg) {
                String content = customSystemMsg.getContent();
                Logger.debug("收到一条自定义消息===========" + content);
                if (!TextUtils.isEmpty(content)) {
                    CustomSystemMsgBean customSystemMsgBean = JsonUtils.parseObject(content, CustomSystemMsgBean.class);
                    if (customSystemMsgBean != null) {
                        int type = customSystemMsgBean.getType();
                        // Types 100 and 103 show a notification and, 2000 ms later, post event
                        // 2066. Type 101 shows a notification and later posts 2197. Type 102 only
                        // posts 2198, and 104 only posts 2066. For example, a bean with type 101
                        // and content "hi" shows "hi" and then posts 2197. Any other type does
                        // nothing.
                        switch (type) {
                            case 100:
                            case 103:
                                sendSystemNotification(customSystemMsgBean.getContent(), type);
                                // The no-argument Handler binds to the Looper of the thread
                                // delivering onEvent, so the event is posted on that thread two
                                // seconds after the notification.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBusHelper.post(new MsgEvent<>(2066));
                                    }
                                }, 2000);
                                break;
                            case 101:
                                sendSystemNotification(customSystemMsgBean.getContent(), type);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBusHelper.post(new MsgEvent<>(2197));
                                    }
                                }, 2000);
                                break;
                            case 102:
                                EventBusHelper.post(new MsgEvent<>(2198));
                                break;
                            case 104:
                                EventBusHelper.post(new MsgEvent<>(2066));
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    };

    /**
     * 发送系统通知
     *
     * @param message
     * @param msgType
     */
    public static void sendSystemNotification(String message, int msgType) {
        // Only a null message is skipped. An empty string still produces a notification with blank
        // text.
        if (message != null) {
            Context context = BaseApplication.getAppContext();
            PendingIntent pendingIntent = getStartPendingIntent(msgType);
            NotificationHelper notify = new NotificationHelper(context);
            notify.withDefaults()
                    .withWhen(System.currentTimeMillis())
                    .withContentTitle("新消息")
                    .withCategory("reminder")
                    .withContentText(message)
                    .withContentIntent(pendingIntent);
            // The id is a random integer from 0 to 99999, so successive notifications usually sit
            // side by side instead of replacing one another.
            notify.show((int) (Math.random() * 100000.0));
        }
    }

    /**
     * Builds an explicit launcher intent to the NimPushActivity class in this app's package,
     * carrying msgType so the tap can be routed by type.
     */
    private static PendingIntent getStartPendingIntent(int msgType) {
        Context context = BaseApplication.getAppContext();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.putExtra("msgType", msgType);
        intent.setComponent(new ComponentName(context.getPackageName(), "com.drarodor.ysz.neteast.view.app.NimPushActivity"));

        // The request code and intent are the same on every call, so FLAG_UPDATE_CURRENT rewrites
        // the msgType extra of the existing PendingIntent. FLAG_IMMUTABLE is required when
        // targeting Android 12 or later.
        PendingIntent re = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return re;
    }

    /**
     * 获取IM消息未读数
     *
     * @return
     */
    public static int requestMessageUnreadCount() {
        // Stays 0 if the service lookup or query throws, so callers cannot tell a failure from no
        // unread messages.
        int unreadImMsgCount = 0;
        try {
            unreadImMsgCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        } catch (Exception e) {
        }
        return unreadImMsgCount;
    }

    /**
     * 获取系统消息未读数
     *
     * @return
     */
    public static int requestSystemMessageUnreadCount() {
        // The count is queried synchronously, and unlike the IM count, exceptions here propagate
        // to the caller.
        int count = NIMClient.getService(SystemMessageService.class).querySystemMessageUnreadCountBlock();
        return count;
    }

    /**
     * 重置回话未读数
     */
    public static void clearUnreadCount(String contactId, SessionTypeEnum sessionType) {
        // Clears the unread count of the single session given by contactId and sessionType.
        // Failures are ignored.
        try {
            NIMClient.getService(MsgService.class).clearUnreadCount(contactId, sessionType);
        } catch (Exception e) {
        }
    }

    /**
     * 监听系统未读消息
     */
    public void observeUnreadMessage() {
        // Registers only. The observer is a per-instance field, so removing it later needs this
        // same SystemMessageManager object.
        try {
            Logger.info("监听未读消息");
            NIMClient.getService(SystemMessageObserver.class).observeUnreadCountChange(sysMsgUnreadCountChangedObserver, true);
        } catch (Exception e) {
        }
    }

    /**
     * Only logs the new system-message unread count and drives nothing else.
     */
    private Observer<Integer> sysMsgUnreadCountChangedObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer unreadCount) {
            Logger.info("未读消息数为==" + unreadCount);
        }
    };


}
