/*
 * Pairs a list of CatheterNeedleItem records with one Soldevik object. Both fields are
 * package-private, unchecked and may be null. The list is stored and returned as the same
 * reference, so a change made through either side is seen by both.
 */
package com.drarodor.mobilenurse_library.criteria.entity.catheter;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.util.List;

public class CatheterNeedleAndPatientBean {
    List<CatheterNeedleItem> examIVCatheterPOJOList;

    Soldevik mnBedPatVPOJO;

    public List<CatheterNeedleItem> getExamIVCatheterPOJOList() {
        return examIVCatheterPOJOList;
    }

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public void setExamIVCatheterPOJOList(List<CatheterNeedleItem> examIVCatheterPOJOList) {
        this.examIVCatheterPOJOList = examIVCatheterPOJOList;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }
}
