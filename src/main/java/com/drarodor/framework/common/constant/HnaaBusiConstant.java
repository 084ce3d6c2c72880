package com.drarodor.framework.common.constant;

import android.text.TextUtils;

import app.storage.PrefsHelper;

import com.drarodor.framework.common.enums.HisTypeEnum;

/**
 * The workspace the user chose at login, read from the preferences the login flow saves under
 * the user's herenId (clinic.user.UserSessionStore.saveDeptSelection), and the hospital's HIS
 * type saved under the hospital id (HospitalHolder.cacheHospital).
 */
public class HnaaBusiConstant {

    private static volatile HnaaBusiConstant instance;

    public static HnaaBusiConstant getInstance() {
        if (instance == null) {
            synchronized (HnaaBusiConstant.class) {
                if (instance == null) {
                    instance = new HnaaBusiConstant();
                }
            }
        }
        return instance;
    }

    /** The app's system code as configured (setting "sysCode"); empty when not configured. */
    public static String getSysCode() {
        return PrefsHelper.getString("sysCode", "");
    }

    private static String herenId() {
        return PrefsHelper.getString("herenId", "");
    }

    public String getGlobalAppId() {
        return PrefsHelper.getString("selectedAppId" + herenId(), "");
    }

    public String getGlobalAppName() {
        return PrefsHelper.getString("selectedApplication" + herenId(), "");
    }

    public String getGlobalAppType() {
        return PrefsHelper.getString("selectedAppType" + herenId(), "");
    }

    public String getGlobalSelectWorkspaceDeptCode() {
        return PrefsHelper.getString("selectedDeptCode" + herenId(), "");
    }

    public String getGlobalSelectWorkspaceDeptName() {
        return PrefsHelper.getString("selectedDeptName" + herenId(), "");
    }

    public String getGloableApplicationGroupType() {
        return PrefsHelper.getString("selectedAppGroupType" + herenId(), "");
    }

    public String getGlobalHomeCardMenu() {
        return PrefsHelper.getString("selectedHomeCardMenu" + herenId(), "");
    }

    public String getRole() {
        return PrefsHelper.getString("selectedRole" + herenId(), "");
    }

    public String getNurseApplication() {
        return PrefsHelper.getString("selectedNurseApplication" + herenId(), "");
    }

    /** The chosen branch hospital, else the hospital code saved at login. */
    public String getGloableBranchHosid() {
        String branch = PrefsHelper.getString("branchHosp" + herenId(), "");
        return TextUtils.isEmpty(branch) ? PrefsHelper.getString("hosCode", "") : branch;
    }

    /** Whether the chosen workspace covers the whole hospital (flag 1) rather than one ward. */
    public boolean isGlobalAllWord() {
        return PrefsHelper.getInt("selectedAllWard" + herenId(), 0) == 1;
    }

    /** Ward and bed are shown unless the setting "showWardBed" turns them off. */
    public boolean isShowWardBed() {
        return PrefsHelper.getBoolean("showWardBed", true);
    }

    /** The HIS of the current hospital; the default HIS when none is saved. */
    public HisTypeEnum getHisType() {
        String hosId = PrefsHelper.getString("hospitalId", "");
        HisTypeEnum type = HisTypeEnum.getHisTypeById(PrefsHelper.getString("hisType" + hosId, ""));
        return type == null ? HisTypeEnum.FENG_HUANG : type;
    }

    /** Forgets the login authority of the current hospital. */
    public void clearAuthority() {
        PrefsHelper.putString("authority" + PrefsHelper.getString("hospitalId", ""), "");
    }
}
