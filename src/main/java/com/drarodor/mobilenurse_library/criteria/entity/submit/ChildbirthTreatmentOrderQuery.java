/*
 * Holds the filter for looking up obstetric treatment records: a group code, three patient and
 * visit keys, and a start and stop time. Values go in through setters and come back unchanged
 * through getters, with no checks or defaults.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 孕产科处置记录
 */
public class ChildbirthTreatmentOrderQuery extends BaseSubmit{
    private static final long serialVersionUID = -507068320816026823L;
    private String groupCode; // 分组Code

    private String patientId; // 病人Id(唯一健)
    private String visitId; // 就诊Id(唯一健)
    private String visitNo; // 就诊号(唯一健)
    /**
     * Boxed Long, so an unset bound stays null rather than 0; nothing here checks that start comes
     * before stop.
     */
    private Long startDateTime; // 开始时间
    private Long stopDateTime; // 结束时间

    public String getGroupCode() {
        return groupCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public Long getStartDateTime() {
        return startDateTime;
    }

    public Long getStopDateTime() {
        return stopDateTime;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setStartDateTime(Long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStopDateTime(Long stopDateTime) {
        this.stopDateTime = stopDateTime;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
