/*
 * Carries the keys used to find a device when binding it to a patient or unbinding it, as a
 * serializable value with getters and setters only.
 */
package com.drarodor.mobilenurse_library.criteria.entity.device;

import java.io.Serializable;

/**
 * description： 设备实体查询条件 绑定解除使用
 */

public class DeviceBindQuery implements Serializable{

    private static final long serialVersionUID = -2813989848546953193L;
    // 此内容不可全部为空 不可为null
    private String groupCode; //	表示产品组代码	string	非必填
    private String identificationNo; //	设备mac，或该设备配置模块代码	string	非必填
    /**
     * patientId is marked required, yet the class checks neither it nor the rule above; the
     * setters store any value, null included, so callers must fill the fields before sending the
     * query.
     */
    private String patientId; //	绑定患者的patientId	string	必填
    private String productName; //	仪器名称	string	非必填
    private String serialCode; //	设备sn (该设备唯一码）	string	非必填

    public String getGroupCode() {
        return groupCode;
    }

    public String getIdentificationNo() {
        return identificationNo;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getProductName() {
        return productName;
    }

    public String getSerialCode() {
        return serialCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setIdentificationNo(String identificationNo) {
        this.identificationNo = identificationNo;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSerialCode(String serialCode) {
        this.serialCode = serialCode;
    }




}
