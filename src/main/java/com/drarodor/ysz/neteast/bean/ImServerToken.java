/*
 * Plain holder of one token string, null until set and read through its accessors.
 */
package com.drarodor.ysz.neteast.bean;

/**
 * 音视频通话频道的token
 */
public class ImServerToken {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
