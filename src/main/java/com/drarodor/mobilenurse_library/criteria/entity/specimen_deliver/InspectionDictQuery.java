/*
 * Carries the inputs for loading the inspection status filters: the user id and the ward code, on
 * top of whatever BaseSubmit holds. Both fields stay null until they are set.
 */
package com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver;

import com.drarodor.mobilenurse_library.criteria.entity.submit.BaseSubmit;

/**
 * describe ：检验状态筛选条件的入参
 */

public class InspectionDictQuery extends BaseSubmit {


    private String userId;
    private String wardCode;

    public String getUserId() {
        return userId;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }
}
