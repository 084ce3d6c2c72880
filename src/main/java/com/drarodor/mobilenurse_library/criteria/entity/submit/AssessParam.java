/*
 * Holds one assessment save request as a mutable bean. The caller sets the identity, patient,
 * visit, ward, document and record fields through the setters, attaches summary values, and adds
 * hidden form items to the list that getDefaultHiddenItemList hands out. clear() resets everything
 * so one instance can be refilled for the next save instead of building a new one. The hidden-item
 * list object itself stays the same across clears; only its contents go.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import com.drarodor.mobilenurse_library.criteria.entity.SummaryDataModel;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An assessment to save: who records it, for which patient visit and document, its summary values,
 * and the form items the form hides by default (kept here so their values are saved too).
 */
public class AssessParam implements Serializable {
    /**
     * All these fields start null and stay null until set; nothing here checks that a required one
     * was filled before the request is sent.
     */
    private String authKEY;
    private String groupCode;
    private String loginName;
    private String userId;
    private String userName;
    private String patientId;
    private String patientName;
    private String visitId;
    private String visitNo;
    /**
     * Boxed Long rather than long, so an unset visit time stays null instead of reading as 0.
     */
    private Long visitTime;
    private String wardCode;
    private String wardName;
    private String docId;
    private String docTypeId;
    private String docTypeName;
    private String recordId;
    private String subId;
    /**
     * Like visitTime, a boxed Long so that clear() can set it back to null.
     */
    private Long recordTime;
    /**
     * Replaced wholesale by the setter and dropped to null by clear(); the setter keeps the list
     * it is given without copying it, so later edits by the caller show up in this request.
     */
    private List<SummaryDataModel> docSummaryDataPOJOList;
    /**
     * Final and created once: callers fill it through getDefaultHiddenItemList(), and clear()
     * empties it in place, so a reference taken earlier sees the same list emptied rather than a
     * stale copy.
     */
    private final List<AssessViewItem> defaultHiddenItemList = new ArrayList<>();

    /** Empties every field and the hidden items, for filling the parameter again. */
    public void clear() {
        authKEY = null;
        groupCode = null;
        loginName = null;
        userId = null;
        userName = null;
        patientId = null;
        patientName = null;
        visitId = null;
        visitNo = null;
        visitTime = null;
        wardCode = null;
        wardName = null;
        docId = null;
        docTypeId = null;
        docTypeName = null;
        recordId = null;
        subId = null;
        recordTime = null;
        // Only the reference is dropped, so a list the caller passed to setDocSummaryDataPOJOList
        // keeps its contents; the hidden-item list below is emptied instead.
        docSummaryDataPOJOList = null;
        // The field is final and cannot be reassigned, so it is emptied; anything still holding
        // this list loses its items too.
        defaultHiddenItemList.clear();
    }

    /**
     * Returns the live list, not a copy; adding to it is how hidden items get into the request,
     * and there is no setter to replace it.
     */
    public List<AssessViewItem> getDefaultHiddenItemList() {
        return defaultHiddenItemList;
    }

    public String getAuthKEY() {
        return authKEY;
    }

    public void setAuthKEY(String authKEY) {
        this.authKEY = authKEY;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public Long getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(Long visitTime) {
        this.visitTime = visitTime;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocTypeId() {
        return docTypeId;
    }

    public void setDocTypeId(String docTypeId) {
        this.docTypeId = docTypeId;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public Long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }

    public List<SummaryDataModel> getDocSummaryDataPOJOList() {
        return docSummaryDataPOJOList;
    }

    public void setDocSummaryDataPOJOList(List<SummaryDataModel> docSummaryDataPOJOList) {
        this.docSummaryDataPOJOList = docSummaryDataPOJOList;
    }
}
