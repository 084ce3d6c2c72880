/*
 * Holds the fuller CA authentication result: start, end, total and expiry times, the authKEY, the
 * transaction id, and the CA user id and name. Every value, the times included, is kept as a
 * String exactly as set. The class does no parsing, comparison or expiry check, so a caller that
 * needs to know whether authKEY is still usable must read expireTime itself.
 */
package com.drarodor.mobilenurse_library.criteria.entity.ca;

import java.io.Serializable;

/**
 * CA认证结果信息。
 */
public class FendeNixSignResult implements Serializable {
    /**
     * Java serialization compares this value when reading an instance back, so changing it makes
     * previously serialized copies unreadable.
     */
    private static final long serialVersionUID = -97059994874755108L;
    //认证结束时间
    private String authEndTime;

    //用于下次签名相关接口传参
    private String authKEY;

    //认证开始时间
    private String authStartTime;

    //认证总用时
    private String authTime;

    //过期时间
    private String expireTime;

    //交易号
    private String transactionId;

    //CA UserId
    private String userId;

    //CA UserName
    private String userName;

    public String getAuthEndTime() {
        return authEndTime;
    }

    public String getAuthKEY() {
        return authKEY;
    }

    public String getAuthStartTime() {
        return authStartTime;
    }

    public String getAuthTime() {
        return authTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthEndTime(String authEndTime) {
        this.authEndTime = authEndTime;
    }

    public void setAuthKEY(String authKEY) {
        this.authKEY = authKEY;
    }

    public void setAuthStartTime(String authStartTime) {
        this.authStartTime = authStartTime;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
