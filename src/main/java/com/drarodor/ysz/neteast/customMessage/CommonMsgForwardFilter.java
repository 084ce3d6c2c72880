/*
 * Returns true for every message, whatever it holds, so the UIKit forward filter treats each
 * message as one to ignore.
 */
package com.drarodor.ysz.neteast.customMessage;

import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class CommonMsgForwardFilter implements MsgForwardFilter {

    @Override
    public boolean shouldIgnore(IMMessage message) {
        return true;
    }
}
