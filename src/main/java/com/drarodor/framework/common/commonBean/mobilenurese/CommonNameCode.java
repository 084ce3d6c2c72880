package com.drarodor.framework.common.commonBean.mobilenurese;

import java.io.Serializable;

/**
 * A display name with its code, as dictionaries and choice lists hand them on.
 */
public class CommonNameCode implements NameCode, Serializable {

    private static final long serialVersionUID = 1L;

    protected String name;
    protected String code;

    public CommonNameCode() {
    }

    public CommonNameCode(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
