/*
 * Serializable pair of a lab number and a request time, with the time held as a nullable Long.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

import java.io.Serializable;

public class LabReport implements Serializable {
    /**
     * Fixed stream version id; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 6015367945564851038L;

    private String labNo;  // 检验单号
    private Long reqDateTime;  // 申请时间

    public String getLabNo() {
        return labNo;
    }

    public Long getReqDateTime() {
        return reqDateTime;
    }

    public void setLabNo(String labNo) {
        this.labNo = labNo;
    }

    public void setReqDateTime(Long reqDateTime) {
        this.reqDateTime = reqDateTime;
    }
}
