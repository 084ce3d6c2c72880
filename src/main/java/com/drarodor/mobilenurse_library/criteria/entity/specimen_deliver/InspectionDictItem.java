/*
 * Holds the filter choices for the inspection screen: the specimen status items and the workspace
 * beans used to choose a department. Both lists are null until they are set. The setters keep the
 * reference they are given, so later changes to a passed list show through the getters.
 */
package com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver;

import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;

import java.util.List;

/**
 * describe ：科室和标本状态的筛选条件
 */

public class InspectionDictItem {


    private List<StatStatusItem> statusList;


    private List<CommonWorkspaceBean> workStationPOJOList;

    public List<StatStatusItem> getStatusList() {
        return statusList;
    }

    public List<CommonWorkspaceBean> getWorkStationPOJOList() {
        return workStationPOJOList;
    }

    public void setStatusList(List<StatStatusItem> statusList) {
        this.statusList = statusList;
    }

    public void setWorkStationPOJOList(List<CommonWorkspaceBean> workStationPOJOList) {
        this.workStationPOJOList = workStationPOJOList;
    }


}
