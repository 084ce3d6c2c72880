/*
 * Carries the arguments of a system-configuration request as plain get/set properties. Only hosId
 * starts with a value, taken from CommonBusiConstant.getHosId() when the object is built; every
 * other field stays null until its setter is called.
 */
package com.drarodor.framework.common.commonBean;

import com.drarodor.framework.common.constant.CommonBusiConstant;

public class GetSystemConfigArgs {
    /**
     * Read once, when the object is created, so a later change to the hospital id in
     * CommonBusiConstant does not reach an existing instance; call setHosId to replace it.
     */
    private String hosId=CommonBusiConstant.getHosId();
    private String platform;
    private String sysCode;
    private String configType;
    private String empId;
    private String version;
    private String appId;

    public String getAppId() {
        return appId;
    }

    public String getConfigType() {
        return configType;
    }

    public String getEmpId() {
        return empId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSysCode() {
        return sysCode;
    }

    public String getVersion() {
        return version;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
