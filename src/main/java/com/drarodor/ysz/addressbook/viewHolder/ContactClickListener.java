/*
 * Click handler for a contact row whose profile loaded. For a peer-to-peer session it passes the
 * contact bean to the holder's listener if one is set, otherwise it opens a personal chat using
 * the contact id and the loaded name.
 */
package com.drarodor.ysz.addressbook.viewHolder;

import android.view.View;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import app.session.SessionLauncher;

class ContactClickListener implements View.OnClickListener {
    final ArchUserInfoCallback callback;
    final String name;

    ContactClickListener(ArchUserInfoCallback callback, String name) {
        this.callback = callback;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        // Any other session type makes the click do nothing.
        if (callback.sessionType == SessionTypeEnum.P2P) {
            if (callback.holder.clickListener != null) {
                callback.holder.clickListener.onItemClick(callback.contact);
            }else{
                SessionLauncher.startPersonalChat(callback.contactId, name, callback.holder.itemView.getContext());
            }
        }
    }
}
