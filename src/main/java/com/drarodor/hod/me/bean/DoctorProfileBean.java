/*
 * Four string fields (photo, title name, introduction and speciality) exposed through getters
 * only. There are no setters or constructor here, so each field is null until it is filled some
 * other way.
 */
package com.drarodor.hod.me.bean;

/**
 * 医生个人资料：头像、职称、简介和擅长
 */
public class DoctorProfileBean {
    private String docPhoto;
    private String docTitleName;
    private String introduction;
    private String speciality;

    public String getDocPhoto() {
        return docPhoto;
    }

    public String getDocTitleName() {
        return docTitleName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getSpeciality() {
        return speciality;
    }
}
