/*
 * Adds a list of bed group codes to the fields inherited from UserGroup, so one request can bind
 * several groups at once.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.util.List;

/**
 * 选择护理组
 */
public class ChooseNurBedGroupParam extends UserGroup {
    private static final long serialVersionUID = -294307325747330679L;
    /**
     * The caller's list is stored as given, not copied.
     */
    private List<String> bedGroupCodeList; // 绑定病区码

    public List<String> getBedGroupCodeList() {
        return bedGroupCodeList;
    }

    public void setBedGroupCodeList(List<String> bedGroupCodeList) {
        this.bedGroupCodeList = bedGroupCodeList;
    }
}
