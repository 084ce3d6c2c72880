/*
 * Holds the arguments of an authorization request: user id, password, hospital id and
 * authorization time. All four are strings stored exactly as given.
 */
package com.drarodor.ysz.ca.bean;

public class GetOauthArgs {
    private String userId;
    private String password;
    private String hosId;
    /**
     * A string, so its unit or format is whatever the caller puts in.
     */
    private String authTime;

    public String getAuthTime() {
        return authTime;
    }

    public String getHosId() {
        return hosId;
    }

    public String getPassword() {
        return password;
    }

    public String getUserId() {
        return userId;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
