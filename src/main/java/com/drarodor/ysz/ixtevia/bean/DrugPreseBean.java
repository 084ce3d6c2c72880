/*
 * Holds the header of one prescription: name, doctor, department, order and register identifiers,
 * creation time, encounter number and a delete-permission flag, all as String fields. Three
 * getters do more than return a field. getCreateTimeFormat formats createTime through DateUtils2,
 * getEncounterNo turns null into an empty string, and getOrderType falls back to the type of
 * DrugStoreType.WESTEARN_STORE when none is set. The two defaulting getters write their default
 * back into the field, so after one read the stored value is no longer missing.
 */
package com.drarodor.ysz.ixtevia.bean;

import app.util2.DateUtils2;
import app.util2.StringUtils;

import com.drarodor.ysz.ixtevia.models.DrugStoreType;

import java.io.Serializable;

public class DrugPreseBean implements Serializable{

    private String preseName;
    private String orderStatus;
    private String eventNo;
    private String doctorId;
    /**
     * Kept as a String here, unlike the int caflag in DrugDetailsBean.
     */
    private String caflag;//ca标志位
    private String doctorName;
    private String createTime;
    private String deptId;
    private String orderType;
    private String orderPatientId;
    private String deptName;
    private String registerId;
    private String prescNo;
    private String prescType;
    private String serialNo;
    private String hosId;
    private String ifCanDelPresc;//是否可以删除该处方，0不能 1能
    private String encounterNo;

    public String getCaflag() {
        return caflag;
    }

    public String getCreateTime() {
        return createTime;
    }


    /**
     * Passes the raw createTime and the caller's pattern to DateUtils2.formatTimestamp on every
     * call. Nothing is cached, and the result for a null or unparseable createTime is whatever
     * that helper returns.
     */
    public String getCreateTimeFormat(String format) {
        return DateUtils2.formatTimestamp(createTime, format);
    }



    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getEncounterNo() {
        // Only null is replaced here. An empty string already stored is returned unchanged, unlike
        // getOrderType, which replaces any value that StringUtils.isEmpty flags.
        if (encounterNo == null) {
            encounterNo = "";
        }
        return encounterNo;
    }

    public String getEventNo() {
        return eventNo;
    }

    public String getHosId() {
        return hosId;
    }

    public String getIfCanDelPresc() {
        return ifCanDelPresc;
    }

    public String getOrderPatientId() {
        return orderPatientId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        // A missing order type is filled in from DrugStoreType.WESTEARN_STORE and stored. Later
        // reads, and any serialization after the first call, see that type instead of the empty
        // value.
        if (StringUtils.isEmpty(orderType)) {
            orderType = DrugStoreType.WESTEARN_STORE.getType();
        }
        return orderType;
    }

    public String getPrescNo() {
        return prescNo;
    }

    public String getPrescType() {
        return prescType;
    }

    public String getPreseName() {
        return preseName;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setCaflag(String caflag) {
        this.caflag = caflag;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }



    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setEventNo(String eventNo) {
        this.eventNo = eventNo;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setIfCanDelPresc(String ifCanDelPresc) {
        this.ifCanDelPresc = ifCanDelPresc;
    }

    public void setOrderPatientId(String orderPatientId) {
        this.orderPatientId = orderPatientId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Stores the value as given. An empty type set here is only replaced the next time
     * getOrderType runs.
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrescNo(String prescNo) {
        this.prescNo = prescNo;
    }

    public void setPrescType(String prescType) {
        this.prescType = prescType;
    }

    public void setPreseName(String preseName) {
        this.preseName = preseName;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

}
