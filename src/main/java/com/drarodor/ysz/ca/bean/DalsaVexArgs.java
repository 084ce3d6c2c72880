/*
 * Gathers the request arguments for fetching a signature: the authorization key, user and doctor
 * names, hospital and patient ids, transaction id and document id. It only stores values, and
 * nothing checks that the required ones were set before it is sent.
 */
package com.drarodor.ysz.ca.bean;

/**
 * 获取签名
 */
public class DalsaVexArgs {
    /**
     * authKEY : 授权KEY
     * userId : 人员id
     * docName : 医生名称
     * hosId : 医院代码
     * patName : 病人姓名
     * transactionId : 事务ID
     * operateType : 操作类型
     * documentId: 文档ID
     */
    private String authKEY;
    /**
     * This is an int here, while PushCaArgs and CaOauthBean hold the operate type as a String, so
     * values copied between them need converting; it reads 0 until set.
     */
    private int operateType;

    private String userId;
    private String docName;
    private String hosId;
    /**
     * This field is not in the list above; it is set and read through its own accessors like the
     * others.
     */
    private String hosPatientId;
    private String patName;
    private String transactionId;

    /**
     * Holds the document id as a string, null until setDocumentId is called.
     */
    private String documentId;

    public String getAuthKEY() {
        return authKEY;
    }

    public String getDocName() {
        return docName;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getHosPatientId() {
        return hosPatientId;
    }

    public int getOperateType() {
        return operateType;
    }

    public String getPatName() {
        return patName;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAuthKEY(String authKEY) {
        this.authKEY = authKEY;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setHosPatientId(String hosPatientId) {
        this.hosPatientId = hosPatientId;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
