/*
 * Request body for updating the status of one or more breast-milk records. The first group of
 * fields describes the request itself: the execute type, the feed record, the visit number, the
 * feed type and the milk item list. The second group records who processed the records, when, with
 * what status, and which record ids. Every field is optional and stored as given, and list setters
 * keep the caller's list rather than a copy. The class is Serializable, so every field type must
 * be serializable for the whole object to serialize.
 */
package com.drarodor.mobilenurse_library.criteria.breast_milk;

import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;

import java.io.Serializable;
import java.util.List;

/**
 * 母乳存取更新请求
 */
public class NorneRelStatusUpdateParam implements Serializable {

    /**
     * Pins the serialized form; if this changes, instances serialized before the change can no
     * longer be read.
     */
    private static final long serialVersionUID = -7110980215756979519L;
    /* 执行类型 */
    private String executeType;
    /* 补充量记录Id */
    private String feedRecordId;
    /* 收治号 */
    private String visitNo;
    /* 喂养类型 */
    private String feedType;
    /* 母乳列表 */
    private List<SelsaTixItem> mnMilkPOJOList;

    /***************************数据处理相关参数*****************************/

    /* 处理时间 */
    private Long processingDateTime;
    /* 处理护士Id */
    private String processingNurseId;
    /* 处理护士名称 */
    private String processingNurseName;
    /* 处理类型 */
    private String processingStatus;
    /* 母乳记录ID */
    private List<String> recordId;

    public String getExecuteType() {
        return executeType;
    }

    public String getFeedRecordId() {
        return feedRecordId;
    }

    public String getFeedType() {
        return feedType;
    }

    /**
     * Elements are SelsaTixItem, a type this package imports; for the parameter to serialize, that
     * type must also be serializable.
     */
    public List<SelsaTixItem> getMnMilkPOJOList() {
        return mnMilkPOJOList;
    }

    public Long getProcessingDateTime() {
        return processingDateTime;
    }

    public String getProcessingNurseId() {
        return processingNurseId;
    }

    public String getProcessingNurseName() {
        return processingNurseName;
    }

    public String getProcessingStatus() {
        return processingStatus;
    }

    public List<String> getRecordId() {
        return recordId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setExecuteType(String executeType) {
        this.executeType = executeType;
    }

    public void setFeedRecordId(String feedRecordId) {
        this.feedRecordId = feedRecordId;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setMnMilkPOJOList(List<SelsaTixItem> mnMilkPOJOList) {
        this.mnMilkPOJOList = mnMilkPOJOList;
    }

    /**
     * Paired with processingNurseId and processingNurseName to record when, and by whom, this
     * status change was made.
     */
    public void setProcessingDateTime(Long processingDateTime) {
        this.processingDateTime = processingDateTime;
    }

    public void setProcessingNurseId(String processingNurseId) {
        this.processingNurseId = processingNurseId;
    }

    public void setProcessingNurseName(String processingNurseName) {
        this.processingNurseName = processingNurseName;
    }

    public void setProcessingStatus(String processingStatus) {
        this.processingStatus = processingStatus;
    }

    /**
     * The caller's list is stored as-is; modifying it after this call also modifies the request.
     */
    public void setRecordId(List<String> recordId) {
        this.recordId = recordId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
