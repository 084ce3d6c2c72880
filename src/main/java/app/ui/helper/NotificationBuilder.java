package app.ui.helper;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.router.FunctionRouteMapper;
import app.sound.SoundResources;
import app.storage.UserPreferences;
import app.util2.DateUtils;
import hospital.cache.FunctionConfigCache;
import todotask2.TodoTaskReceiver;

import com.alibaba.fastjson.JSON;
import com.drarodor.framework.common.commonBean.msg.NotificationMessage;
import com.drarodor.framework.common.commonBean.todotask.TodoTaskStatisticsBean;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.broadcast.NotificationContentIntentReceiver;
import com.drarodor.mobilenurse_library.app.broadcast.NotificationDeleteIntentReceiver;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.criteria.entity.order.ChangeOrderBean;
import com.drarodor.mobilenurse_library.criteria.enums.MessageTypeEnum;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.input.MelviToInputActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.query.QuaneNiaQueryActivity;
import com.drarodor.mobilenurse_library.mvp.orders.query.change.ChangeOrdersQueryActivity;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.home.SyviMexHomeActivity;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：通知栏构建实用类
 */
public class NotificationBuilder {
    public static NotificationBuilder instance;
    /**
     * Running counter that each sender increments before use. The new value is the PendingIntent
     * request code and the id passed to manager.notify, so each new message gets its own
     * notification instead of replacing the last one. For example, starting from 0, a follow-up
     * message uses 1 and a following escort message uses 2.
     */
    public int requestCode = 0;
    private Map<String, Integer> taskRequestCodes = new HashMap<>();

    /**
     * Private so that instances come only from getInstance.
     */
    private NotificationBuilder() {

    }

    /**
     * The instance is created on the first call and the same one is returned afterwards.
     */
    public static NotificationBuilder getInstance() {
        if (instance == null) {
            instance = new NotificationBuilder();
        }
        return instance;
    }

    private List<CommonToDoTaskItem> todoTaskItems = new ArrayList<>();
    public List<TodoTaskStatisticsBean> statistics;

    public void clearTodoTasks() {
        todoTaskItems.clear();
    }

    /**
     * Appends in order, so the last element of the argument becomes the latest task;
     * ArrayList.addAll throws NullPointerException for a null list.
     */
    public void addTodoTasks(List<CommonToDoTaskItem> todoTasks) {
        todoTaskItems.addAll(todoTasks);
    }

