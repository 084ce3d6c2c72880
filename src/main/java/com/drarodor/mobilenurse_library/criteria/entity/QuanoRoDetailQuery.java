/*
 * Request arguments for one sample group's detail: whatever BaseSubmit carries plus the groupId to
 * look up.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import com.drarodor.mobilenurse_library.criteria.entity.submit.BaseSubmit;

/**
 * 核酸采样组详情查询入参
 */
public class QuanoRoDetailQuery extends BaseSubmit {

    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
