/*
 * Serializable holder pairing a Soldevik patient record with that patient's list of PTIHistoryBean
 * entries. The list is reached through the PTIRecordTOList accessors, whose name differs from the
 * field's, and they pass the same list reference in and out.
 */
package com.drarodor.mobilenurse_library.criteria.entity.pti;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.io.Serializable;
import java.util.List;

/**
 * PTI历史记录及病人信息数据体
 *
 */

public class PTIHistoryAndPatientBean implements Serializable {

    private Soldevik mnBedPatVPOJO;

    private List<PTIHistoryBean> nursingZalroLiaTOList;

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public List<PTIHistoryBean> getPTIRecordTOList() {
        return nursingZalroLiaTOList;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }

    public void setPTIRecordTOList(List<PTIHistoryBean> nursingZalroLiaTOList) {
        this.nursingZalroLiaTOList = nursingZalroLiaTOList;
    }
}
