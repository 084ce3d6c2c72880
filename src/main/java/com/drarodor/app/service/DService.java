/*
 * Notification listener service: the system calls it when a status-bar notification is posted or
 * removed, and both callbacks return without acting.
 */
package com.drarodor.app.service;

import android.annotation.TargetApi;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/**
 * 
 * 消息提醒
 * 
 */
@TargetApi(18)
public class DService extends NotificationListenerService {

	@Override
	public void onNotificationPosted(StatusBarNotification sbn) {

	}

	@Override
	public void onNotificationRemoved(StatusBarNotification sbn) {

	}
}
