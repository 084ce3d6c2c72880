/*
 * Describes one record entry with fourteen string fields. Most getters return fields as stored,
 * but two format time values through DateUtils2.formatTimestamp. getRecordTime uses a fixed day
 * pattern and falls back to fixed text, while getVisitTimeFormat takes its pattern from the caller
 * and filters out empty or "null" input first. getVisitTime still returns the raw visitTime, but
 * no getter returns recordTime unformatted.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import app.util2.DateUtils2;

public class MedicalRecordInstrument {
    private String Hoscode;
    private String caEnable;
    private String caState;
    private String creatorName;
    private String docId;
    private String docSetId;
    private String docTitle;
    private String ifApply;
    private String nscheckflag;
    private String recordTime;
    private String state;
    private String visitNo;
    private String visitTime;
    private String visitType;

    public String getCaEnable() {
        return caEnable;
    }

    public String getCaState() {
        return caState;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocSetId() {
        return docSetId;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public String getHoscode() {
        return Hoscode;
    }

    public String getIfApply() {
        return ifApply;
    }

    public String getNscheckflag() {
        return nscheckflag;
    }

    public String getRecordTime() {
        // The stored recordTime goes to the formatter with the pattern yyyy-MM-dd, so the result
        // keeps only the year, month and day.
        String recordTimeStr = DateUtils2.formatTimestamp(recordTime, "yyyy-MM-dd");
        // If formatting yields null or an empty string, the fixed text "未知" is returned instead,
        // so this getter never returns null or empty.
        return TextUtils.isEmpty(recordTimeStr) ? "未知" : recordTimeStr;
    }

    public String getState() {
        return state;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getVisitTimeFormat(String pattern) {
        // Checks the input before formatting: null, empty, or the literal text "null" in any case
        // (such as "NULL") all return "" without calling DateUtils2.
        if (TextUtils.isEmpty(visitTime) || "null".equalsIgnoreCase(visitTime)) {
            return "";
        } else {
            return DateUtils2.formatTimestamp(visitTime, pattern);
        }
    }

    public String getVisitType() {
        return visitType;
    }

    public void setCaEnable(String caEnable) {
        this.caEnable = caEnable;
    }

    public void setCaState(String caState) {
        this.caState = caState;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocSetId(String docSetId) {
        this.docSetId = docSetId;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public void setHoscode(String hoscode) {
        // Assigns to the field Hoscode, whose name differs from the parameter only by case.
        Hoscode = hoscode;
    }

    public void setIfApply(String ifApply) {
        this.ifApply = ifApply;
    }

    public void setNscheckflag(String nscheckflag) {
        this.nscheckflag = nscheckflag;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
