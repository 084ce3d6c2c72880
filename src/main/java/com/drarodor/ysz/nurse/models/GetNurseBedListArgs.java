/*
 * Request body for one page of the nurse's bed list within a department and workstation type.
 * Paging and the bed status filter are carried as strings, so numbers must be converted by the
 * caller.
 */
package com.drarodor.ysz.nurse.models;

/**
 * Request arguments of the nurse's bed list (HRD200045); bedStatus is the patient type tab.
 */
public class GetNurseBedListArgs {
    private String appId;
    private String deptCode;
    private String workstationType;
    /**
     * Page index and size are strings, for example "1" and "20". Nothing in this class validates
     * them.
     */
    private String pageIndex;
    private String pageSize;
    private String bedStatus;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getWorkstationType() {
        return workstationType;
    }

    public void setWorkstationType(String workstationType) {
        this.workstationType = workstationType;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getBedStatus() {
        return bedStatus;
    }

    public void setBedStatus(String bedStatus) {
        this.bedStatus = bedStatus;
    }
}
