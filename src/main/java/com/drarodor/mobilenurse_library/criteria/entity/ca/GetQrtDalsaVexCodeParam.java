/*
 * Holds only the user id the request sends, through a plain getter and setter.
 */
package com.drarodor.mobilenurse_library.criteria.entity.ca;

/**
 * 获取CA二维码请求数据。
 */
public class GetQrtDalsaVexCodeParam {
    //用户id
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
