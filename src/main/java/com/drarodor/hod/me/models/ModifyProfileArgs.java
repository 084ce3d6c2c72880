/*
 * Adds a photo, a speciality and an introduction text to the fields inherited from BaseNethosArgs,
 * as plain strings with getters and setters.
 */
package com.drarodor.hod.me.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 修改个人信息的传参
 */

public class ModifyProfileArgs extends BaseNethosArgs {

    /**
     * All three stay null until set; no setter checks or transforms its value.
     */
    private String docPhoto;
    private String speciality;
    private String introduction;

    public String getDocPhoto() {
        return docPhoto;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getSpeciality() {
        return speciality;
    }

    public void setDocPhoto(String docPhoto) {
        this.docPhoto = docPhoto;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }
}
