package com.drarodor.framework.common.commonBean.mobilenurese;

import java.io.Serializable;

/**
 * A checkable choice: display name, code and type, as the single-choice lists show them.
 */
public class CommonKeyValue extends SelectNameCode implements NameCode, Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String code;
    private String type;
    private boolean checked;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
