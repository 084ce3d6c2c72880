/*
 * Holds one access-request record from the permission query: id, status, application date and
 * reason, refusal reason, and doctor id and name. It is Serializable, and its getters add a
 * formatted date and a placeholder for an empty refusal reason.
 */
package com.drarodor.ysz.home.bean;

import app.util2.StringUtils;
import app.util2.DateUtils2;

import java.io.Serializable;

/**
 * Descption: 查询权限服务返回数据实体类
 */
public class QueryAccessBean implements Serializable {

    /**
     * Id and status are typed as Number, so callers convert them, for example with intValue(),
     * before comparing.
     */
    private Number id;
    private Number status;
    private String applicationDate;
    private String applicationReason;
    private String refuseReason;
    private String docId;
    private String docName;

    public String getApplicationDate() {
        return applicationDate;
    }
    /**
     * Reformats the stored applicationDate text with DateUtils2 into the pattern yyyy-MM-dd
     * HH:mm:ss; getApplicationDate() still returns the raw value.
     */
    public String getApplicationDateFormat() {
        return DateUtils2.formatTimestamp(applicationDate, "yyyy-MM-dd HH:mm:ss");
    }

    public String getApplicationReason() {
        return applicationReason;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }

    public Number getId() {
        return id;
    }

    public String getRefuseReason() {
        // Returns the placeholder "无" whenever StringUtils.isEmpty reports no reason, so a display
        // never shows a blank refusal reason.
        if (StringUtils.isEmpty(refuseReason))
            return "无";
        return refuseReason;
    }

    public Number getStatus() {
        return status;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public void setApplicationReason(String applicationReason) {
        this.applicationReason = applicationReason;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setId(Number id) {
        this.id = id;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setStatus(Number status) {
        this.status = status;
    }
}
