/*
 * Collects the request values for obtaining a CA signing URL: the token, the callback and redirect
 * URLs, the image, network and authentication-method types, and the user id. All seven are plain
 * strings with no defaults and no checks, so any field left unset stays null. The class does not
 * tie the token, callback URL and redirect URL to one another; whatever sends the request must
 * fill them consistently.
 */
package com.drarodor.mobilenurse_library.criteria.entity.ca;

/**
 * 获取CA签名url请求数据。
 */
public class GetDalsaVexWebUrlParam {
    //从CA上获取到的Token
    private String accessToken;

    //获取认证状态时所需的地址。
    private String callbackURL;

    //认证返回图片类型
    private String imageType;

    //网络类型
    private String netType;

    //认证方式
    private String oauthMethod;

    //认证成功后跳转地址
    private String redirectURL;

    //用户id
    private String userId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getCallbackURL() {
        return callbackURL;
    }

    public String getImageType() {
        return imageType;
    }

    public String getNetType() {
        return netType;
    }

    public String getOauthMethod() {
        return oauthMethod;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stored as given, with no trimming, format check or expiry check on the token.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCallbackURL(String callbackURL) {
        this.callbackURL = callbackURL;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setOauthMethod(String oauthMethod) {
        this.oauthMethod = oauthMethod;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
