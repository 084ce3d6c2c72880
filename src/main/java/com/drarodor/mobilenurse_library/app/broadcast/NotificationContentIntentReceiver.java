package com.drarodor.mobilenurse_library.app.broadcast;

import app.router.RouterNavigator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.criteria.enums.MessageTypeEnum;

import app.push.PushHelper;

import app.ui.helper.AlertPlayer;

public class NotificationContentIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        String taskId = intent.getStringExtra("gettuiTaskId");
        String messageId = intent.getStringExtra("gettuiMessageId");
        // Feedback needs both ids to be non-empty. If either is missing, only the feedback is
        // skipped and routing below still runs.
        if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(messageId)) {
            PushHelper.sendClickFeedback(taskId, messageId);
        }

        // An intent without a "type" extra yields -44, so navigation happens only if that value
        // equals one of the type ids compared below.
        int type = intent.getIntExtra("type", -44);
        if (type == MessageTypeEnum.TODO_TASK.getTypeId()) {
            openTodoTask(context, intent);
        }
        else if (type == MessageTypeEnum.PAYMENT_ARREARS_MESSAGE.getTypeId()) {
            openArrearsText(context, intent);
        }
        else if (type == MessageTypeEnum.NURSE_AIDE_ESCORT_MESSAGE.getTypeId()) {
            openAideEscort(context);
        }
        else if (type == MessageTypeEnum.ASSIGN_TRANSFER_PENDING_ACCEPT_MESSAGE.getTypeId()
                || type == MessageTypeEnum.ASSIGN_TRANSFER_PENDING_CONFIRM_MESSAGE.getTypeId()){
            openAssignTransferInfo(context, intent);
        }
        else if (type == MessageTypeEnum.FOLLOW_UP_MESSAGE.getTypeId()){
            openCommonText(context, intent);
        }
    }

    /**
     * Copies title and text into a fresh bundle and opens the same text screen as openCommonText.
     */
    private void openArrearsText(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String text = intent.getStringExtra("text");
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("text", text);
        RouterNavigator.navigateWithBundle("mobilenurse://CommonTextActivity", context, bundle);
    }

    private void openAideEscort(Context context) {
        RouterNavigator.navigateSlideRight("mobilenurse://AideEscortActivity", context);
    }

    private void openTodoTask(Context context, Intent intent) {

        // Alerts are stopped before any early return, so the sound ends even when the bundle or
        // URL is missing.
        AlertPlayer.getInstance().stopAll();

        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle == null) {
            return;
        }
        // The route target comes from the bundle itself rather than a fixed URL, and the same
        // bundle is forwarded after extra keys are added.
        String url = bundle.getString("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }

        CommonToDoTaskItem todoTask = (CommonToDoTaskItem) bundle.getSerializable("todoTask");
        // "patientId" is written only when the task has one, so an existing "patientId" value in
        // the bundle otherwise stays as it was.
        if (!TextUtils.isEmpty(todoTask.getPatientId())) {
            bundle.putString("patientId", todoTask.getPatientId());
        }
        bundle.putString("id", todoTask.getId());
        RouterNavigator.navigateWithBundle(url, context, bundle);
    }

    private void openAssignTransferInfo(Context context, Intent intent){
        String id = intent.getStringExtra("id");
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        RouterNavigator.navigateWithBundle("mobilenurse://AssignTransferInfoActivity", context, bundle);
    }

    private void openCommonText(Context context, Intent intent){
        String title = intent.getStringExtra("title");
        String text = intent.getStringExtra("text");
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("text", text);
        RouterNavigator.navigateWithBundle("mobilenurse://CommonTextActivity", context, bundle);
    }
}
