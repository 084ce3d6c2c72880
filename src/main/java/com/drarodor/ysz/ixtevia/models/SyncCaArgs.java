/*
 * Carries the parameters of a CA sync request: the order's patient, doctor and register ids, an
 * appImei value, a template id, an openId and a list of prescription strings. The fields are plain
 * data with getters and setters, and nothing here checks them.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

import java.util.List;

public class SyncCaArgs extends BaseNethosArgs {
    private String orderPatientId;
    private String doctorId;
    private String registerId;
    private String appImei;
    private String templateId;
    private String openId;
    /**
     * The list is stored by reference as given. It is null until setPrescList runs, and an empty
     * list is accepted without complaint, so callers decide whether an empty sync makes sense.
     */
    private List<String> prescList;

    public String getAppImei() {
        return appImei;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOrderPatientId() {
        return orderPatientId;
    }

    public List<String> getPrescList() {
        return prescList;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setAppImei(String appImei) {
        this.appImei = appImei;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrderPatientId(String orderPatientId) {
        this.orderPatientId = orderPatientId;
    }

    public void setPrescList(List<String> prescList) {
        this.prescList = prescList;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
