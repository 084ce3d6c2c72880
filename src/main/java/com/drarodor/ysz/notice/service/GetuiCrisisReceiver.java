/*
 * Receives the CRISIS_NOTICE broadcast and hands the CrisisNotice in its "crisisNotice" extra to
 * CrisisNoticeHandler.
 */
package com.drarodor.ysz.notice.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarodor.ysz.notice.bean.CrisisNotice;

import app.push.CrisisNoticeHandler;

/**
 * 危急值推送接收组件
 */
public class GetuiCrisisReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant is compared first, so a broadcast with a null action is ignored without
        // throwing.
        if ("com.drarodor.hod.CRISIS_NOTICE".equals(intent.getAction())) {
            // If the extra is absent, null is passed on to handleNotice unchanged.
            CrisisNotice crisisNotice = (CrisisNotice) intent.getSerializableExtra("crisisNotice");
            CrisisNoticeHandler.getInstance().handleNotice(crisisNotice);
        }
    }
}
