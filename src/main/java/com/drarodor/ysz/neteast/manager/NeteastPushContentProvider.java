/*
 * Gives the NIM UI kit push data for outgoing messages. getPushContent returns null, while
 * getPushPayload builds a map with the session, the current registration id, the sender, and two
 * vendor JSON fields. For team messages the session id is the team id; for P2P messages it is the
 * sender's account. Any other session type gets no sessionId and keeps a numeric sessionType.
 */
package com.drarodor.ysz.neteast.manager;

import app.util2.StringUtils;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NeteastPushContentProvider implements CustomPushContentProvider {


    private Map<String, Object> getPayload(IMMessage message) {
        if (message == null) {
            return null;
        }
        Map<String, Object> payloadMap = new HashMap<>();
        int sessionType = message.getSessionType().getValue();
        // The int value stored here is overwritten by "team" or "p2p" below for those two types,
        // so only other session types keep the number.
        payloadMap.put("sessionType", sessionType);
        String sessionId = "";
        String sessionType2 = "";
        if (message.getSessionType() == SessionTypeEnum.Team) {
            sessionId = message.getSessionId();
            sessionType2 = "team";
        } else if (message.getSessionType() == SessionTypeEnum.P2P) {
            sessionId = message.getFromAccount();
            sessionType2 = "p2p";
        }
        if (!StringUtils.isEmpty(sessionId)) {
            payloadMap.put("sessionId", sessionId);
        }

        if (!StringUtils.isEmpty(sessionType2)) {
            payloadMap.put("sessionType", sessionType2);
        }

        // registerId comes from the order currently held in CurrentOrderDataHolder, not from the
        // message, and is left out when empty.
        String registId = CurrentOrderDataHolder.getInstance().getRegistId();
        if (!StringUtils.isEmpty(registId)) {
            payloadMap.put("registerId", registId);
        }

        String from = message.getFromAccount();
        if (!StringUtils.isEmpty(from)) {
            payloadMap.put("from", from);
        }
        // 华为的话要拓展的新增属性
        setHwField(payloadMap, sessionType, sessionId);
        setVivoField(payloadMap);
        return payloadMap;
    }

    /**
     * hwField and vivoField are stored as JSONObject values inside the map. If putOpt throws a
     * JSONException, that key is simply absent from the payload.
     */
    private void setHwField(Map<String, Object> payloadMap, int sessionType, String sessionId) {
        JSONObject huaWeiField = new JSONObject();
        try {
            huaWeiField.putOpt("importance", "NORMAL");
            payloadMap.put("hwField", huaWeiField);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setVivoField(Map<String, Object> payloadMap) {
        JSONObject vivoField = new JSONObject();
        try {
            vivoField.putOpt("classification", 1);
            payloadMap.put("vivoField", vivoField);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getPushContent(IMMessage message) {
        return null;
    }

    @Override
    public Map<String, Object> getPushPayload(IMMessage message) {
        return getPayload(message);
    }
}
