/*
 * Serializable holder of one department medical group, with a code, a display name and a selected
 * flag, so it can be put into a Bundle or Intent extra.
 */
package com.drarodor.ysz.patient.bean;

/**
 * A medical group of the department (HRD102208); selected marks the chosen tab.
 */
public class DeptGroupBean implements java.io.Serializable {
    private String groupCode;
    private String groupName;
    /**
     * Defaults to false. The bean only stores it, so keeping one group selected at a time is up to
     * the code that calls setSelected.
     */
    private boolean selected;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
