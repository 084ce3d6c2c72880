/*
 * Receives broadcasts that carry a websocket message as JSON, parses it with fastjson into a
 * NotificationMessage and posts it on the default EventBus before any filtering. It then picks a
 * branch by message type. To-do tasks are parsed into a list and filtered item by item against the
 * user's push preferences. Several typed messages are shown only when their data is present and
 * their preference is on, emergency orders also need a title, and any other type goes to
 * NotificationBuilder.dispatchMessage. Only when a notification was actually shown does it play a
 * type-specific sound (if the message asks for voice) and send show feedback for the gettui ids.
 * The application is told of a new message at the end of every path that neither returns early nor
 * throws.
 */
package com.drarodor.mobilenurse_library.app.service.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.util2.LogUtil2;


import com.alibaba.fastjson.JSON;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.msg.NotificationMessage;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.criteria.entity.order.ChangeOrderBean;
import com.drarodor.mobilenurse_library.criteria.enums.MessageTypeEnum;

import app.storage.UserPreferences;

import app.push.PushHelper;

import java.util.ArrayList;
import java.util.List;

import app.ui.helper.NotificationBuilder;
import app.ui.helper.SoundPlayUtils;

import org.greenrobot.eventbus.EventBus;

public class MNWebSocketReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing or empty extra under this key makes the whole receiver do nothing, including
        // the onNewMessage call.
        String message = intent.getStringExtra("webSocket_message");
        if (!TextUtils.isEmpty(message)) {
            //解析消息
            LogUtil2.debug("onReceive message=" + message.toString());
            try {
                // Malformed JSON throws here and is swallowed by the catch at the bottom.
                NotificationMessage notificationMsg = JSON.parseObject(message,NotificationMessage.class);

                // A null parse result returns before the EventBus post and before onNewMessage.
                if (null == notificationMsg)
                    return;
                String messageDataStr = notificationMsg.getMessageData();
                // Subscribers receive this object right after parsing, before the preference
                // checks below, so they see every message type whether or not a notification is
                // shown.
                Integer messageType = notificationMsg.getMessageType();//消息类型

                //发送到eventbus
                EventBus.getDefault().post(notificationMsg);

                //判断是否需要展示到通知栏
                String gettuiTaskId = intent.getStringExtra("gettuiTaskId");
                String gettuiMessageId = intent.getStringExtra("gettuiMessageId");
                // The gettui ids are set on the message only after the EventBus post. They are
                // also passed separately to the to-do notification and the feedback call.
                notificationMsg.setGetuiTaskId(gettuiTaskId);
                notificationMsg.setGettuiMessageId(gettuiMessageId);
                // Stays false unless a branch actually sends a notification; it gates both the
                // sound and the show feedback below.
                boolean showNotifyResult = false;
                List<Object> msgBeanList = new ArrayList<>();
                // For a to-do message with empty messageData the branch returns immediately, so
                // neither feedback nor onNewMessage runs.
                if (MessageTypeEnum.TODO_TASK.getTypeId() == messageType) {
                    //代办项
                    if(TextUtils.isEmpty(messageDataStr)) return;
                    List<CommonToDoTaskItem> todoList = JSON.parseArray(messageDataStr, CommonToDoTaskItem.class);
                    if (todoList == null) {
                        showNotifyResult = false;
                    } else {
                        // Each preference is read once per broadcast, not once per item.
                        boolean isAcceptRemind = UserPreferences.isNeedCustomRemindPush();
                        boolean isAcceptOrder = UserPreferences.isNeedExecuteOrderPush();
                        boolean isAcceptVitalSign = UserPreferences.isNeedTodoSignPush();
                        boolean isAcceptAdmissionAssessment = UserPreferences.isAcceptAdmissionAssessment();
                        boolean isAcceptObserveNursingRecord = UserPreferences.isNeedTransfusionObservePush();
                        boolean isAcceptHighRiskNursingRecord = UserPreferences.isAcceptHighRiskNursingRecord();
                        boolean isAcceptCriticalValueCheckResultConfirm = UserPreferences.isNeedCriticalValuePush();

                        //过滤
                        List<CommonToDoTaskItem> tasks = new ArrayList<>();
                        // An item is kept only when its task type id equals one of the seven
                        // literals below and the preference paired with that literal is on. Items
                        // with any other id, or a null id, are dropped. For example, ids 0074_1
                        // and 0074_5 with only the execute-order preference on leave just the
                        // 0074_5 item.
                        for (CommonToDoTaskItem receiveBean : todoList) {
                            if ("0074_1".equals(receiveBean.getTaskTypeId())) {
                                if (isAcceptRemind) {
                                    tasks.add(receiveBean);
                                }
                            } else if ("0074_5".equals(receiveBean.getTaskTypeId())) {
                                if (isAcceptOrder) {
                                    tasks.add(receiveBean);
                                }
                            } else if ("0074_4".equals(receiveBean.getTaskTypeId())) {
                                if (isAcceptVitalSign) {
                                    tasks.add(receiveBean);
                                }
                            } else if ("0074_6".equals(receiveBean.getTaskTypeId())) {
                                if (isAcceptAdmissionAssessment) {
                                    tasks.add(receiveBean);
                                }
                            } else if ("0074_3".equals(receiveBean.getTaskTypeId())) {
                                if (isAcceptObserveNursingRecord) {
                                    tasks.add(receiveBean);
                                }
                            } else if ("0074_2".equals(receiveBean.getTaskTypeId())) {
                                if (isAcceptHighRiskNursingRecord) {
                                    tasks.add(receiveBean);
                                }
                            } else if ("0074_7".equals(receiveBean.getTaskTypeId())) {
                                if (isAcceptCriticalValueCheckResultConfirm) {
                                    tasks.add(receiveBean);
                                }
                            }
                        }

                        // If every item was filtered out, nothing is shown and nothing is added to
                        // NotificationBuilder.
                        if (tasks.isEmpty()) {
                            showNotifyResult = false;
                        } else {
                            // The filtered list is first sent as notifications, then added to
                            // NotificationBuilder's to-do tasks.
                            NotificationBuilder.getInstance().sendTodoTaskNotifications(context, tasks,gettuiTaskId,gettuiMessageId);
                            NotificationBuilder.getInstance().addTodoTasks(tasks);
                            showNotifyResult = true;
                        }
                    }
                } else if (MessageTypeEnum.BLOOD_TRANSFUSION_SYSTEM_MESSAGE.getTypeId() == messageType) {
                    //输血
                    if (!TextUtils.isEmpty(messageDataStr) && UserPreferences.isNeedBloodTransferPush()) {
                        // This branch and the next three follow one pattern: the raw messageData
                        // string goes to its own NotificationBuilder method only when it is
                        // non-empty and the matching preference is on.
                        NotificationBuilder.getInstance().sendBloodTransfusionMessage(context,messageDataStr);
                        showNotifyResult = true;
                    } else {
                        showNotifyResult = false;
                    }
                } else if (MessageTypeEnum.NURSING_ROUND_MESSAGE.getTypeId() == messageType) {
                    //护理巡视
                    if (!TextUtils.isEmpty(messageDataStr) && UserPreferences.isNeedQuaneNiaPush()) {
                        NotificationBuilder.getInstance().sendQuaneNiaMessage(context,messageDataStr);
                        showNotifyResult = true;
                    } else {
                        showNotifyResult = false;
                    }
                } else if (MessageTypeEnum.AIRBAG_MONIT_MESSAGE.getTypeId() == messageType) {
                    //气囊监测
                    if (!TextUtils.isEmpty(messageDataStr) && UserPreferences.isNeedMelviToPush()) {
                        NotificationBuilder.getInstance().sendMelviToMessage(context,messageDataStr);
                        showNotifyResult = true;
                    } else {
                        showNotifyResult = false;
                    }
                } else if (MessageTypeEnum.SPECIMEN_DELIVER_MESSAGE.getTypeId() == messageType) {
                    //标本递送
                    if (!TextUtils.isEmpty(messageDataStr) && UserPreferences.isNeedSyviMexPush()) {
                        NotificationBuilder.getInstance().sendSyviMexMessage(context, messageDataStr);
                        showNotifyResult = true;
                    } else {
                        showNotifyResult = false;
                    }
                } else if (MessageTypeEnum.EMERGENCY_ORDER_MESSAGE.getTypeId() == messageType) {
                    //紧急补录医嘱
                    if (!UserPreferences.isNeedExecuteOrderPush()) {
                        showNotifyResult = false;
                    } else {
                        // Emergency orders reuse the execute-order preference that also gates
                        // 0074_5 to-do items. A missing title or messageData shows nothing, while
                        // an empty content is still passed on.
                        String title = notificationMsg.getMessageTitle();
                        String content = notificationMsg.getMessageContent();
                        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(messageDataStr)) {
                            showNotifyResult = false;
                        } else {
                            // messageData must be a JSON array of ChangeOrderBean; a parse failure
                            // throws into the catch and skips onNewMessage.
                            List<ChangeOrderBean> changeOrderBeans = JSON.parseArray(messageDataStr, ChangeOrderBean.class);
                            NotificationBuilder.getInstance().sendChangeOrdersMessage(context, title, content, changeOrderBeans);
                            showNotifyResult = true;
                        }
                    }
                } else {
                    //默认类型消息
                    showNotifyResult = NotificationBuilder.getInstance().dispatchMessage(context,notificationMsg);
                }
                // For types not handled above, this flag is whatever dispatchMessage returned.
                // Sound also needs the message's own isPlayVoice flag, and feedback needs both
                // gettui ids to be non-empty.
                if (showNotifyResult) {
                    if(notificationMsg.isPlayVoice()) {
                        playVoiceByType(messageType);
                    }
                    /**
                     * 置已读
                     */
                    if(!TextUtils.isEmpty(gettuiTaskId)&&!TextUtils.isEmpty(gettuiMessageId)){
                        PushHelper.sendShowFeedback(gettuiTaskId,gettuiMessageId);
                    }
                }
                //有新消息
                BaseApplication.getInstance().onNewMessage();
            } catch (Exception e) {
                // Any exception from parsing, dispatch or playback is printed and swallowed, which
                // ends this broadcast without onNewMessage.
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps a message type to its sound; a null type, or a type with no branch here, plays nothing.
     * Specimen submit, critical value, escort and the two assign-transfer types can only arrive
     * through the default dispatchMessage branch, so they sound only when that call returned true.
     */
    private void playVoiceByType(Integer messageType) {
        if (messageType == null) {
            return;
        }
        if (messageType == MessageTypeEnum.TODO_TASK.getTypeId()) {
            SoundPlayUtils.getInstance().playTodoTaskMessage();
        } else if (messageType == MessageTypeEnum.BLOOD_TRANSFUSION_SYSTEM_MESSAGE.getTypeId()) {
            SoundPlayUtils.getInstance().playBloodTransfusionMessage();
        } else if (messageType == MessageTypeEnum.NURSING_ROUND_MESSAGE.getTypeId()) {
            SoundPlayUtils.getInstance().playNursingRoundMessage();
        } else if (messageType == MessageTypeEnum.AIRBAG_MONIT_MESSAGE.getTypeId()) {
            SoundPlayUtils.getInstance().playMelviToMessage();
        } else if (messageType == MessageTypeEnum.EMERGENCY_ORDER_MESSAGE.getTypeId()) {
            SoundPlayUtils.getInstance().playEmergencyOrderMessage();
        } else if(messageType == MessageTypeEnum.SPECIMEN_SUBMIT_MESSAGE.getTypeId()){
            SoundPlayUtils.getInstance().playBeldeVexMessage();
        } else if(messageType == MessageTypeEnum.SPECIMEN_DELIVER_MESSAGE.getTypeId()){
            SoundPlayUtils.getInstance().playSyviMexMessage();
        } else if (messageType == MessageTypeEnum.CRITICAL_VALUE_MESSAGE.getTypeId()) {
            SoundPlayUtils.getInstance().playCriticalValueMessage();
        }else if(messageType ==MessageTypeEnum.NURSE_AIDE_ESCORT_MESSAGE.getTypeId()){
            SoundPlayUtils.getInstance().playEscortTask();
        }else if(messageType ==MessageTypeEnum.ASSIGN_TRANSFER_PENDING_CONFIRM_MESSAGE.getTypeId()){
            SoundPlayUtils.getInstance().playAssignTransferPendingConfirm();
        }else if(messageType ==MessageTypeEnum.ASSIGN_TRANSFER_PENDING_ACCEPT_MESSAGE.getTypeId()){
            SoundPlayUtils.getInstance().playAssignTransferPendingAccept();
        }
    }
}
