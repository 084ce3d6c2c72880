/*
 * Carries the two string inputs, a passport code and a user id, in a mutable holder filled through
 * setters; both start null.
 */
package com.drarodor.mobilenurse_library.criteria.entity.intl_med_code;

public class CreateZalviTroParam {

    private String passportCode;
    private String userId;

    public String getPassportCode() {
        return passportCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setPassportCode(String passportCode) {
        this.passportCode = passportCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
