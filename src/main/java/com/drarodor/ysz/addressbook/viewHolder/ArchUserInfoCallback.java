/*
 * Applies the asynchronous result of loading a NIM user profile to one contact row of an
 * ArchRecentViewHolder. A result is applied only if the name view's tag still equals the contactId
 * it was requested for, so a response cannot overwrite a row that has since been rebound to
 * another contact. On success it shows the name with a short-name badge in place of the network
 * avatar and installs a ContactClickListener. On failure it blanks both texts and installs an
 * EmptyClickListener.
 */
package com.drarodor.ysz.addressbook.viewHolder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.StringUtils;

import com.drarodor.ysz.addressbook.bean.AddrContactsBean;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import app.clinic2.LoadCallback;

class ArchUserInfoCallback implements LoadCallback<NimUserInfo> {
    /**
     * Supplies getShortName for the badge text, and its clickListener and itemView are read later
     * by ContactClickListener.
     */
    final ArchRecentViewHolder holder;
    final TextView nameText;
    final String contactId;
    final AddrContactsBean contact;
    final View subNameImgLayout;
    final TextView subNameText;
    final ImageView networkHeadImg;
    final View recentLayout;
    final SessionTypeEnum sessionType;

    ArchUserInfoCallback(ArchRecentViewHolder holder,
                     TextView nameText,
                     String contactId,
                     AddrContactsBean contact,
                     View subNameImgLayout,
                     TextView subNameText,
                     ImageView networkHeadImg,
                     View recentLayout,
                     SessionTypeEnum sessionType) {
        this.holder = holder;
        this.nameText = nameText;
        this.contactId = contactId;
        this.contact = contact;
        this.subNameImgLayout = subNameImgLayout;
        this.subNameText = subNameText;
        this.networkHeadImg = networkHeadImg;
        this.recentLayout = recentLayout;
        this.sessionType = sessionType;
    }

    @Override
    public void loadSucess(NimUserInfo info) {
        if (nameText == null) {
            return;
        }
        // A null profile leaves the row exactly as it was bound, including its click listener.
        if (info != null) {
            // The cast assumes the row stored the contact id as a String tag; a tag of any other
            // type throws ClassCastException.
            String tag = (String) nameText.getTag();
            if (!TextUtils.equals(contactId, tag)) {
                return;
            }
            final String name = info.getName();
            // Writes the fetched name back into the contact bean, so a later click passes the bean
            // with its name filled in.
            contact.setName(name);
            StringUtils.isEmpty("");

            // The badge and the network avatar are switched as a pair, so only one of them shows.
            subNameImgLayout.setVisibility(View.VISIBLE);
            subNameText.setText(holder.getShortName(name));
            networkHeadImg.setVisibility(View.GONE);
            nameText.setText(name);
            recentLayout.setOnClickListener(new ContactClickListener(this,name));
        }
    }

    @Override
    public void loadFailed(String message) {
        if (nameText == null) {
            return;
        }
        // Failure applies the same stale-row check before clearing anything.
        String tag = (String) nameText.getTag();
        if (!TextUtils.equals(contactId, tag)) {
            return;
        }
        subNameImgLayout.setVisibility(View.VISIBLE);
        subNameText.setText("");
        networkHeadImg.setVisibility(View.GONE);
        nameText.setText("");
        recentLayout.setOnClickListener(new EmptyClickListener(this));
    }
}
