/*
 * Argument bean that names a registration by registerId together with the status to give it,
 * extending BaseNethosArgs.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class ModifyRegistStatusArgs extends BaseNethosArgs {

    private String registerId;
    /**
     * The field is typed as Number, so any boxed numeric value fits; it is null until set.
     */
    private Number status;

    public String getRegisterId() {
        return registerId;
    }

    public Number getStatus() {
        return status;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setStatus(Number status) {
        this.status = status;
    }
}
