/*
 * Eagerly created shared holder for a mutable floverType string. The string stays null until
 * setFloverType is called, and the public static instance field can also be reassigned directly.
 */
package com.drarodor.framework.common.constant;

public class BuildConfigFlover {

    public static BuildConfigFlover instance=new BuildConfigFlover();
    public String floverType;

    public static BuildConfigFlover getInstance() {
        return instance;
    }

    public String getFloverType() {
        return floverType;
    }

    public void setFloverType(String floverType) {
        this.floverType = floverType;
    }
}
