/*
 * Holds one patient's patrol form as three fields passed straight through setters and getters,
 * with no checks or copies. Because the class is Serializable, an instance can be written out only
 * if the held patient object and the list elements are serializable at run time.
 */
package com.drarodor.mobilenurse_library.criteria.entity.view;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.io.Serializable;
import java.util.List;

/**
 * The patrol (nurse tour) form of a patient: the bed's patient, the patrol items and the nursing
 * record documents the patrol can be copied to.
 */
public class TourRecordListAndPatientBean implements Serializable {
    private Soldevik mnBedPatVPOJO;
    /**
     * Same TourRecordViewItem row type as LanleVanGroupBean's infusionRoundList, so a row list
     * taken from one can be set on the other.
     */
    private List<TourRecordViewItem> mnPatrolStylePOJOList;
    private List<VelteZaTypeBean> mnPatrolStyleVsNDPOJOList;

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }

    public List<TourRecordViewItem> getMnPatrolStylePOJOList() {
        return mnPatrolStylePOJOList;
    }

    public void setMnPatrolStylePOJOList(List<TourRecordViewItem> mnPatrolStylePOJOList) {
        this.mnPatrolStylePOJOList = mnPatrolStylePOJOList;
    }

    public List<VelteZaTypeBean> getMnPatrolStyleVsNDPOJOList() {
        return mnPatrolStyleVsNDPOJOList;
    }

    public void setMnPatrolStyleVsNDPOJOList(List<VelteZaTypeBean> mnPatrolStyleVsNDPOJOList) {
        this.mnPatrolStyleVsNDPOJOList = mnPatrolStyleVsNDPOJOList;
    }
}
