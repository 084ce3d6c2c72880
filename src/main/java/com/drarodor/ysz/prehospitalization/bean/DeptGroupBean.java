/*
 * Holds a medical group as a code and a display name. It is Serializable so it can travel in
 * fragment argument Bundles.
 */
package com.drarodor.ysz.prehospitalization.bean;

import java.io.Serializable;

/**
 * 科室的医疗组
 */
public class DeptGroupBean implements Serializable {
    private String groupCode;
    private String groupName;

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
