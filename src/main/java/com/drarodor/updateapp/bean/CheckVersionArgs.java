/*
 * Carries the arguments of a version check request: platform, system code and current version.
 * With them goes a BaseArgs that the no-argument constructor points at a fixed version-information
 * service path.
 */
package com.drarodor.updateapp.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class CheckVersionArgs {
    private BaseArgs baseArgs;
    private String platform;
    private String sysCode;
    private String version;

    public CheckVersionArgs(){
        // Callers only need to set platform, sysCode and version; setBaseArgs can replace this
        // default path.
        baseArgs = new BaseArgs("/service-mobile-nurse/company.example/mobileNurse/versionHandler/getSysAppVersionInformation");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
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

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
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
