package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;

/**
 * A request about one app function (its function code, as the function configuration names it).
 */
public class BaseFunctionParam implements Serializable {
    private String functionCode;

    public BaseFunctionParam() {
    }

    public BaseFunctionParam(String functionCode) {
        this.functionCode = functionCode;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }
}
