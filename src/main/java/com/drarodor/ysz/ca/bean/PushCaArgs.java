/*
 * Carries the push request that ShanghaiCaCheckPI.startPushSign sends through
 * CaRepository.getCaInfo: operate type, input data, doctor id, user id and hospital id, all as
 * strings.
 */
package com.drarodor.ysz.ca.bean;

public class PushCaArgs {
    private String operateType;
    /**
     * startPushSign stores the document name passed to it here, and leaves it null when that name
     * is empty.
     */
    private String inData;
    private String docId;
    /**
     * Holds the login user name, or a fixed account for two user names in debug or test builds.
     */
    private String id;
    private String hosId;

    public String getDocId() {
        return docId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getId() {
        return id;
    }

    public String getInData() {
        return inData;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInData(String inData) {
        this.inData = inData;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }
}
