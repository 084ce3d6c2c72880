/*
 * Schedules alarm broadcasts for TimerTaskReceiver. onCreate stores the instance statically and,
 * if DictCache reports MCU use, arms an immediate "MCUUpdate" alarm. The receiver then re-arms
 * that same PendingIntent every 10 seconds through getInstance and getPendingIntent.
 * sendMcuMessage wraps one message in an "MCUSend" alarm that fires at once.
 */
package com.drarodor.mobilenurse_library.app.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

import com.drarodor.mobilenurse_library.criteria.entity.MCUMessage;

import app.ui.helper.AlarmUtils;

import app.dictcache.DictCache;

/**
 * 定时任务服务，用于定时刷新和发送MCU消息
 */
public class TimerTaskService extends Service {

    private final String logTag = this.getClass().getSimpleName();
    /**
     * Set in onCreate. TimerTaskReceiver reads it to reach the update PendingIntent and skips
     * re-scheduling when it is null.
     */
    private static TimerTaskService instance;
    private PendingIntent pendingIntent;
    /**
     * Send request codes start at 20061 and rise by one per message, separate from the fixed 20051
     * used for updates.
     */
    private static final AtomicInteger mcuSendRequestCode = new AtomicInteger(20061);

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        if (DictCache.getInstance().isUseMcu()) {
            scheduleMcuUpdate();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Cancels only the update alarm. Send alarms already set keep their own PendingIntents.
        AlarmUtils.getInstance(this).cancelAlarm(pendingIntent);
        super.onDestroy();
    }

    private void scheduleMcuUpdate() {
        Intent intent = new Intent(this, TimerTaskReceiver.class);
        Bundle bundle = new Bundle();
        bundle.putString("timerTask", "MCUUpdate");
        intent.putExtra("bundle", bundle);
        // The fixed request code 20051 makes the receiver's re-arming and this cancel act on the
        // same broadcast.
        pendingIntent = PendingIntent.getBroadcast(this, 20051, intent, PendingIntent.FLAG_IMMUTABLE);
        long firstTime = SystemClock.elapsedRealtime();

        // The first update fires at the current elapsed time, so it runs right away.
        AlarmUtils.getInstance(instance).setAlarm(firstTime, pendingIntent);
    }

    public static TimerTaskService getInstance() {
        return instance;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public void sendMcuMessage(MCUMessage message) {
        Intent intent = new Intent(this, TimerTaskReceiver.class);
        Bundle bundle = new Bundle();
        bundle.putString("timerTask", "MCUSend");
        bundle.putSerializable("mcuMessage", message);
        intent.putExtra("bundle", bundle);
        // Each message gets its own request code, so a pending message keeps its own extras and alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, mcuSendRequestCode.getAndIncrement(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The send fires at the current elapsed time, so delivery happens almost at once through
        // TimerTaskReceiver.
        AlarmUtils.getInstance(instance).setAlarm(SystemClock.elapsedRealtime(), pendingIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
