/*
 * Holds one CA authorization record as plain string fields with getters and setters and no other
 * logic. No field is checked, parsed or given a default, so each value stays null until its setter
 * stores it. It implements Serializable, so the whole record can go through Java serialization
 * with its string fields.
 */
package com.drarodor.ysz.ca.bean;

import java.io.Serializable;

/**
 * CA授权的一些数据
 */
public class CaOauthBean implements Serializable {
    /**
     * The start, end and authorization times are raw strings; no format is enforced here, so code
     * that compares them must agree on one.
     */
    private String authEndTime ;
    /**
     * The mixed-case spelling carries into the accessor names getAuthKEY and setAuthKEY.
     */
    private String authKEY ;
    private String authStartTime ;
    private String authTime  ;
    private String expireTime ;//授权过期时间
    private String herenId ;
    /**
     * The operate type is text here, while DalsaVexArgs holds it as an int.
     */
    private String operateType  ;
    private String transactionId ;
    private String userId;
    private String userName ;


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



    public String getHerenId() {
        return herenId;
    }


    public String getOperateType() {
        return operateType;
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

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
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
