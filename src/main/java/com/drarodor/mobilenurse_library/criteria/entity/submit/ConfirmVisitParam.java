/*
 * Pairs one patient's certificate id with the certificate ids of the visitors to confirm for that
 * patient. Declares Serializable directly, with a fixed serialVersionUID.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;
import java.util.List;

/**
 * 确认随访人信息的参数
 */
public class ConfirmVisitParam implements Serializable{

    private static final long serialVersionUID = 5601556146167169244L;

    /**
     * A list, so one call can confirm several visitors; the list is stored as passed.
     */
    private List<String> visitorZjid; // 随访人证件id列表
    private String zjid; // 患者证件id

    public List<String> getVisitorZjid() {
        return visitorZjid;
    }

    public String getZjid() {
        return zjid;
    }

    public void setVisitorZjid(List<String> visitorZjid) {
        this.visitorZjid = visitorZjid;
    }

    public void setZjid(String zjid) {
        this.zjid = zjid;
    }
}
