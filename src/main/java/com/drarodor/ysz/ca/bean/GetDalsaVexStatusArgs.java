/*
 * Holds a signature-status query: doctor id, hospital id and a record id; ShanghaiCaCheckPI fills
 * the id from the PushCaResult of its push request.
 */
package com.drarodor.ysz.ca.bean;

public class GetDalsaVexStatusArgs {
    /**
     * docId : 医生Id
     * hosId : 院区Id
     * id : id
     */
    private String docId;
    private String hosId;
    /**
     * Typed as Number so the value from PushCaResult.getId passes across unchanged.
     */
    private Number id;

    public String getDocId() {
        return docId;
    }

    public String getHosId() {
        return hosId;
    }

    public Number getId() {
        return id;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setId(Number id) {
        this.id = id;
    }
}
