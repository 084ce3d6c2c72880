/*
 * Defines consultation services as bit flags, each a distinct power of two so that a set of
 * services sums into one int. It also turns a single mode back into a display name.
 * getModeName(int) adjusts the labels for TUWEN and FUZHEN using the logged-in doctor's type from
 * DoctorSessionCache and HospitalFeatureFlags. The two-argument form can override FUZHEN again
 * when a price number is present.
 */
package com.drarodor.ysz.ixtevia.models;

import app.util2.StringUtils;

import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;

import app.home.HospitalFeatureFlags;

import hospital.cache.DoctorSessionCache;

/**
 * 类别或者使用的服务名，定义成服务的ID值，根据使用二进制相加  如：图文咨询 + 电话咨询:11
 */
public enum ReceptionMode {
    TUWEN(1, "图文咨询"),PHONE(2,"电话咨询"),VIDEO(4,"视频咨询"),FUZHEN(8,"复诊开药"),YPZX(16,"药品咨询"),GXHYYZD(32,"个性化用药指导"),XINGUAN(64,"新冠咨询"),SCHEDULING(128,"预约问诊"),RETURN_FEE(256,"退费申请"),NURSING_HOME(1024,"护理到家"),CLOUD_VISIT(524288,"云探视");
    private int mode;
    private String modeName;

    ReceptionMode(int mode, String modeName) {
        this.mode = mode;
        this.modeName = modeName;
    }

    public int getMode() {
        return mode;
    }

    public String getModeName() {
        return modeName;
    }

    /**
     * Changing a constant's mode affects every caller and can break the power-of-two layout that
     * summing depends on.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    /**
     * For TUWEN, isGanBuBaoJian wins first. Next, docType "1" picks a label from
     * getDocPicCategoryName ("1", "2", "3", with anything else falling back to 图文咨询), while "2"
     * and "3" return their own fixed labels. Any other docType gives TUWEN's stored name. FUZHEN
     * shows 图文咨询 when isFuzhenShownAsTuwen holds. Every other mode is matched by exact value, so a
     * combined value such as 3 (TUWEN plus PHONE) returns "".
     */
    public static String getModeName(int mode) {
        PlatDocBean doctor = DoctorSessionCache.getInstance().getDoctor();
        String docType = "";
        // With no logged-in doctor, docType stays "", which matches none of the type branches.
        if (doctor != null) {
            docType = doctor.getDocType();
        }
        if (mode == TUWEN.mode) {
            if (HospitalFeatureFlags.isGanBuBaoJian()) {
                return "干部咨询";
            }
            if ("1".equals(docType)) {
                String categoryName = HospitalFeatureFlags.getDocPicCategoryName();
                if ("1".equals(categoryName)) {
                    return "图文咨询";
                } else if ("2".equals(categoryName)) {
                    return "医生咨询";
                } else if ("3".equals(categoryName)) {
                    return "在线咨询";
                }
                return "图文咨询";
            } else if ("2".equals(docType)) {
                return "护理咨询";
            } else if ("3".equals(docType)) {
                return "药师咨询";
            } else
                return TUWEN.getModeName();
        } else if (mode == FUZHEN.getMode()) {
            if(HospitalFeatureFlags.isFuzhenShownAsTuwen()){
                return "图文咨询";
            }
            else {
                return FUZHEN.getModeName();
            }
        } else {
            for (ReceptionMode modeTemp : ReceptionMode.values()) {
                if (modeTemp.getMode() == mode) {
                    return modeTemp.getModeName();
                }
            }
        }
        return "";
    }

    /**
     * modePriceNum is only tested for emptiness. For FUZHEN with a non-empty value, the two
     * hospital checks choose 慢病复诊, and otherwise the result is 快速续方, without consulting any
     * feature flag. Every other case defers to getModeName(int).
     */
    public static String getModeName(int mode, String modePriceNum) {
        if (mode == FUZHEN.getMode() && !StringUtils.isEmpty(modePriceNum)) {
            if (HospitalCode.isJiaXingErYuan() || HospitalCode.isDongBuZongZhanQu()) {
                return "慢病复诊";
            }
            return "快速续方";
        } else {
            return getModeName(mode);
        }
    }

}
