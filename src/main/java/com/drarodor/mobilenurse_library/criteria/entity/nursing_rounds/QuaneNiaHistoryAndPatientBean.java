/*
 * Pairs one Soldevik with the list of patrol history entries that goes with it, as a Serializable
 * holder with plain accessors.
 */
package com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.io.Serializable;
import java.util.List;

/**
 * 描述:巡视历史记录实体
 */
public class QuaneNiaHistoryAndPatientBean implements Serializable {
    /**
     * Both fields stay null until they are set, so readers must check either one before using it.
     */
    private Soldevik mnBedPatVPOJO;

    /**
     * 巡视历史记录集合
     */
    private List<QuaneNiaHistoryBean> nursingZalroLiaTOList;

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public List<QuaneNiaHistoryBean> getNursingZalroLiaTOList() {
        return nursingZalroLiaTOList;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }

    public void setNursingZalroLiaTOList(List<QuaneNiaHistoryBean> nursingZalroLiaTOList) {
        this.nursingZalroLiaTOList = nursingZalroLiaTOList;
    }
}
