// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): a plain in-process replacement, members the app calls only.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/** What an account has set about itself through UserService.updateUserInfo. */
public class UserInfoImpl implements NimUserInfo {
    private final String account;
    String name;
    String avatar;
    Integer gender = 0;

    UserInfoImpl(String account) {
        this.account = account;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public Integer getGenderEnum() {
        return gender;
    }

    @Override
    public String getMobile() {
        return null;
    }

    @Override
    public String getExtension() {
        return null;
    }
}
