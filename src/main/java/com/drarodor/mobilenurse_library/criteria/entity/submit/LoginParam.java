/*
 * Holds the user id and password of a login request exactly as the setters receive them; nothing
 * here validates, trims or encodes either value.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * Login request: user id and password.
 */
public class LoginParam extends BaseSubmit {
    private String userId;
    private String password;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
