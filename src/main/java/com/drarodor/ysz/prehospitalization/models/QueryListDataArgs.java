/*
 * Carries the filter values for a pre-hospitalization list query; the presenters fill a new
 * instance for each request, set only the filters that are non-empty, and hand it to
 * PreHosRepository.queryListData.
 */
package com.drarodor.ysz.prehospitalization.models;

public class QueryListDataArgs {

    private String bedType;
    private String deptCode;
    private String endTime;
    /**
     * The group presenter always sets groupCode, while the offices presenter sets either groupCode
     * or, for its whole-department entry, deptCode instead.
     */
    private String groupCode;
    private String searchContent;
    private String startTime;
    private String status;

    public String getBedType() {
        return bedType;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Unset fields stay null, which is how an omitted filter reaches the query.
     */
    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
