/*
 * Holds the filters and paging of one registration-list request with no checks, so the caller must
 * fill regState from VisitStatus and, for the visiting tab, the session type.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonbusiness.bean.CommonPage;

/**
 * Arguments for the doctor's registration list of one tab (VisitStatus), paged, optionally by
 * patient name and session type.
 */
public class GetRegistListArgs {

    private String docId;
    private int regState;//	VisitStatus
    /**
     * Text, while VisitStatus stores an int, so its status must be converted: GROUP_TYPE gives 2,
     * which is sent as "2".
     */
    private String type;//	VisitStatus.SELF_TYPE/GROUP_TYPE
    private String patName;
    /**
     * Both dates are free text; no format and no start-before-end order is enforced here.
     */
    private String startDate;
    private String endDate;
    /**
     * Stays null unless set.
     */
    private CommonPage pageParam;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public int getRegState() {
        return regState;
    }

    public void setRegState(int regState) {
        this.regState = regState;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public CommonPage getPageParam() {
        return pageParam;
    }

    public void setPageParam(CommonPage pageParam) {
        this.pageParam = pageParam;
    }
}
