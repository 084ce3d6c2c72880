/*
 * Holds one ward memo record as strings, with getters that derive display text from createDate.
 * Each derived getter passes createDate to DateUtils2.formatTimestamp with a pattern and swaps a
 * null or empty result for a fixed fallback, so callers never receive null from them. The weekday
 * getter chains formatTimestamp into DateUtils2.getWeekdayName, and isHandoverMemo reads
 * handoverFlag. Nothing is cached; each call formats again from the current createDate.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import app.util2.DateUtils2;

import java.io.Serializable;

public class WardMemo implements Serializable {
    private String content;
    private String createDate;
    private String createdBy;
    private String deptCode;
    private String deptName;
    private String docName;
    private String duration;
    private String handoverFlag;
    private String hosId;
    private String id;
    private String image;
    private String mimeType;
    private String picNum;
    private String recordId;
    private String visitNo;

    public String getContent() {
        return this.content;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    /**
     * Produces the same yyyy-MM-dd text as getGetDateYMD but falls back to an empty string instead
     * of "未知".
     */
    public String getCreateDateFormat() {
        String time = DateUtils2.formatTimestamp(this.createDate, "yyyy-MM-dd");
        return TextUtils.isEmpty(time) ? "" : time;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public String getDeptCode() {
        return this.deptCode;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getDocName() {
        return this.docName;
    }

    public String getDuration() {
        return this.duration;
    }

    /**
     * Adds hours and minutes to the date; it is empty whenever formatTimestamp yields null or an
     * empty string.
     */
    public String getGetDateStr() {
        String time = DateUtils2.formatTimestamp(this.createDate, "yyyy-MM-dd HH:mm");
        return TextUtils.isEmpty(time) ? "" : time;
    }

    /**
     * Gives date-only text whose fallback is the literal "未知" rather than an empty string, so
     * callers can show it as it is.
     */
    public String getGetDateYMD() {
        String time = DateUtils2.formatTimestamp(this.createDate, "yyyy-MM-dd");
        return TextUtils.isEmpty(time) ? "未知" : time;
    }

    public String getHandoverFlag() {
        return this.handoverFlag;
    }

    public String getHosId() {
        return this.hosId;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public String getPicNum() {
        return this.picNum;
    }

    public String getRecordId() {
        return this.recordId;
    }

    public String getVisitNo() {
        return this.visitNo;
    }

    /**
     * Formats createDate as yyyy-MM-dd and has getWeekdayName parse it back with the same pattern,
     * so the two patterns must stay equal; a non-empty name gets the prefix "周", and an empty one
     * yields "".
     */
    public String getWeekStr() {
        String week = DateUtils2.getWeekdayName(DateUtils2.formatTimestamp(this.createDate,
                "yyyy-MM-dd"), "yyyy-MM-dd");
        return TextUtils.isEmpty(week) ? "" : "周" + week;
    }

    /**
     * Returns the year alone from the yyyy pattern, or an empty string when the format result is
     * null or empty.
     */
    public String getYearStr() {
        String time = DateUtils2.formatTimestamp(this.createDate, "yyyy");
        return TextUtils.isEmpty(time) ? "" : time;
    }

    /**
     * TextUtils.equals is null-safe, so a null flag gives false; only the exact string "1" counts,
     * not "01" or " 1".
     */
    public boolean isHandoverMemo() {
        return TextUtils.equals("1", this.handoverFlag);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHandoverFlag(String handoverFlag) {
        this.handoverFlag = handoverFlag;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setPicNum(String picNum) {
        this.picNum = picNum;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
