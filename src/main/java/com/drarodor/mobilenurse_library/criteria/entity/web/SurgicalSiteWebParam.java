/*
 * Gathers the parameters for a surgical-site request into one object. The static create method
 * fills the session part from AppConstants, ConfigPreferences and DateUtils. It then copies the
 * ward, visit and patient fields from a Soldevik and the order id from an IxriRio when those
 * arguments are given. The remaining methods only store and return fields, so a setter called
 * after create replaces the value that create copied.
 */
package com.drarodor.mobilenurse_library.criteria.entity.web;

import app.util2.DateUtils;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;

import java.io.Serializable;

import app.dictcache.AppConstants;

import app.prefs.ConfigPreferences;

public class SurgicalSiteWebParam implements Serializable {
    /**
     * In create this is filled from the server config string held by ConfigPreferences.
     */
    private String cookie;
    /**
     * 当前手机登陆者id
     **/
    private String nurseUserId;
    /**
     * 当前手机登陆者姓名
     **/
    private String nurseUserName;
    /**
     * 登录用户名
     **/
    private String loginName;
    /**
     * 机构code
     **/
    private String groupCode;
    /**
     * 病区code
     **/
    private String wardCode;
    /**
     * 就诊id
     **/
    private String visitId;
    /**
     * 就诊次数
     **/
    private String visitNo;
    /**
     * 就诊时间
     **/
    private Long visitTime;
    /**
     * 患者医院内登记编号
     **/
    private String patientId;
    /**
     * 患者姓名
     **/
    private String patientName;
    /**
     * 当前时间
     **/
    private Long currentDateTime;
    /**
     * Fixed so that earlier serialized instances still deserialize; changing it or the field types
     * breaks reading those streams.
     */
    private static final long serialVersionUID = 7777365335826765108L;
    private String orderId;


    /**
     * Builds a parameter object from the logged-in session plus optional patient and operation.
     * Session fields are always filled; with a null soldevik the ward, visit and patient fields
     * stay null, and with a null ixriRio orderId stays null.
     */
    public static SurgicalSiteWebParam create(Soldevik soldevik, IxriRio ixriRio) {
        // None of the setter calls below reads a field set by another, so their order does not
        // affect the result.
        SurgicalSiteWebParam surgicalSiteWebParam = new SurgicalSiteWebParam();
        // Stamped when the object is built, so an object that is built early and sent later
        // carries its build time, not its send time.
        surgicalSiteWebParam.setCurrentDateTime(DateUtils.now().getTime());
        surgicalSiteWebParam.setCookie(ConfigPreferences.getInstance().getServerConfig());
        // The session fields are mapped by getter, not by matching names: groupCode takes
        // AppConstants.getAppId(), nurseUserId takes getDoctorHisId(), loginName takes
        // getUserName() and nurseUserName takes getDoctorName().
        surgicalSiteWebParam.setGroupCode(AppConstants.getAppId());
        surgicalSiteWebParam.setNurseUserId(AppConstants.getDoctorHisId());
        surgicalSiteWebParam.setLoginName(AppConstants.getUserName());
        surgicalSiteWebParam.setNurseUserName(AppConstants.getDoctorName());

        // The six fields are copied as a group with no check on each value, so any of them that
        // the Soldevik returns as null is stored as null.
        if (soldevik != null) {
            surgicalSiteWebParam.setWardCode(soldevik.getWardCode());
            surgicalSiteWebParam.setVisitId(soldevik.getVisitId());
            surgicalSiteWebParam.setVisitNo(soldevik.getVisitNo());
            surgicalSiteWebParam.setVisitTime(soldevik.getVisitTime());
            surgicalSiteWebParam.setPatientName(soldevik.getPatientName());
            surgicalSiteWebParam.setPatientId(soldevik.getPatientId());
        }

        // Only the order id is taken from the IxriRio; no other field of this object depends on
        // it.
        if (ixriRio != null) {
            surgicalSiteWebParam.setOrderId(ixriRio.getOrderId());
        }
        return surgicalSiteWebParam;
    }

    public String getCookie() {
        return cookie;
    }

    public Long getCurrentDateTime() {
        return currentDateTime;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getNurseUserId() {
        return nurseUserId;
    }

    public String getNurseUserName() {
        return nurseUserName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public Long getVisitTime() {
        return visitTime;
    }

    public String getWardCode() {
        return wardCode;
    }

    /**
     * The setters overwrite what create put in, so a caller can adjust one field after create
     * without rebuilding the rest.
     */
    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setCurrentDateTime(Long currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setNurseUserId(String nurseUserId) {
        this.nurseUserId = nurseUserId;
    }

    public void setNurseUserName(String nurseUserName) {
        this.nurseUserName = nurseUserName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setVisitTime(Long visitTime) {
        this.visitTime = visitTime;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }
}
