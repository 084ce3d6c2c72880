/*
 * Holds the filters for a breast-milk record query: patient, group, a single record or feed
 * record, a status code and a time range. Every field can be null, and nothing here checks that
 * the range is ordered.
 */
package com.drarodor.mobilenurse_library.criteria.breast_milk;

import java.io.Serializable;

/**
 * 母乳存取查询语句
 */
public class NorneRelQuery implements Serializable{

    /**
     * Fixed so that serialized instances still read back after fields change; changing this value
     * makes previously serialized query objects fail to deserialize.
     */
    private static final long serialVersionUID = 4150348294237007249L;
    /* 补充量记录Id */
    private String feedRecordId;
    /* 分组编码 */
    private String groupCode;
    /* 病人id */
    private String patientId;
    /* 母乳Id */
    private String recordId;
    /* 起始时间 */
    private Long startDateTime;
    /* 查询母乳状态 */
    private String status;
    /* 结束时间 */
    private Long stopDateTime;

    public String getFeedRecordId() {
        return feedRecordId;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getRecordId() {
        return recordId;
    }

    /**
     * The start and end of the range are nullable Long values; nothing in this class checks
     * whether startDateTime is before stopDateTime.
     */
    public Long getStartDateTime() {
        return startDateTime;
    }

    /**
     * Expected to carry a NorneRelStatusEnum code such as "0", "1" or "2".
     */
    public String getStatus() {
        return status;
    }

    public Long getStopDateTime() {
        return stopDateTime;
    }

    /**
     * Identifies a feed record; kept separate from recordId, which names the milk record itself.
     */
    public void setFeedRecordId(String feedRecordId) {
        this.feedRecordId = feedRecordId;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setStartDateTime(Long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStopDateTime(Long stopDateTime) {
        this.stopDateTime = stopDateTime;
    }
}
