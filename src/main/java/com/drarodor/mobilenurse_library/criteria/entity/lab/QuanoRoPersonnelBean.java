/*
 * Holds one registered person as plain serializable strings with getters and setters and no
 * checks. Even age is a string, so no arithmetic or range check happens here, and each field may
 * be null.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

import java.io.Serializable;

/**
 * 核酸采样登记人员
 */
public class QuanoRoPersonnelBean implements Serializable {

    /**
     * id is only stored; this class neither generates nor checks it.
     */
    private String id;
    private String name;
    private String sex;
    private String age;
    /**
     * phoneNumber and idNo are stored exactly as set; no format is validated.
     */
    private String phoneNumber;
    /** 证件号 */
    private String idNo;
    /** 职业类别 */
    private String jobClass;
    /** 人员身份 */
    private String identity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getJobClass() {
        return jobClass;
    }

    public void setJobClass(String jobClass) {
        this.jobClass = jobClass;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }
}