    /**
     * Returns the most recently appended item, or null when nothing has been recorded or after
     * clearTodoTasks.
     */
    public CommonToDoTaskItem getLatestTodoTask() {
        if (todoTaskItems.isEmpty()) {
            return null;
        } else {
            return todoTaskItems.get(todoTaskItems.size() - 1);
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // 跳转到App的通知设置界面
    // -----------------------------------------------------------------------------------------------------------------
    public static void openNotificationSettings(Context context, String channelId) {
        // The target settings screen depends on the API level, so the intent is filled in one
        // branch per range and started once at the end.
        Intent intent = new Intent();
        // On API 26+ a non-empty channelId opens that channel's own page; an empty or null one
        // opens the app-wide notification page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0引导
            if (TextUtils.isEmpty(channelId)) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            } else {
                intent.setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // android 7.0-5.0引导
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // Between API 21 and 25 the same action is used, but the package and uid travel under
            // these plain string keys rather than the API 26 extras.
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            // API 19 has no notification settings page, so the app details page for this package
            // is opened instead.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else {
            // < 4.4引导
            intent.setAction(Settings.ACTION_SETTINGS);
        }
        context.startActivity(intent);
    }

    /**
     * 前台服务使用的常驻通知（用于维持WebSocket连接）
     */
    @TargetApi(Build.VERSION_CODES.O)
    public Notification createForegroundNotification(Context context) {
        // Posted on the same channel id that createForegroundServiceChannel registers;
        // setChannelId exists only from API 26, hence the TargetApi annotation.
        Notification notification = new Notification.Builder(context)
                .setChannelId("HiNurse_foreground_service")
                .setTicker("Hi护士正在运行")
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle("Hi护士")
                .setContentText("正在运行")
                .build();
        // FLAG_NO_CLEAR keeps the notification from being removed by the user's clear-all action.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }

    /**
     * Channels exist only from API 26. Below that nothing is created, and sendNotification builds
     * without a channel id.
     */
    public void createNotificationChannels(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createForegroundServiceChannel(context);
            createTodoTaskChannel(context);
            createCommonMessageChannel(context);
        }
    }

    /**
     * 随访消息
     */
    private void sendFollowUpMessage(Context context, NotificationMessage notificationMessage) {

        // A null message returns before the counter moves, so no request code is used up.
        if (notificationMessage == null) {
            return;
        }

        // Bumped first so that the PendingIntent and the posted notification share the new value.
        requestCode++;

        String gettuiTaskId = notificationMessage.getGetuiTaskId();
        String gettuiMessageId = notificationMessage.getGettuiMessageId();

        // The tap goes to a broadcast receiver rather than straight to an activity; the type extra
        // tells the receiver which message kind was tapped.
        Intent intent = new Intent(context, NotificationContentIntentReceiver.class);
        intent.putExtra("type", MessageTypeEnum.FOLLOW_UP_MESSAGE.getTypeId());

        // The two push ids are attached only when both are non-empty, so the receiver gets either
        // both or neither.
        if (!TextUtils.isEmpty(gettuiTaskId) && !TextUtils.isEmpty(gettuiMessageId)) {
            intent.putExtra("gettuiTaskId", gettuiTaskId);
            intent.putExtra("gettuiMessageId", gettuiMessageId);
        }

        // The extras carry the message data, while the visible body below uses getMessageContent.
        intent.putExtra("title", notificationMessage.getMessageTitle());
        intent.putExtra("text", notificationMessage.getMessageData());

        // Because the request code is fresh, FLAG_UPDATE_CURRENT does not overwrite an earlier
        // message's extras. FLAG_IMMUTABLE satisfies the mutability flag that newer Android
        // versions require.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Passing 0 for the large icon skips it, and an empty sub text becomes null. Priority 0 is
        // the default, and an empty ticker falls back to the default ticker text in
        // sendNotification.
        sendNotification(context, 0, R.drawable.ic_logo,
                notificationMessage.getMessageTitle(), "",
                notificationMessage.getMessageContent(), 0, "", null,
                requestCode, "common_message", pendingIntent, null);
    }

    /**
     * 发送陪护消息
     */
    private void sendIxreVelEscortMessage(Context context, NotificationMessage notificationMessage) {

        // Same flow as the follow-up message, except that no title or text extras are added to the
        // receiver intent.
        if (notificationMessage == null)
            return;

        requestCode++;

        String gettuiTaskId = notificationMessage.getGetuiTaskId();
        String gettuiMessageId = notificationMessage.getGettuiMessageId();

        Intent intent = new Intent(context, NotificationContentIntentReceiver.class);
        intent.putExtra("type", MessageTypeEnum.NURSE_AIDE_ESCORT_MESSAGE.getTypeId());

        if (!TextUtils.isEmpty(gettuiTaskId) && !TextUtils.isEmpty(gettuiMessageId)) {
            intent.putExtra("gettuiTaskId", gettuiTaskId);
            intent.putExtra("gettuiMessageId", gettuiMessageId);
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        sendNotification(context, 0, R.drawable.ic_logo,
                notificationMessage.getMessageTitle(), "",
                notificationMessage.getMessageContent(), 0, "", null,
                requestCode, "common_message", pendingIntent, null);
    }

    /**
     * 发送欠费消息
     */
    private void sendPaymentArrearsMessage(Context context, NotificationMessage notificationMessage) {

        // A null message returns early, without posting and without touching the counter.
        if (notificationMessage == null) {
            return;
        }

        // The counter is advanced here, and the new value is shared by the PendingIntent and the
        // posted notification.
        requestCode++;

        String gettuiTaskId = notificationMessage.getGetuiTaskId();
        String gettuiMessageId = notificationMessage.getGettuiMessageId();

        Intent intent = new Intent(context, NotificationContentIntentReceiver.class);
        // The type extra lets the receiver tell this message kind apart.
        intent.putExtra("type", MessageTypeEnum.PAYMENT_ARREARS_MESSAGE.getTypeId());

        if (!TextUtils.isEmpty(gettuiTaskId) && !TextUtils.isEmpty(gettuiMessageId)) {
            intent.putExtra("gettuiTaskId", gettuiTaskId);
            intent.putExtra("gettuiMessageId", gettuiMessageId);
        }

        // As with follow-up messages, the title and the raw data travel as extras for the
        // receiver.
        intent.putExtra("title", notificationMessage.getMessageTitle());
        intent.putExtra("text", notificationMessage.getMessageData());

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        sendNotification(context, 0, R.drawable.ic_logo,
                notificationMessage.getMessageTitle(), "",
                notificationMessage.getMessageContent(), 0, "", null,
                requestCode, "common_message", pendingIntent, null);
    }

    /**
     * 护理巡视消息
     */
    public void sendQuaneNiaMessage(Context context, String patientName) {

        // Tapping opens the patrol query activity directly through PendingIntent.getActivity, not
        // through the broadcast receiver.
        requestCode++;

        // 1、构建意图
        Intent intent = new Intent(context, QuaneNiaQueryActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        sendNotification(context, 0, R.drawable.ic_logo,
                "护理巡视消息提醒", "", patientName, 0, "", null,
                requestCode, "common_message", pendingIntent, null);
    }

    /**
     * 标本转运消息
     */
    public void sendSyviMexMessage(Context context, String patientName) {

        // Same pattern as the patrol message, with the specimen home activity as the tap target.
        requestCode++;

        // 1、构建意图
        Intent intent = new Intent(context, SyviMexHomeActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        sendNotification(context, 0, R.drawable.ic_logo,
                "标本转运消息提醒", "", patientName, 0, "", null,
                requestCode, "common_message", pendingIntent, null);
    }

    /**
     * 输血消息
     */
    public void sendBloodTransfusionMessage(Context context, String patientName) {

        // The counter still advances, so this alert gets its own notification id.
        requestCode++;

        // A null content intent means sendNotification sets none, so a tap does not open any
        // screen.
        sendNotification(context, 0, R.drawable.ic_logo,
                "输血消息提醒", "", patientName, 0, "", null,
                requestCode, "common_message", null, null);
    }

    /**
     * 按消息类型分发推送消息
     */
    public boolean dispatchMessage(Context context, NotificationMessage msg) {

        // Returns true when the type was handled, and false for a null message, an unknown type,
        // or a critical-value message that produced no items.
        if (msg == null)
            return false;

        String msgContent = msg.getMessageData();
        Integer msgType = msg.getMessageType();
        String gettuiTaskId = msg.getGetuiTaskId();
        String gettuiMessageId = msg.getGettuiMessageId();

        if (MessageTypeEnum.CRITICAL_VALUE_MESSAGE.getTypeId() == msgType) {
            // 危急值
            if (!TextUtils.isEmpty(msgContent) && UserPreferences.isNeedCriticalValuePush()) {
                List<CommonToDoTaskItem> commonToDoTaskItemList = JSON.parseArray(msgContent, CommonToDoTaskItem.class);
                if (commonToDoTaskItemList != null && !commonToDoTaskItemList.isEmpty()) {
                    sendTodoTaskNotifications(context, commonToDoTaskItemList, gettuiTaskId, gettuiMessageId);
                    TodoTaskReceiver.getInstance().receiveTasks(commonToDoTaskItemList);
                    return true;
                }
            }
        } else if (MessageTypeEnum.PAYMENT_ARREARS_MESSAGE.getTypeId() == msgType) {
            // 欠费
            getInstance().sendPaymentArrearsMessage(context, msg);
            return true;
        } else if (MessageTypeEnum.NURSE_AIDE_ESCORT_MESSAGE.getTypeId() == msgType) { // 陪护消息
            // 护工界面陪护消息
            getInstance().sendIxreVelEscortMessage(context, msg);
            return true;
        } else if (MessageTypeEnum.ASSIGN_TRANSFER_PENDING_CONFIRM_MESSAGE.getTypeId() == msgType
                || MessageTypeEnum.ASSIGN_TRANSFER_PENDING_ACCEPT_MESSAGE.getTypeId() == msgType) {
            // 只记录待办任务，不发送通知
            List<CommonToDoTaskItem> commonToDoTaskItemList = JSON.parseArray(msgContent, CommonToDoTaskItem.class);
            addTodoTasks(commonToDoTaskItemList);
            return true;
        } else if (MessageTypeEnum.FOLLOW_UP_MESSAGE.getTypeId() == msgType) {
            // 随访
            getInstance().sendFollowUpMessage(context, msg);
            return true;
        }
        return false;
    }

    /**
     * 更改医嘱消息
     */
    public void sendChangeOrdersMessage(Context context, String title, String msgType, List<ChangeOrderBean> changeOrderList) {

        // Each call gets a fresh code, so two batches of changed orders show as separate
        // notifications.
        requestCode++;

        // 1、构建意图
        Intent intent = new Intent(context, ChangeOrdersQueryActivity.class);
        // The list is stored as a Serializable extra, so the runtime list object must be
        // serializable for the cast to succeed. The msgType string is shown as the notification
        // body.
        intent.putExtra("changeOrderList", (Serializable) changeOrderList);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        sendNotification(context, 0, R.drawable.ic_logo,
                title, "", msgType, 0, "", null,
                requestCode, "common_message", pendingIntent, null);
    }

    /**
     * 气囊监测消息
     */
    public void sendMelviToMessage(Context context, String patientName) {

        // Tapping opens the air bag monitoring input activity, and the patient name is shown as
        // the body.
        requestCode++;

        // 1、构建意图
        Intent intent = new Intent(context, MelviToInputActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        sendNotification(context, 0, R.drawable.ic_logo,
                "气囊监测消息提醒", "", patientName, 0, "", null,
                requestCode, "common_message", pendingIntent, null);
    }

    /**
     * 待办任务消息通知
     */
    public void sendTodoTaskNotifications(Context context, List<CommonToDoTaskItem> commonToDoTaskItemList, String gettuiTaskId, String gettuiMessageId) {

        // A null or empty list returns without using up any request code.
        if (commonToDoTaskItemList == null || commonToDoTaskItemList.isEmpty())
            return;

        for (CommonToDoTaskItem item : commonToDoTaskItemList) {

            // The task type name becomes the notification title.
            String title = item.getTaskTypeName();// 类型，例如：皮试待办
            PendingIntent deletePendingIntent = null;

            // 内容拼装，各部分之间使用空格分隔
            String text = "";

            // requestCode，同一个id使用同一个requestCode
            Integer requestCode = taskRequestCodes.get(item.getId());

            // First sight of a task id takes the next counter value and stores it; later pushes
            // reuse it. The local shadows the field, hence this.requestCode. For example, with the
            // counter at 4, task "A" gets 5, and a repeat of "A" posts again under 5, replacing
            // the shown notification.
            if (requestCode == null) {
                requestCode = ++this.requestCode;
                taskRequestCodes.put(item.getId(), requestCode);
            }

            // 1、计划执行时间
            Long planToDoTime = item.getPlanToDoTime();
            // A plan time from today shows as hour and minute, and any other day shows with month
            // and day as well.
            if (planToDoTime != null) {
                if (DateUtils.isToday(planToDoTime)) {
                    text += DateUtils.formatHourMinute(planToDoTime);
                } else {
                    text += DateUtils.formatMonthDayTime(planToDoTime);
                }
            }

            // The description is appended after a space, so with no plan time the text starts with
            // that space.
            if (!TextUtils.isEmpty(item.getTaskDesc())) {
                // 医嘱内容
                text += " " + item.getTaskDesc();
            }

            // The initiation time and description are used only when neither the plan time nor the
            // task description gave any text. For example, with no plan time or description, an
            // initiation at 09:30 today and a description "X" give the hour-minute form followed
            // by " X".
            if (TextUtils.isEmpty(text)) {

                Long initiateDateTime = item.getInitiateDateTime();
                // 2、发起时间
                if (initiateDateTime != null) {
                    if (DateUtils.isToday(initiateDateTime)) {
                        text += DateUtils.formatHourMinute(initiateDateTime);
                    } else {
                        text += DateUtils.formatMonthDayTime(initiateDateTime);
                    }
                }

                if (!TextUtils.isEmpty(item.getInitiateDesc())) {
                    text += " " + item.getInitiateDesc();
                }
            }

            // 根据提醒标识获取铃声编号，-1 表示无铃声
            int soundIndex = SoundResources.getSoundId(item.getRemindFlag());

            if (soundIndex != -1) {
                // 根据传入参数，写特殊逻辑
                // 仅播放一次，不震动
                if (item.isPlayOnceWithoutVibration()) {
                    // The sound is played once through SoundPlayUtils, with no looping and no
                    // delete intent.
                    SoundPlayUtils.getInstance().playSound(soundIndex);
                }
                // 重复播放20秒，并震动
                else if (item.isPlayLoopWithVibration20s()) {
                    // 铃声播放20秒
                    AlertPlayer.getInstance().playWithRingerMode(soundIndex, true, 20 * 1000);

                    // deleteIntent，通知被移除时关闭提醒铃声
                    Intent deleteIntent = new Intent(context, NotificationDeleteIntentReceiver.class);
                    deleteIntent.putExtra("type", MessageTypeEnum.TODO_TASK.getTypeId());
                    // This shares the request code with the content intent. Because the receiver
                    // components differ, the two PendingIntents stay distinct.
                    deletePendingIntent = PendingIntent.getBroadcast(context, requestCode, deleteIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                }
            }

            // 通知行为
            PendingIntent pendingIntent;
            String tickerText;
            String secondaryContent;

            // 非自定义提醒
            if (!item.isCustom()) {
                // String concatenation turns a null bed label or patient name into the text
                // "null".
                secondaryContent = item.getBedLabel() + " " + item.getPatientName();

                // One specific task type id gets a fixed ticker, while every other type falls back
                // to the default ticker.
                if ("0074_1".equals(item.getTaskTypeId())) {
                    tickerText = "皮试结果录入提醒";
                } else {
                    tickerText = "";
                }

                // 通知点击默认跳转
                String functionCode = item.getFunctionCode();
                // The function code is resolved to an activity URL and its home function config.
                // When no URL is found, the notification has no tap action.
                String functionUrl = FunctionRouteMapper.resolveActivityUrl(functionCode);
                CommonFunctionBean commonFunctionBean = FunctionConfigCache.getInstance().findHomeFunction(functionCode);

                if (!TextUtils.isEmpty(functionUrl)) {
                    // 1、构建意图
                    Intent intent = new Intent(context, NotificationContentIntentReceiver.class);
                    intent.putExtra("type", MessageTypeEnum.TODO_TASK.getTypeId());

                    if (!TextUtils.isEmpty(gettuiTaskId) && !TextUtils.isEmpty(gettuiMessageId)) {
                        intent.putExtra("gettuiTaskId", gettuiTaskId);
                        intent.putExtra("gettuiMessageId", gettuiMessageId);
                    }

                    // The bundle carries the target URL, the task item and the function config to
                    // the receiver, which uses them only for navigation from the notification.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", functionUrl); // 只为从通知栏跳转过去使用
                    bundle.putSerializable("todoTask", item); // 只为从通知栏跳转过去使用
                    bundle.putSerializable("CommonFunctionBean", commonFunctionBean); // 只为从通知栏跳转过去使用
                    intent.putExtra("bundle", bundle);

                    // FLAG_UPDATE_CURRENT with the per-task code refreshes the extras when the
                    // same task is pushed again.
                    pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = null;
                }
            } else {
                secondaryContent = "";
                // Custom reminders show no secondary text. They get the alarm ticker only while
                // the 20 s looping sound is playing.
                tickerText = (soundIndex != -1 && item.isPlayLoopWithVibration20s()) ? "闹铃提醒中！" : "";

                // 自定义提醒
                // 构建意图
                Intent intent = new Intent(context, NotificationContentIntentReceiver.class);
                intent.putExtra("type", MessageTypeEnum.TODO_TASK.getTypeId());

                Bundle bundle = new Bundle();
                // Custom reminders always get a tap action, routed to a fixed scheme URL instead
                // of a resolved function route.
                bundle.putString("url", "mobilenurse://CustomRemindTaskActivity"); // 只为从通知栏跳转过去使用
                bundle.putSerializable("todoTask", item); // 只为从通知栏跳转过去使用
                intent.putExtra("bundle", bundle);
                pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }

            sendTodoNotification(context, title, secondaryContent, text,
                    tickerText, requestCode, pendingIntent, deletePendingIntent);
        }
    }

    /**
     * 发送普通待办消息通知
     */
    public void sendTodoNotification(Context context, String title, String secondaryContent, String text,
                                     String tickerText, int requestCode, PendingIntent pendingIntent, PendingIntent deleteIntent) {

        sendNotification(context, 0, R.drawable.ic_logo, title, secondaryContent, text,
                0, tickerText, null, requestCode,
                "todo_task", pendingIntent, deleteIntent);
    }

    /**
     * 创建通道，用于后台服务使用，避免通道波及其它
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createForegroundServiceChannel(Context context) {

        // This id must match the one set in createForegroundNotification.
        String id = "HiNurse_foreground_service";
        String name = "Hi护士服务";

        // Low importance, with badge, lights and vibration all turned off, keeps the persistent
        // service notification quiet.
        NotificationChannel channel = new NotificationChannel(id, name,
                NotificationManager.IMPORTANCE_LOW);

        channel.setShowBadge(false);
        channel.setDescription("WebSocket连接服务保活");
        channel.enableLights(false);
        channel.enableVibration(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setLightColor(Color.BLUE);
        channel.setBypassDnd(true);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }

    /**
     * 创建通道，用于待办任务通知
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createTodoTaskChannel(Context context) {

        // This id must match the channel that sendTodoNotification posts to.
        String id = "todo_task";
        String name = "待办任务通知";

        NotificationChannel channel = new NotificationChannel(id, name,
                NotificationManager.IMPORTANCE_HIGH);

        channel.setShowBadge(true);
        channel.setDescription("待办任务通知提醒，比如皮试、输血等");
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setLightColor(Color.RED);
        channel.setBypassDnd(true);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }

    /**
     * 创建通道，用于常规消息通知，一般没有特殊要求，比如一些第三方的消息提醒
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createCommonMessageChannel(Context context) {

        // This id must match the channel used by every common-message sender above.
        String id = "common_message";
        String name = "常规消息通知";

        NotificationChannel channel = new NotificationChannel(id, name,
                NotificationManager.IMPORTANCE_HIGH);

        channel.setShowBadge(true);
        channel.setDescription("常规的消息通知，一般没有特殊要求，比如一些第三方的消息提醒");
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setLightColor(Color.RED);
        channel.setBypassDnd(true);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }

    /**
     * 判断App是否允许了通知
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isNotificationEnabled(Context context) {

        // From API 24 the compat library reports the answer directly. Older versions reach the
        // hidden checkOpNoThrow method and the OP_POST_NOTIFICATION constant by reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } else {

            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);

            try {
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getPackageName();
                int uid = appInfo.uid;

                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

                // A static field is being read, so the argument to get is not used.
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                // Only MODE_ALLOWED counts as enabled; any reflection failure lands in the catch
                // block and the method returns false.
                return ((Integer) checkOpNoThrowMethod.invoke(ops, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    /**
     * 判断Channel通道是否允许了通知
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static Boolean isChannelEnabled(Context context, NotificationManager manager, String channelId) {

        // 先判断通知总的开关
        if (!isNotificationEnabled(context)) {
            // Besides returning false, this opens the app-wide notification settings, so the
            // caller drops the notification and the user is sent to switch notifications on.
            openNotificationSettings(context, null);
            return false;
        }

        // 8.0以下的系统默认开启
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Below API 26 there are no channels, so passing the global check is enough.
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // A channel that has never been created returns null and is treated as enabled.
            NotificationChannel notificationChannel = manager.getNotificationChannel(channelId);
            if (notificationChannel != null) {
                int importance = notificationChannel.getImportance();
                // 重要等级为 NotificationManager.IMPORTANCE_NONE 时，说明对应的通道的通知权限关闭
                if (importance == NotificationManager.IMPORTANCE_NONE) {
                    // A channel with IMPORTANCE_NONE has been switched off by the user; its own
                    // settings page is opened and false is returned.
                    openNotificationSettings(context, notificationChannel.getId());
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Posts one notification. A disabled app or channel aborts the post and opens settings. Empty
     * title, text and sub text are passed to the builder as null, and an empty ticker becomes a
     * default phrase. The result is posted under requestCode, so a repeated code replaces the
     * notification that is already shown.
     */
    public static void sendNotification(Context context, int largeIcon, int smallIcon, String title,
                                        String subText, String text, int priority, String tickerText,
                                        RemoteViews remoteViews, int requestCode, String channelId,
                                        PendingIntent pendingIntent, PendingIntent deleteIntent) {

        // The manager is needed both for the channel check and for the final notify call.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int systemVersion = Build.VERSION.SDK_INT;

        // 1、相关判断
        if (!isChannelEnabled(context, manager, channelId)) {
            // When the check fails the builder is never created, and settings have already been
            // opened.
            return;
        }

        NotificationCompat.Builder builder = null;

        // 2、builder配置
        if (systemVersion >= Build.VERSION_CODES.O) {
            // 8.0以及以上需要指定通道
            builder = new NotificationCompat.Builder(context, channelId);
        } else if (systemVersion >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new NotificationCompat.Builder(context);
        } else if (systemVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            builder = new NotificationCompat.Builder(context);
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        // 设置大图标
        if (largeIcon > 0) {
            // Every caller in this class passes 0, so this branch decodes a bitmap only for a
            // positive resource id.
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon));
        }

        // 设置小图标
        builder.setSmallIcon(smallIcon);
        // 设置通知文本
        builder.setContentText(TextUtils.isEmpty(text) ? null : text);

        // 设置标头
        builder.setContentTitle(TextUtils.isEmpty(title) ? null : title);

        // 设置副标头，在标头右侧
        builder.setSubText(TextUtils.isEmpty(subText) ? null : subText);

        // 0 is the default priority, which is what every caller here passes.
        builder.setPriority(priority);

        // 显示在通知栏上的一个简短提示
        builder.setTicker(TextUtils.isEmpty(tickerText) ? "您有一条新的消息" : tickerText);

        // 自定义通知布局
        builder.setContent(remoteViews);

        // 通知发出的时间，设置我们可以看到发出通知的时间
        builder.setWhen(System.currentTimeMillis());

        // 为此通知启用时间戳
        builder.setShowWhen(true);

        // 设置通知被点击过后自动销毁
        builder.setAutoCancel(true);

        // 开启震动，闪灯，声音
        builder.setDefaults(Notification.DEFAULT_ALL);

        // 不为空时生效，为空时无影响
        if (pendingIntent != null) {
            // With a null content intent, tapping only auto-cancels the notification.
            builder.setContentIntent(pendingIntent);
        }

        // 不为空时生效，为空时无影响
        if (deleteIntent != null) {
            builder.setDeleteIntent(deleteIntent);
        }

        // 控制在锁屏屏幕上显示此通知的详细程度
        builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        // Private visibility hides the content on a secure lock screen. The built notification is
        // then posted under requestCode.
        Notification notification = builder.build();

        // 3、发送通知
        manager.notify(requestCode, notification);
    }
}
