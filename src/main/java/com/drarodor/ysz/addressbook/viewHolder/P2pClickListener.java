/*
 * Handles a tap on a recent-contact row once its user info has loaded, and only for P2P sessions.
 * It passes the bean to the holder's item listener when one is set. Otherwise it opens a
 * one-to-one chat using the contact id and the loaded name.
 */
package com.drarodor.ysz.addressbook.viewHolder;

import android.view.View;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import app.session.SessionLauncher;

class P2pClickListener implements View.OnClickListener {
    final UserInfoCallback callback;
    final String name;

    P2pClickListener(UserInfoCallback callback, String name) {
        this.callback = callback;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        if (this.callback.sessionType == SessionTypeEnum.P2P) {
            if (this.callback.holder.itemClickListener != null) {
                this.callback.holder.itemClickListener.onItemClick(this.callback.bean);
            } else {
                SessionLauncher.startPersonalChat(this.callback.contactId, name, this.callback.holder.itemView.getContext());
            }
        }
    }
}
