/*
 * Collects the filters for a patient-list query: docId, hosId, packageId, patient name and id,
 * diagnosis, plan name, status, a list of label ids, and a CommonPage for paging. The class only
 * stores values; each starts null, and each getter returns its value as last set, with no defaults
 * or checks.
 */
package com.drarodor.ysz.tfuManager.models;

import com.drarodor.framework.common.commonbusiness.bean.CommonPage;

import java.util.List;

/**
 * 查询患者列表传参
 */
public class GetPatientListArgs {

    private String docId;
    private String hosId;
    private String packageId;
    /**
     * Stored by reference, so one CommonPage object set on several requests is shared by all of
     * them.
     */
    private CommonPage pageParam;
    private String patDiagnosis;
    private String patientId;
    private String patientName;
    private String planName;
    /**
     * A plain String, so any status text is accepted without being matched against a fixed set.
     */
    private String status;
    private List<String> labelIds;

    public String getDocId() {
        return docId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getPackageId() {
        return packageId;
    }

    public CommonPage getPageParam() {
        return pageParam;
    }

    public String getPatDiagnosis() {
        return patDiagnosis;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPlanName() {
        return planName;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getLabelIds() {
        return labelIds;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPageParam(CommonPage pageParam) {
        this.pageParam = pageParam;
    }

    public void setPatDiagnosis(String patDiagnosis) {
        this.patDiagnosis = patDiagnosis;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later adds or removes on that list show
     * through getLabelIds. A null list is kept as null.
     */
    public void setLabelIds(List<String> labelIds) {
        this.labelIds = labelIds;
    }
}
