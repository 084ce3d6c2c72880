/*
 * Serializable pair of strings, an app key and a secret, with plain getters and setters and no
 * checks; both stay null until set.
 */
package com.drarodor.framework.common.commonBean;

import java.io.Serializable;

/**
 * 授权令牌：解密后的授权信息，签名请求用的应用 key 与密钥
 */
public class AuthTokenBean implements Serializable {
    private String appKey;
    private String secret;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
