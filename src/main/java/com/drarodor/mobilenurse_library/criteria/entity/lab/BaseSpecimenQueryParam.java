/*
 * Query input keyed by a barcode or QR string, with an optional flag and group code; both
 * constructors fill userId from AppConstants.getDoctorHisId() at construction time, so the id is
 * whatever that call returns when the object is built.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

import com.drarodor.mobilenurse_library.criteria.entity.submit.BaseSubmit;

import app.dictcache.AppConstants;

/**
 * 标本查询入参
 */

public class BaseSpecimenQueryParam extends BaseSubmit {


    /**
     * 尿粪管标识
     */
    private String urinationAndDefecationFlag;
    /**
     * 医护人员id
     */
    private String userId;
    /**
     * 二维码串码或者条码
     */
    private String barCode;
    /**
     * 检验项目
     */
    private String groupCode;

    public BaseSpecimenQueryParam(String barCode) {
        this.barCode = barCode;
        // The id is read once here, so a later change behind getDoctorHisId is not seen unless
        // setUserId is called.
        this.userId = AppConstants.getDoctorHisId();
    }

    /**
     * Same as the one-argument form but also sets the flag; with the one-argument form the flag
     * stays null.
     */
    public BaseSpecimenQueryParam(String barCode, String urinationAndDefecationFlag){
        this.barCode = barCode;
        this.urinationAndDefecationFlag = urinationAndDefecationFlag;
        this.userId = AppConstants.getDoctorHisId();
    }

    public String getBarCode() {
        return barCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getUrinationAndDefecationFlag() {
        return urinationAndDefecationFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setUrinationAndDefecationFlag(String urinationAndDefecationFlag) {
        this.urinationAndDefecationFlag = urinationAndDefecationFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
