/*
 * Serializable record of one bill's receipt: receiving time, patient and drug counts, the
 * receiving nurse, a memo, a porter flag and a list of EvlaZaOrderItemBean drug lines. Values are
 * stored as given, with no validation. The counts are Strings, so any arithmetic on them needs
 * parsing first. needDeliveryStaffSign is the only computed member; it reads the String flag
 * through BooleanConvertEnum.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

import java.io.Serializable;
import java.util.List;

public class EvlaZaInfoBean implements Serializable {
    private String billNo;
    /**
     * Nullable Long, so unboxing it to a long without a null check throws NullPointerException.
     */
    private Long receiveDateTime;
    private String patientQuantity;
    private String drugQuantity;
    private String receiveNurseId;
    private String receiveNurseName;
    private String memo;
    /**
     * Raw flag text; callers get it only as the boolean from needDeliveryStaffSign, never as the
     * original String.
     */
    private String saveArrivePorter;
    private List<EvlaZaOrderItemBean> drugList;

    public String getBillNo() {
        return billNo;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits to it change this bean; it is
     * null until set.
     */
    public List<EvlaZaOrderItemBean> getDrugList() {
        return drugList;
    }

    public String getDrugQuantity() {
        return drugQuantity;
    }

    public String getMemo() {
        return memo;
    }

    public String getPatientQuantity() {
        return patientQuantity;
    }

    public Long getReceiveDateTime() {
        return receiveDateTime;
    }

    public String getReceiveNurseId() {
        return receiveNurseId;
    }

    public String getReceiveNurseName() {
        return receiveNurseName;
    }

    /**
     * Converts saveArrivePorter through BooleanConvertEnum.booleanConvert on each call, so the
     * field keeps its original text.
     */
    public boolean needDeliveryStaffSign() {
        return BooleanConvertEnum.booleanConvert(saveArrivePorter);
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setDrugList(List<EvlaZaOrderItemBean> drugList) {
        this.drugList = drugList;
    }

    public void setDrugQuantity(String drugQuantity) {
        this.drugQuantity = drugQuantity;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPatientQuantity(String patientQuantity) {
        this.patientQuantity = patientQuantity;
    }

    public void setReceiveDateTime(Long receiveDateTime) {
        this.receiveDateTime = receiveDateTime;
    }

    public void setReceiveNurseId(String receiveNurseId) {
        this.receiveNurseId = receiveNurseId;
    }

    public void setReceiveNurseName(String receiveNurseName) {
        this.receiveNurseName = receiveNurseName;
    }
}
