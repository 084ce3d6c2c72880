// Stand-in for the NetEase audio/video call kit (com.netease.yunxin.nertc, not served): a plain replacement with no media; members the app calls only.
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.LoginInfo;

/** The call service: set up with the app key, then logged in with the IM account. */
public class NERTCVideoCall {
    private static final NERTCVideoCall INSTANCE = new NERTCVideoCall();
    private Context context;
    private VideoCallOptions options;
    private TokenService tokenService;
    private String account;

    public static NERTCVideoCall sharedInstance() {
        return INSTANCE;
    }

    /** Null until the service is set up. */
    public Context getContext() {
        return context;
    }

    public void setupAppKey(Context context, String appKey, VideoCallOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public VideoCallOptions getOptions() {
        return options;
    }

    public void setTokenService(TokenService tokenService) {
        this.tokenService = tokenService;
    }

    public TokenService getTokenService() {
        return tokenService;
    }

    public void login(String account, String token, RequestCallback<LoginInfo> callback) {
        if (context == null || TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            callback.onFailed(ResponseCode.RES_EUNAUTHORIZED);
            return;
        }
        this.account = account;
        callback.onSuccess(new LoginInfo(account, token));
    }

    public String getAccount() {
        return account;
    }

    public void logout() {
        account = null;
    }
}
