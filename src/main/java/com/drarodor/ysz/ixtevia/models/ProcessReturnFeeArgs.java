/*
 * Argument bean for a return-fee request that names a registration by registerId along with a
 * state string, extending BaseNethosArgs. state is free text, and no allowed values are checked
 * here.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class ProcessReturnFeeArgs extends BaseNethosArgs {

    private String registerId;
    private String state;

    public String getRegisterId() {
        return registerId;
    }

    public String getState() {
        return state;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setState(String state) {
        this.state = state;
    }
}
