/*
 * Click handler placed on a contact row whose profile load failed; it compares the callback's
 * session type with None but takes no action in either case.
 */
package com.drarodor.ysz.addressbook.viewHolder;

import android.view.View;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

class EmptyClickListener implements View.OnClickListener {
    final ArchUserInfoCallback callback;

    EmptyClickListener(ArchUserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (callback.sessionType == SessionTypeEnum.None) {

        }
    }
}
