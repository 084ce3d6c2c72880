package com.drarodor.mobilenurse_library.app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarodor.mobilenurse_library.criteria.enums.MessageTypeEnum;

import app.ui.helper.AlertPlayer;

/**
 * Stops alert sounds when a to-do notification is swiped away; every other type is ignored.
 */
public class NotificationDeleteIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unlike the content receiver, there is no null check on intent here.
        int type = intent.getIntExtra("type", -44);
        if (type == MessageTypeEnum.TODO_TASK.getTypeId()) {
            dismissTodoNotification();
        }
    }

    private void dismissTodoNotification() {
        AlertPlayer.getInstance().stopAll();
    }

}
