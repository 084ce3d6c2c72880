/*
 * Holds the parameters of a case list request as plain strings: department and group codes, a
 * start and end date, a search text, and the page index and size.
 */
package com.drarodor.ysz.casesearch.models;

public class GetCaseListArgs {
    /**
     * All values, including the paging numbers and dates, are strings with no defaults, so unset
     * ones stay null and callers do any number or date formatting.
     */
    private String deptCode, endDate, groupCode, pageIndex, pageSize, searchContent, startDate;

    public String getDeptCode() {
        return deptCode;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
