/*
 * Handles alarm broadcasts whose "timerTask" bundle value picks a job. "MCUUpdate" fetches
 * infusion information for the app group, binds the list in SoldevikManager, posts an UPDATE_MCU
 * event and re-arms TimerTaskService's alarm 10 seconds later. "MCUSend" posts the carried
 * MCUMessage to startInfusion. Both network calls run only when the app id is one of the codes in
 * allowedAppCodes.
 */
package com.drarodor.mobilenurse_library.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import logging.ErrorLogger;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.enums.EventIntentionEnum;
import com.drarodor.mobilenurse_library.criteria.entity.MCUMessage;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MCUQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.api.InfusionApi;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.ui.helper.EventCenter;
import app.ui.helper.AlarmUtils;

import app.dictcache.AppConstants;

import soldevik.manager.SoldevikManager;

public class TimerTaskReceiver extends BroadcastReceiver {

    private final String logTag = this.getClass().getSimpleName();
    private Context context;
    /**
     * Filled once at class load and only read by isAllowedApp.
     */
    private static List<String> allowedAppCodes = new ArrayList<>();

    static {
        allowedAppCodes.add("2018080802069APP");
        allowedAppCodes.add("2018080802044APP");
        allowedAppCodes.add("2018080802071APP");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        this.context = context;

        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle == null) {
            return;
        }

        String task = bundle.getString("timerTask");
        if (TextUtils.isEmpty(task)) {
            return;
        }

        if ("MCUUpdate".equals(task)) {
            updateMcuData(context);
            // Re-arming does not depend on isAllowedApp, so polling continues every 10 seconds
            // even when no request is made. It stops only when no TimerTaskService instance
            // exists.
            if (TimerTaskService.getInstance() != null) {
                // elapsedRealtime counts time spent in deep sleep. The next update is due 10,000
                // ms after this broadcast.
                AlarmUtils.getInstance(context).setAlarm(SystemClock.elapsedRealtime() + 10000, TimerTaskService.getInstance().getPendingIntent());
            }
        }
        else if ("MCUSend".equals(task)) {
            sendMcuMessage(context, (MCUMessage) bundle.getSerializable("mcuMessage"));
        }
    }

    private void sendMcuMessage(Context context, MCUMessage mcuMessage) {
        if (!isAllowedApp()){
            return;
        }

        // The request runs on the io scheduler and the result is observed on the main thread.
        // Failed results only log the server message, and errors go to the app's rxErrorHandler.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(InfusionApi.class)
                .startInfusion(mcuMessage)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Result>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(Result result) {
                        if (!result.isSuccessful()) {
                            ErrorLogger.forTag(logTag).info(result.getMessage());
                        }
                    }
                });
    }

    private void updateMcuData(Context context) {
        if (!isAllowedApp()){
            return;
        }
        MCUQuery mcuQuery = new MCUQuery();
        // The group code sent to the server is the same app id that isAllowedApp just checked.
        mcuQuery.setGroupCode(AppConstants.getAppId());
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(InfusionApi.class)
                .getInfusionInformation(mcuQuery)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Result<List<MCUMessage>>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(Result<List<MCUMessage>> result) {
                        // Unsuccessful results change nothing, so the previously bound messages
                        // and screens stay as they were.
                        if (result.isSuccessful()) {
                            SoldevikManager.getInstance().bindMcuMessages(result.getData());
                            EventCenter.postEvent(EventIntentionEnum.UPDATE_MCU.getId(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // 获取失败时不做处理
                    }
                });
    }

    public boolean isAllowedApp() {
        // An empty app id returns false before the list lookup.
        if (!TextUtils.isEmpty(AppConstants.getAppId()) && allowedAppCodes.contains(AppConstants.getAppId())) {
            return true;
        }
        return false;
    }
}
