/*
 * Receives callbacks from the Getui push SDK. Each payload message is decoded to a string and
 * rebroadcast inside this app as "intent_action_webSocket_message", together with its task ID and
 * message ID. Whenever the client comes online, it binds the push alias to the current HerenId.
 * When an unbind command succeeds, it switches push off through PushHelper. The other callbacks
 * only log or do nothing.
 */
package com.drarodor.ysz.notice.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.util2.LogUtil2;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

import app.push.PushHelper;

public class GetuiIntentService extends GTIntentService {
    @Override
    public void onReceiveServicePid(Context context, int i) {
    }

    @Override
    public void onReceiveClientId(Context context, String s) {
        // The client ID is only logged and is not stored anywhere here.
        Log.d("getui==", "onReceiveClientId -> " + "clientid = " + s);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d("getui==", "onReceiveCommandResult -> " + cmdMessage);
        // Only the two actions cast below are handled; any other command result is logged above
        // and otherwise ignored.
        int action = cmdMessage.getAction();
        switch (action) {
            case 10010:
                // The bind result is only logged; a failed bind code triggers no retry here.
                BindAliasCmdMessage bindAliasCmdMessage = (BindAliasCmdMessage) cmdMessage;
                Log.d("getui==", "bind alias result sn = " + bindAliasCmdMessage.getSn() + ", code = " + bindAliasCmdMessage.getCode());
                break;
            case 10011:
                UnBindAliasCmdMessage unBindAliasCmdMessage = (UnBindAliasCmdMessage) cmdMessage;
                String sn = unBindAliasCmdMessage.getSn();
                String code = unBindAliasCmdMessage.getCode();
                // PushHelper.turnOff runs only when the unbind code is "0"; any other code is
                // dropped without a log entry.
                if ("0".equals(code)) {
                    PushHelper.turnOff();
                    LogUtil2.log("getui==", "解绑成功===" + "sn=" + sn);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        byte[] payload = message.getPayload();
        Log.d("getui==", "GetuiIntentService thread id = " + Thread.currentThread().getId());
        if (payload == null) {
            Log.d("getui==", "receiver payload = null");
        } else {
            // Decoded with the platform default charset; the payload is not parsed here, only
            // forwarded as text.
            String data = new String(payload);
            Log.d("getui==", "receiver payload = " + data);
            Intent intent = new Intent();
            intent.setAction("intent_action_webSocket_message");
            // Limiting the broadcast to this app's own package keeps other apps from receiving the
            // message data.
            intent.setPackage(getPackageName());
            intent.putExtra("webSocket_message", data);
            // The SDK's task and message IDs are forwarded alongside the data so receivers can
            // refer back to this push.
            intent.putExtra("gettuiTaskId", message.getTaskId());
            intent.putExtra("gettuiMessageId", message.getMessageId());

            sendBroadcast(intent);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // 上线后绑定别名
        Log.d("getui==", "onReceiveOnlineState -> " + "online = " + online);
        if (online) {
            // This runs on every online transition, so the alias is rebound after each reconnect
            // using whatever HerenId is current at that moment.
            PushHelper.bindAlias(CommonBusiConstant.getInstance().getHerenId());
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }

}
