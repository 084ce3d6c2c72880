/*
 * Builds the arguments for fetching a workbench. At construction it fills the doctor HIS id and
 * login name from the shared CommonBusiConstant instance, and the caller sets the application and
 * workgroup type afterwards.
 */
package com.drarodor.framework.common.commonbusiness.models;

import app.util2.StringUtils;

import com.drarodor.framework.common.constant.CommonBusiConstant;

/**
 * 获取工作台参数
 */
public class CommonGetWorkSpaceArgs {
    private String application;
    private String docHisId;
    private String loginName;
    private String workgroupType;// 取值10=xml 20=config

    /**
     * Copies the singleton's values once, so a later change to the singleton does not reach an
     * instance that already exists. The application and workgroupType fields stay null until their
     * setters run.
     */
    public CommonGetWorkSpaceArgs() {
        // When isEmpty reports the doctor HIS id as empty, the field is stored as "" in its place;
        // the same rule applies to the user name on the next line.
        docHisId = StringUtils.isEmpty(CommonBusiConstant.getInstance().getDoctorHisId())?"":CommonBusiConstant.getInstance().getDoctorHisId();
        loginName = StringUtils.isEmpty(CommonBusiConstant.getInstance().getUserName())?"":CommonBusiConstant.getInstance().getUserName();
    }

    public String getApplication() {
        return application;
    }

    public String getDocHisId() {
        return docHisId;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getWorkgroupType() {
        return workgroupType;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setWorkgroupType(String workgroupType) {
        this.workgroupType = workgroupType;
    }
}
