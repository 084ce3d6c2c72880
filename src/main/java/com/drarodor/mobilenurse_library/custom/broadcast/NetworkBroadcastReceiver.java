/*
 * Turns each connectivity-change broadcast into an empty ConnectivityChangedMsg on the default
 * EventBus; a null intent or any other action posts nothing.
 */
package com.drarodor.mobilenurse_library.custom.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.drarodor.framework.common.commonBean.msg.ConnectivityChangedMsg;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络变化广播：连接状态改变时发出 ConnectivityChangedMsg，订阅者自行读取当前网络状态。
 */
public class NetworkBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Checking the action lets this receiver be registered for further actions without posting
        // for them.
        if (intent != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            EventBus.getDefault().post(new ConnectivityChangedMsg());
        }
    }
}
