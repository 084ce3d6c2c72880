/*
 * Serves the short and the detailed online-state text from the same method, so the two texts
 * always agree.
 */
package com.drarodor.ysz.neteast.event;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

/**
 * 在线状态文案：自己的账号按登录状态显示“在线”/“离线”；其他账号没有订阅到的在线状态，返回空串（调用方按未知处理）。
 */
public class OnlineStateContentProvider implements com.netease.nim.uikit.api.model.main.OnlineStateContentProvider {

    @Override
    public String getSimpleDisplay(String account) {
        return getDetailDisplay(account);
    }

    @Override
    public String getDetailDisplay(String account) {
        // A null account, an empty account or any account other than the logged-in one yields the
        // empty string. Only the client's own login status is checked.
        if (TextUtils.isEmpty(account) || !account.equals(NimUIKit.getAccount())) {
            return "";
        }
        return NIMClient.getStatus() == StatusCode.LOGINED ? "在线" : "离线";
    }
}
