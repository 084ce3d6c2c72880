/*
 * Groups the data for a bed-card screen into three lists: bed groups, bed-label filter statistics
 * and per-bed entries of type Soldevik. Each list is exposed through a plain getter and setter
 * with no copying or checks.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import com.drarodor.framework.common.commonBean.FilterStatisticsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：床位卡片 DTO
 */

public class BedCardBean implements Serializable {

    /**
     * All three lists are null until set, so an instance built without one of them returns null
     * from the matching getter.
     */
    private List<NurResBedGroup> mnBedGroupRecVPOJOList;
    private List<FilterStatisticsBean> mnBedLabelDictPOJOList;
    private List<Soldevik> mnBedPatVPOJOList;

    public List<NurResBedGroup> getMnBedGroupRecVPOJOList() {
        return mnBedGroupRecVPOJOList;
    }

    public List<FilterStatisticsBean> getMnBedLabelDictPOJOList() {
        return mnBedLabelDictPOJOList;
    }

    public List<Soldevik> getMnBedPatVPOJOList() {
        return mnBedPatVPOJOList;
    }

    public void setMnBedGroupRecVPOJOList(List<NurResBedGroup> mnBedGroupRecVPOJOList) {
        this.mnBedGroupRecVPOJOList = mnBedGroupRecVPOJOList;
    }

    public void setMnBedLabelDictPOJOList(List<FilterStatisticsBean> mnBedLabelDictPOJOList) {
        this.mnBedLabelDictPOJOList = mnBedLabelDictPOJOList;
    }

    public void setMnBedPatVPOJOList(List<Soldevik> mnBedPatVPOJOList) {
        this.mnBedPatVPOJOList = mnBedPatVPOJOList;
    }
}
