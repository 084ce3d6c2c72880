/*
 * Specimen return input that adds the cancel time, the cancelling nurse id and name, and the urine
 * or stool container flag to the inherited barcode list; each added field starts null.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

/**
 * 标本退回
 */
public class SpecimenCancelParam extends BaseBeldeVexParam {

    /**
     * 执行退回时间
     */
    private Long cancelDateTime;
    /**
     * 退回人员id
     */
    private String cancelNurseId;
    /**
     * 退回人员名字
     */
    private String cancelNurseName;
    /**
     * 尿杯、粪管标识
     */
    private String urinationAndDefecationFlag;

    public SpecimenCancelParam(String... barCode) {
        // Forwards the codes unchanged; when none are given, the inherited list is null and
        // getPosition0BarCode returns the empty string.
        super(barCode);
    }

    public Long getCancelDateTime() {
        return cancelDateTime;
    }

    public String getCancelNurseId() {
        return cancelNurseId;
    }

    public String getCancelNurseName() {
        return cancelNurseName;
    }

    public String getUrinationAndDefecationFlag() {
        return urinationAndDefecationFlag;
    }

    public void setCancelDateTime(Long cancelDateTime) {
        this.cancelDateTime = cancelDateTime;
    }

    public void setCancelNurseId(String cancelNurseId) {
        this.cancelNurseId = cancelNurseId;
    }

    public void setCancelNurseName(String cancelNurseName) {
        this.cancelNurseName = cancelNurseName;
    }

    /**
     * Stored as given, with no check against any set of allowed values.
     */
    public void setUrinationAndDefecationFlag(String urinationAndDefecationFlag) {
        this.urinationAndDefecationFlag = urinationAndDefecationFlag;
    }
}
