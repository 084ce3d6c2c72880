/*
 * Carries the patient id and password for an unlock request, and normalizes the password when it
 * is set, so callers can pass either raw text or an already encoded value.
 */
package com.drarodor.framework.common.commonbusiness.models;

import android.text.TextUtils;

import app.util2.StringCodec;

public class UnLockPatientArgs {
    private String password;
    private String patientId;

    public String getPassword() {
        return password;
    }

    public String getPatientId() {
        return patientId;
    }

    /**
     * Null or empty input is ignored and keeps the previous value, which is null on a new object.
     * Any length other than 32 goes through StringCodec.encode with UTF-8, so a 6-character code
     * typed by the user is stored encoded.
     */
    public void setPassword(String password) {
        if (!TextUtils.isEmpty(password)) {
            // 长度为32时视为已编码的密码，直接使用
            if (password.length() == 32) {
                this.password = password;
            } else {
                this.password = StringCodec.encode(password, "UTF-8", true);
            }
        }
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
