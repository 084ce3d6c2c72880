/*
 * Carries four independent strings, docId, docName, receptionMode and transferReason; all are null
 * until set and none is validated.
 */
package com.drarodor.ysz.neteast.bean;

public class TransferInfoBean {
    /**
     * docId and docName are set separately, so nothing keeps the name matching the id.
     */
    private String docId;
    private String docName;
    /**
     * Free text; no allowed set of modes is checked here.
     */
    private String receptionMode;
    private String transferReason;


    public String getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }

    public String getReceptionMode() {
        return receptionMode;
    }

    public String getTransferReason() {
        return transferReason;
    }

    // 设置
    public void setDocId(String docId) {
        this.docId = docId;
    }

    // 设置
    public void setDocName(String docName) {
        this.docName = docName;
    }

    // 设置
    public void setReceptionMode(String receptionMode) {
        this.receptionMode = receptionMode;
    }

    // 设置
    public void setTransferReason(String transferReason) {
        this.transferReason = transferReason;
    }
}
