/*
 * Query for check-order drug pickup: the type, the receiving nurse's id and name, the barcode, a
 * verify status and the receive time.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 检查取药
 */
public class PelroVexCheckQuery extends BaseSubmit {

    private String type; // 类型A/B
    private String receiveNurseId;
    private String receiveNurseName;
    private String barCode; // 条码
    /**
     * Free text; nothing here limits its values.
     */
    private String verifyStatus;
    /**
     * Primitive long, so an unset receive time is 0, not null.
     */
    private long receiveDateTime;

    public String getBarCode() {
        return barCode;
    }

    public long getReceiveDateTime() {
        return receiveDateTime;
    }

    public String getReceiveNurseId() {
        return receiveNurseId;
    }

    public String getReceiveNurseName() {
        return receiveNurseName;
    }

    public String getType() {
        return type;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setReceiveDateTime(long receiveDateTime) {
        this.receiveDateTime = receiveDateTime;
    }

    public void setReceiveNurseId(String receiveNurseId) {
        this.receiveNurseId = receiveNurseId;
    }

    public void setReceiveNurseName(String receiveNurseName) {
        this.receiveNurseName = receiveNurseName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}
