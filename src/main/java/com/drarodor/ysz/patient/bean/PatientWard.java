/*
 * Describes one ward by code and name, plus a selection flag. The flag defaults to false and, as
 * an ordinary field, is serialized with the object.
 */
package com.drarodor.ysz.patient.bean;

import java.io.Serializable;

public class PatientWard  implements Serializable {
    private String wardCode;//	我的病区编码；
    private String wardName;//	我的病区名称；
    private boolean isSelected;//	是否选中
    public String getWardCode() {
        return wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }
}
