// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import app.clinic2.LoadCallback;

import java.util.List;

public interface IUserInfoProvider<T extends UserInfo> {
    T getUserInfo(String account);

    /** The information of those accounts that have any. */
    List<T> getUserInfo(List<String> accounts);

    /** The account's information to the callback: found, or failed. */
    void getUserInfo(String account, LoadCallback<NimUserInfo> callback);

    void getUserInfoAsync(List<String> accounts, SimpleCallback<List<T>> callback);
}
