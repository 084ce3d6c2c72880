/*
 * Returns false for every message, so the UIKit revoke filter never marks a message to be ignored.
 */
package com.drarodor.ysz.neteast.customMessage;

import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class CommonMsgRevokeFilter implements MsgRevokeFilter {

    @Override
    public boolean shouldIgnore(IMMessage message) {
        return false;
    }
}
