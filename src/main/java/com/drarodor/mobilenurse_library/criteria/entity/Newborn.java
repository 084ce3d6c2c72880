/*
 * Identifies one newborn of a patient by id and baby number, with its name and sex as plain text
 * fields.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import java.io.Serializable;

/**
 * A newborn of the patient (baby number within the visit).
 */
public class Newborn implements Serializable {
    private String babyId;
    /**
     * Boxed Integer, so a missing baby number stays null rather than 0.
     */
    private Integer babyNo;
    private String name;
    private String sex;

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public Integer getBabyNo() {
        return babyNo;
    }

    public void setBabyNo(Integer babyNo) {
        this.babyNo = babyNo;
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
}
