package com.drarodor.ysz.addressbook.viewHolder;

import android.view.View;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

class PlaceholderClickListener implements View.OnClickListener {
    final UserInfoCallback callback;

    PlaceholderClickListener(UserInfoCallback callback) {
        this.callback = callback;
    }

    @Override 
    public void onClick(View v) {
        if (this.callback.sessionType == SessionTypeEnum.None) {
            // Nothing to open when the user info could not be loaded
        }
    }
}
