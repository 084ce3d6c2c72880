// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.impl.provider;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.clinic2.LoadCallback;

/** User information as the IM client holds it. */
public class DefaultUserInfoProvider implements IUserInfoProvider<UserInfo> {

    @Override
    public UserInfo getUserInfo(String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    @Override
    public List<UserInfo> getUserInfo(List<String> accounts) {
        List<UserInfo> found = new ArrayList<>();
        if (accounts != null) {
            for (String account : accounts) {
                UserInfo info = getUserInfo(account);
                if (info != null) {
                    found.add(info);
                }
            }
        }
        return found;
    }

    @Override
    public void getUserInfo(String account, LoadCallback<NimUserInfo> callback) {
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        if (info != null) {
            callback.loadSucess(info);
        } else {
            callback.loadFailed("no user " + account);
        }
    }

    @Override
    public void getUserInfoAsync(List<String> accounts, SimpleCallback<List<UserInfo>> callback) {
        List<UserInfo> found = getUserInfo(accounts);
        if (callback != null) {
            callback.onResult(true, found, ResponseCode.RES_SUCCESS);
        }
    }
}
