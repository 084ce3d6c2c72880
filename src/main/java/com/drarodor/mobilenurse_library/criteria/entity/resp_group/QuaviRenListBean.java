/*
 * Holds the result of a group list request: whether a new group may be created, every group, and
 * the current user's own groups. addFlag starts as "1", and canCreateNew turns it into a boolean
 * through BooleanConvertEnum.
 */
package com.drarodor.mobilenurse_library.criteria.entity.resp_group;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * describe :分组列表
 */

public class QuaviRenListBean {


    private String addFlag = "1";  //允许分组的标识 "0"-不允许，"1"-允许 是否可以新建
    private List<NurResBedGroup> mnBedGroupRecVPOJOList;  //所有分组的信息
    private List<NurResBedGroup> myBedGroupRecList;  //我的分组

    {
        myBedGroupRecList = new ArrayList<>();
    }

    /**
     * Reads the default "1" unless setAddFlag has been called.
     */
    public boolean canCreateNew() {
        return BooleanConvertEnum.booleanConvert(addFlag);
    }

    public String getAddFlag() {
        return addFlag;
    }

    /**
     * Null until it is set, unlike the user's own list.
     */
    public List<NurResBedGroup> getMnBedGroupRecVPOJOList() {
        return mnBedGroupRecVPOJOList;
    }

    public List<NurResBedGroup> getMyBedGroupRecList() {
        return myBedGroupRecList;
    }

    public void setAddFlag(String addFlag) {
        this.addFlag = addFlag;
    }

    public void setMnBedGroupRecVPOJOList(List<NurResBedGroup> mnBedGroupRecVPOJOList) {
        this.mnBedGroupRecVPOJOList = mnBedGroupRecVPOJOList;
    }
}
