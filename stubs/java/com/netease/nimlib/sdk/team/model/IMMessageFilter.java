// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): a plain in-process replacement, members the app calls only.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Decides whether a message is dropped before it is stored. */
public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
