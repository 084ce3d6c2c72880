/*
 * Groups several PelroVexCheckPOJODrugBean entries under one receiving nurse ID, nurse name and
 * receive time. It has accessors only, with no validation, so any field may be null.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import java.io.Serializable;
import java.util.List;

public class PelroVexCheckAllBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class shape.
     * Adding or changing fields changes that value and makes older serialized forms fail to load.
     */
    private Long receiveDateTime;

    private String receiveNurseId;

    private String receiveNurseName;

    private List<PelroVexCheckPOJODrugBean> dischargedDrugPOJOList;

    public List<PelroVexCheckPOJODrugBean> getDischargedDrugPOJOList() {
        return dischargedDrugPOJOList;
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

    public void setDischargedDrugPOJOList(List<PelroVexCheckPOJODrugBean> dischargedDrugPOJOList) {
        this.dischargedDrugPOJOList = dischargedDrugPOJOList;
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
