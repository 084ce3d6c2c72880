/*
 * Receives the asynchronous result of loading a contact's user info and writes it into row views
 * captured when the request began. Both outcomes first compare the name view's tag with the
 * contact id, so a recycled row that now shows another contact is left alone. On success the name
 * is stored in the bean and shown in full and in short form, and the row gets a P2pClickListener.
 * On failure the texts are cleared and a PlaceholderClickListener is attached.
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

class UserInfoCallback implements LoadCallback<NimUserInfo> {
    final AddrShareArchRecentViewHolder holder;
    final AddrContactsBean bean;
    final String contactId;
    final View recentLayout;
    final ImageView networkHeadImg;
    final SessionTypeEnum sessionType;
    final TextView subNameText;
    final View subNameImgLayout;
    final TextView nameText;

    /**
     * Results apply only if the caller has set nameText's tag to the same contactId.
     */
    UserInfoCallback(AddrShareArchRecentViewHolder holder, TextView nameText, String contactId, AddrContactsBean bean, View subNameImgLayout, TextView subNameText, ImageView networkHeadImg, View recentLayout, SessionTypeEnum sessionType) {
        this.holder = holder;
        this.nameText = nameText;
        this.contactId = contactId;
        this.bean = bean;
        this.subNameImgLayout = subNameImgLayout;
        this.subNameText = subNameText;
        this.networkHeadImg = networkHeadImg;
        this.recentLayout = recentLayout;
        this.sessionType = sessionType;
    }

    @Override 
    public void loadSucess(NimUserInfo user) {
        if (this.nameText != null) {
            if (user != null) {
                // Skip results for a view that has since been bound to another contact
                if (TextUtils.equals(this.contactId, (String) this.nameText.getTag())) {
                    String name = user.getName();
                    this.bean.setName(name);
                    String headAvatar = "";
                    StringUtils.isEmpty(headAvatar);
                    // Shows the short-name badge and hides the network avatar, so the badge takes
                    // its place.
                    this.subNameImgLayout.setVisibility(View.VISIBLE);
                    this.subNameText.setText(this.holder.getShortName(name));
                    this.networkHeadImg.setVisibility(View.GONE);
                    this.nameText.setText(name);
                    // Built with the freshly loaded name, so a chat opened from this row uses the
                    // same name that is shown.
                    this.recentLayout.setOnClickListener(new P2pClickListener(this, name));
                }
            }
        }
    }

    @Override 
    public void loadFailed(String errorMsg) {
        if (this.nameText != null) {
            // Uses the same tag check as on success, so a failure never blanks a row already
            // rebound to another contact.
            if (TextUtils.equals(this.contactId, (String) this.nameText.getTag())) {
                this.subNameImgLayout.setVisibility(View.VISIBLE);
                this.subNameText.setText("");
                this.networkHeadImg.setVisibility(View.GONE);
                this.nameText.setText("");
                this.recentLayout.setOnClickListener(new PlaceholderClickListener(this));
            }
        }
    }
}
