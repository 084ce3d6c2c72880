/*
 * Bundles one Soldevik with two lists: the mapping between nurse patrols and nursing documents,
 * and the patrol templates.
 */
package com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds;

import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.io.Serializable;
import java.util.List;

/**
 * 描述:病人床位信息和巡视模板
 */
public class RoomPatrolStyleBean implements Serializable {
    /**
     * This field is reached only through the getMnBedPatVPOJOList and setMnBedPatVPOJOList pair
     * below.
     */
    private Soldevik mnBedPatVPOJO;
    /**
     * 护士巡视和护理文档的对应关系
     */
    private List<VelteZaTypeBean> mnPatrolStyleVsNDPOJOList;

    /**
     * 巡视模板集合
     */
    private List<TourRecordViewItem> mnPatrolStylePOJOList;

    /**
     * The getter and setter are named with a List suffix but get and set one Soldevik; the
     * serialized property name follows these accessor names.
     */
    public Soldevik getMnBedPatVPOJOList() {
        return mnBedPatVPOJO;
    }

    /**
     * Returns the same list object that is stored, so changes a caller makes to it show up here
     * too.
     */
    public List<VelteZaTypeBean> getMnPatrolStyleVsNDPOJOList() {
        return mnPatrolStyleVsNDPOJOList;
    }

    /**
     * The field mnPatrolStylePOJOList is read and written through the mnptiStylePOJOList accessor
     * pair, so code that maps properties by accessor name sees mnptiStylePOJOList, not the field's
     * name.
     */
    public List<TourRecordViewItem> getMnptiStylePOJOList() {
        return mnPatrolStylePOJOList;
    }

    public void setMnBedPatVPOJOList(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }

    public void setMnPatrolStyleVsNDPOJOList(List<VelteZaTypeBean> mnPatrolStyleVsNDPOJOList) {
        this.mnPatrolStyleVsNDPOJOList = mnPatrolStyleVsNDPOJOList;
    }

    public void setMnptiStylePOJOList(List<TourRecordViewItem> mnPatrolStylePOJOList) {
        this.mnPatrolStylePOJOList = mnPatrolStylePOJOList;
    }
}
