/*
 * Plain argument bean for changing an access application's status: doctor id and name, hospital
 * id, application and refusal reasons, a record id and a status. It holds no logic; each getter
 * returns the stored value and each setter overwrites it.
 */
package com.drarodor.ysz.home.bean;

public class ModifyAccessStatusArgs {
    
    /**申请原因*/
    private String applicationReason;
    
    /**医生Id*/
    private String docId;
    
    /**医生名称*/
    private String docName;
    
    /**医院id*/
    private String hosId;
    
    /**
     * Typed as Number, like status, so any boxed numeric type can be set; nothing here checks or
     * converts it.
     */
    private Number id;
    
    /**拒绝原因*/
    private String refuseReason;
    
    /**审核状态 */
    private Number status;

    public String getApplicationReason() {
        return applicationReason;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }

    public String getHosId() {
        return hosId;
    }

    public Number getId() {
        return id;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public Number getStatus() {
        return status;
    }

    public void setApplicationReason(String applicationReason) {
        this.applicationReason = applicationReason;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setId(Number id) {
        this.id = id;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setStatus(Number status) {
        this.status = status;
    }
    
    
}
