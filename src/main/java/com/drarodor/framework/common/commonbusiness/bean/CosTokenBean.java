/*
 * Temporary credential data for an object-storage session: times, a request ID, a temporary ID and
 * key, and a session token. isValid judges expiry from expiredTime alone.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import java.io.Serializable;

public class CosTokenBean implements Serializable {
    private String expiration;
    private String requestId;
    private String startTime;
    private String tmpSecretId;
    private String tmpSecretKey;
    private String sessionToken;
    private String nowTime;
    private long expiredTime;

    public String getExpiration() {
        return expiration;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTmpSecretId() {
        return tmpSecretId;
    }

    public String getTmpSecretKey() {
        return tmpSecretKey;
    }

    public boolean isValid() {
        // expiredTime is compared in seconds against the current time plus a 120-second margin.
        // For example, at 1000 seconds a token counts as valid only when expiredTime is above
        // 1120. An unset expiredTime of 0 always reads as invalid.
        return (expiredTime > (System.currentTimeMillis() / 1000 + 120));
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTmpSecretId(String tmpSecretId) {
        this.tmpSecretId = tmpSecretId;
    }

    public void setTmpSecretKey(String tmpSecretKey) {
        this.tmpSecretKey = tmpSecretKey;
    }
}
