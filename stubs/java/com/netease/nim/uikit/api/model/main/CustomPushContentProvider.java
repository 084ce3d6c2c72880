// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/** Push text and payload the app adds to each message it sends. */
public interface CustomPushContentProvider {
    String getPushContent(IMMessage message);

    Map<String, Object> getPushPayload(IMMessage message);
}
