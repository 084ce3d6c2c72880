/*
 * Groups a ZalroLiaParam, a Soldevik object, a list of ZalroLiaItemBean entries and a
 * nextOperationFlag string into one holder. Its getters and setters pass each value through
 * unchanged.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaParam;

import java.util.List;

public class ZalroLiaBean {
    private ZalroLiaParam mnGetListOfPatientZalroLiaVO;
    private Soldevik mnBedPatVPOJO;
    private List<ZalroLiaItemBean> nurseStationZalroLiaPOJO;
    /**
     * Kept as a string, not a boolean, and this class gives its values no meaning.
     */
    private String nextOperationFlag;

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public ZalroLiaParam getMnGetListOfPatientZalroLiaVO() {
        return mnGetListOfPatientZalroLiaVO;
    }

    public String getNextOperationFlag() {
        return nextOperationFlag;
    }

    public List<ZalroLiaItemBean> getNurseStationZalroLiaPOJO() {
        return nurseStationZalroLiaPOJO;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }

    public void setMnGetListOfPatientZalroLiaVO(ZalroLiaParam mnGetListOfPatientZalroLiaVO) {
        this.mnGetListOfPatientZalroLiaVO = mnGetListOfPatientZalroLiaVO;
    }

    public void setNextOperationFlag(String nextOperationFlag) {
        this.nextOperationFlag = nextOperationFlag;
    }

    /**
     * Stores the caller's list reference, so edits made to that list afterwards are seen here too.
     */
    public void setNurseStationZalroLiaPOJO(List<ZalroLiaItemBean> nurseStationZalroLiaPOJO) {
        this.nurseStationZalroLiaPOJO = nurseStationZalroLiaPOJO;
    }
}
