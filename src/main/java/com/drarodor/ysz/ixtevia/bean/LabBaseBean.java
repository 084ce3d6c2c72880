/*
 * Holds a code and name pair plus an isDefault flag. It is the element type of every list in
 * LabDetailsSubject.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

public class LabBaseBean implements Serializable {

    private String code;
    private String name;
    /**
     * Starts at 1, so an object built without calling setIsDefault reports 1.
     */
    private int isDefault = 1;

    public String getCode() {
        return code;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setName(String name) {
        this.name = name;
    }
}
