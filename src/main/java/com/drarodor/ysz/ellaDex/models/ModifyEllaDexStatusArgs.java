/*
 * Status-change request arguments that add an operation type string; the details presenter always
 * sends "2" when it accepts a visit.
 */
package com.drarodor.ysz.ellaDex.models;

import com.drarodor.ysz.ixtevia.models.ModifyRegistStatusArgs;

public class ModifyEllaDexStatusArgs extends ModifyRegistStatusArgs{
    //操作类型
    private String operateType;

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }
}
