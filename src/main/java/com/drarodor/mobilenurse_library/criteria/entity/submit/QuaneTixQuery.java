/*
 * Holds nullable patient, visit, label, order and result filters plus paging values, on top of
 * whatever TimeIntervalQuery inherits, with a plain getter and setter for each field. Paging is
 * tracked by index, count and size, and noMoreData compares index against count to tell a caller
 * the last page has been reached.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 医嘱执行分页查询条件实体
 */
public class QuaneTixQuery extends TimeIntervalQuery {
    /** 婴儿序号 */
    private String babyNo;
    /** 执行结果 */
    private String executeResult;
    /** 执行标签id */
    private String labelId;
    /** 医嘱类型 */
    private String orderClass;
    /** 页数 */
    private Integer pageCount;
    /** 页索引 */
    private Integer pageIndex;
    /** 分页大小 */
    private Integer pageSize;
    /** 患者ID */
    private String patientId;
    /** 重复标记 */
    private String repeatIndicator;
    /** 用户id */
    private String userId;
    /** 就诊id */
    private String visitId;
    /** 门诊流水号 */
    private String visitNo;

    public String getBabyNo() {
        return babyNo;
    }

    public String getExecuteResult() {
        return executeResult;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getOrderClass() {
        return orderClass;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getRepeatIndicator() {
        return repeatIndicator;
    }

    public String getUserId() {
        return userId;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    /**
     * 如果页索引大于等于页数，则代表没有更多数据了
     */
    public boolean noMoreData(){
        // The null checks come first so that auto-unboxing never throws; if either value is unset
        // the result is false. For example, index 3 with count 3 gives true, and index 2 with
        // count 3 gives false.
        return pageIndex != null && pageCount != null && pageIndex >= pageCount;
    }

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
    }

    public void setExecuteResult(String executeResult) {
        this.executeResult = executeResult;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setOrderClass(String orderClass) {
        this.orderClass = orderClass;
    }

    /**
     * Until this is set, noMoreData always returns false. No range check is made, so zero or
     * negative counts are stored as given.
     */
    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * The stored index is compared as is against pageCount, with no bounds check.
     */
    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * The page size plays no part in noMoreData.
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRepeatIndicator(String repeatIndicator) {
        this.repeatIndicator = repeatIndicator;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
