package com.drarodor.framework.common.commonBean.mobilenurese;

import java.io.Serializable;

/**
 * A checkable choice: display name, code and type, as the single-choice lists show them.
 */
public class CommonKeyValue extends SelectNameCode implements NameCode, Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    public String getType() {
        return type;
    }
}
