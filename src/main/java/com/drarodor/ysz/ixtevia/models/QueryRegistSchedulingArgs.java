/*
 * Query holder for registration scheduling: doctor and hospital ids, a register category given by
 * both name and id, a clinic time with a time description, and a query start/end range. It does
 * not extend BaseNethosArgs, so the hospital id travels in its own hosId field. Every value is a
 * string, null until set, and nothing here checks it.
 */
package com.drarodor.ysz.ixtevia.models;

public class QueryRegistSchedulingArgs {

    private String clinicTime;
    private String docId;
    private String hosId;
    /**
     * The query range is two raw strings; nothing here orders them or checks that they parse.
     */
    private String queryEndTime;
    private String queryStartTime;
    /**
     * The category name and the category id are set independently, so nothing keeps the two in
     * agreement.
     */
    private String registerCategory;
    private String registerCategoryId;
    private String timeDesc;

    public String getClinicTime() {
        return clinicTime;
    }

    public String getDocId() {
        return docId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getQueryEndTime() {
        return queryEndTime;
    }

    public String getQueryStartTime() {
        return queryStartTime;
    }

    public String getRegisterCategory() {
        return registerCategory;
    }

    public String getRegisterCategoryId() {
        return registerCategoryId;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setClinicTime(String clinicTime) {
        this.clinicTime = clinicTime;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setQueryEndTime(String queryEndTime) {
        this.queryEndTime = queryEndTime;
    }

    public void setQueryStartTime(String queryStartTime) {
        this.queryStartTime = queryStartTime;
    }

    public void setRegisterCategory(String registerCategory) {
        this.registerCategory = registerCategory;
    }

    public void setRegisterCategoryId(String registerCategoryId) {
        this.registerCategoryId = registerCategoryId;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }
}
