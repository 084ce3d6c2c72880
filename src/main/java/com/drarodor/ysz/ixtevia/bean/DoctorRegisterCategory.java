/*
 * Holds the register categories a doctor can offer, split into six lists of RegisterCategory, plus
 * three int flags. The lists start null rather than empty, so callers must null-check them before
 * iterating. The ints start at 0. There is no logic beyond getters and setters.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.util.List;

//医生可挂号号源
public class DoctorRegisterCategory {
    //挂号号源
    private List<RegisterCategory> registerCategorys;
    //附加号源
    private List<RegisterCategory> extraRegisterCategorys;
    //电话医生
    private List<RegisterCategory> phoneCategorys;
    //视频医生
    private List<RegisterCategory> videoCategorys;
    //排期时段
    private List<RegisterCategory> schedulingCategorys;
    //图文医生
    private List<RegisterCategory> picRegisterCategorys;

    /**
     * Set to 0 explicitly, which equals the int default. A bean that is never filled reads 0 for
     * onlineFlag, receptionMode and receptionModeAuthority alike.
     */
    private int onlineFlag = 0 ;

    // 接诊模式
    private int receptionMode = 0;

    // 接诊模式权限
    private int receptionModeAuthority = 0;

    /**
     * Every list getter returns the stored reference, not a copy, so adding to or removing from a
     * returned list changes this bean.
     */
    public List<RegisterCategory> getExtraRegisterCategorys() {
        return extraRegisterCategorys;
    }

    public int getOnlineFlag() {
        return onlineFlag;
    }

    public List<RegisterCategory> getPhoneCategorys() {
        return phoneCategorys;
    }

    public List<RegisterCategory> getPicRegisterCategorys() {
        return picRegisterCategorys;
    }

    public int getReceptionMode() {
        return receptionMode;
    }

    public int getReceptionModeAuthority() {
        return receptionModeAuthority;
    }

    public List<RegisterCategory> getRegisterCategorys() {
        return registerCategorys;
    }

    public List<RegisterCategory> getSchedulingCategorys() {
        return schedulingCategorys;
    }

    public List<RegisterCategory> getVideoCategorys() {
        return videoCategorys;
    }

    /**
     * List setters store the given reference as is, so later changes to the caller's list show up
     * here, and passing null clears the field.
     */
    public void setExtraRegisterCategorys(List<RegisterCategory> extraRegisterCategorys) {
        this.extraRegisterCategorys = extraRegisterCategorys;
    }

    public void setOnlineFlag(int onlineFlag) {
        this.onlineFlag = onlineFlag;
    }

    public void setPhoneCategorys(List<RegisterCategory> phoneCategorys) {
        this.phoneCategorys = phoneCategorys;
    }

    public void setPicRegisterCategorys(List<RegisterCategory> picRegisterCategorys) {
        this.picRegisterCategorys = picRegisterCategorys;
    }

    public void setReceptionMode(int receptionMode) {
        this.receptionMode = receptionMode;
    }

    public void setReceptionModeAuthority(int receptionModeAuthority) {
        this.receptionModeAuthority = receptionModeAuthority;
    }

    public void setRegisterCategorys(List<RegisterCategory> registerCategorys) {
        this.registerCategorys = registerCategorys;
    }

    public void setSchedulingCategorys(List<RegisterCategory> schedulingCategorys) {
        this.schedulingCategorys = schedulingCategorys;
    }

    public void setVideoCategorys(List<RegisterCategory> videoCategorys) {
        this.videoCategorys = videoCategorys;
    }
}
