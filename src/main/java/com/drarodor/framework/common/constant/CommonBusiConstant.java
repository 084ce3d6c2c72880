/*
 * Reads and writes login and workspace values held by PrefsHelper. Most getters join a fixed key
 * prefix to a scope id, which is the hospital id from getHosId, the herenId from getHerenId or the
 * doctorHisId, so each hospital or account keeps its own values. Several getters try one key and
 * fall back to another when the first is empty. The static getCommonParams builds encrypted JSON
 * parameters and caches them in a static map keyed by name and hospital timestamp. Instance
 * methods are reached through the lazily created getInstance object, but they keep their state in
 * preferences, not in fields.
 */
package com.drarodor.framework.common.constant;

import android.text.TextUtils;

import app.util2.BuildEnvUtil;
import app.util2.StringUtils;
import app.util2.DateUtils2;

import com.google.gson.JsonObject;
import com.drarodor.framework.common.base.BaseApplication;

import app.storage.PrefsHelper;

import java.util.HashMap;
import java.util.Map;

import me.pqpo.smartcropperlib.SmartCropper;

public class CommonBusiConstant {
    /**
     * Entries are added but never removed; only the constructor replaces the whole map.
     */
    private static Map<String, String> commonParamMap = new HashMap<>(); // 记录一些常用信息传参信息

    public CommonBusiConstant() {
        // The static map is recreated here, which clears any parameters cached before getInstance
        // first ran.
        commonParamMap = new HashMap<>();
    }

    /**
     * Set by getInstance. The instance getters hold no fields of their own, so every instance
     * reads the same stored values.
     */
    public static CommonBusiConstant instance;

    /**
     * Results are cached per name and current hospital timestamp. An empty result is not cached
     * and is built again on the next call.
     */
    public static String getCommonParams(String name) {
        // The hospital id is read without a default, and its timestamp key is read for the current
        // hospital. With hospitalId "H1", desTimestampH1 "T9" and name "report", the key is
        // "report|T9". After the timestamp changes, the new key misses and the parameters are
        // rebuilt.
        String cacheKey = name + "|" + PrefsHelper.getString("desTimestamp" + PrefsHelper.getString("hospitalId"));
        String params = commonParamMap.get(cacheKey);
        // A null or empty cached value counts as a miss. An empty result is still stored, and the
        // next call overwrites it.
        if (TextUtils.isEmpty(params)) {
            params = getResultParams(name);
            commonParamMap.put(cacheKey, params);
            return params;
        }
        return params;
    }

    public static CommonBusiConstant getInstance() {
        if (instance == null) {
            synchronized (CommonBusiConstant.class) {
                if (instance == null) {
                    instance = new CommonBusiConstant();
                }
            }
        }
        return instance;
    }

    /**
     * @Description: 生成加密后的传参
     */
    private static String getResultParams(String type) {
        // Reads the same timestamp key as the cache key in getCommonParams, so each cached value
        // matches the timestamp it was built from.
        String desTimeStamp = PrefsHelper.getString("desTimestamp"+PrefsHelper.getString("hospitalId"));
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userName", type);
        jsonObject.addProperty("passWord", desTimeStamp);

        String paramsStr = jsonObject.toString();
        // 密钥加密接口
        return SmartCropper.nativeHosParamsDesEncryp(paramsStr);
    }


    public String getUserName() {
        // This getter passes "" as the default for a missing key. The single-argument getString
        // calls in this class return whatever PrefsHelper gives for a missing key.
        return PrefsHelper.getString("loginUserName" + getHosId(), "");
    }

    public String getEmpId() {
        return PrefsHelper.getString("employeeId");
    }

    public String getDeviceId() {
        return PrefsHelper.getString("deviceId");
    }

    public String getHerenId() {
        return PrefsHelper.getString("herenId");
    }

    /**
     * 真正用到的authority
     */
    public String getAuthority() {
        return PrefsHelper.getString("authority" + getHosId());
    }

    /**
     * 真正用到的accId
     */
    public String getAccId() {
        return PrefsHelper.getString("accId" + getHerenId());
    }
    /**
     * 真正用到的doctorHisId
     */
    public String getDoctorHisId() {
        // Checks the in-memory value first. On a miss it reads preferences and stores the result
        // back into BaseApplication, so later calls skip preferences unless that result was empty
        // too.
        String doctorHisId = BaseApplication.getInstance().getDoctorHisId();
        if (TextUtils.isEmpty(doctorHisId)) {
            doctorHisId = PrefsHelper.getString("doctorHisId");
            BaseApplication.getInstance().setDoctorHisId(doctorHisId);
        }
        return doctorHisId;
    }

    /**
     * 真正用到的hosId
     */

    public static String getHosId() {
        // Static, so getCommonParams-style code and the instance getters can share it. A missing
        // hospital id gives "", which leaves scoped keys as the bare prefix.
        return PrefsHelper.getString("hospitalId", "");
    }
    /**
     * 真正用到的医院名称
     */
    public String getHosName() {
        return PrefsHelper.getString("hospitalName"+getHosId());
    }

    public String getHosImage() {
        return PrefsHelper.getString("hospitalImage" + getHosId(), "");
    }

    public String getPlatCode() {
        return PrefsHelper.getString("platCode" + getHerenId());
    }

    /**
     * 当前科室AppId
     */
    public String getLoginAppId() {
        return PrefsHelper.getString("selectedAppId" + getHerenId());
    }

    /**
     * 当前科室名称
     */
    public String getLoginAppName() {
        return PrefsHelper.getString("selectedApplication" + getHerenId());
    }

    /**
     * 当前工作区的科室
     */
    public String getLoginSelectWorkspaceDept() {
        return PrefsHelper.getString("selectedDeptName" + getHerenId());
    }

    /**
     * 当前工作区的科室代码
     */
    public String getDeptCode() {
        // Uses the department selected for this herenId and falls back to the hospital-scoped
        // deptCode. With selectedDeptCode empty and deptCodeH1 set to "D2", the result is "D2".
        String selectDeptCode = PrefsHelper.getString("selectedDeptCode" + getHerenId());
        String deptCode=PrefsHelper.getString("deptCode"+PrefsHelper.getString("hospitalId"));
        if(TextUtils.isEmpty(selectDeptCode)){
            selectDeptCode=deptCode;
        }
        return selectDeptCode;
    }
    /**
     * 当前工作区的科室名称
     */
    public String getDeptName() {
        String selectDept=PrefsHelper.getString("selectedDeptName" + getHerenId());
        // Unlike the selected name, the fallback deptName key has no scope suffix.
        String deptName = PrefsHelper.getString("deptName");
        if(TextUtils.isEmpty(selectDept)){
            selectDept=deptName;
        }
        return selectDept;
    }
    /**
     * 真正用到的xingzheng科室代码
     */
    public String getXingzhenDeptCode() {
        String deptCode = PrefsHelper.getString("deptCode" + PrefsHelper.getString("hospitalId"));
        // A null or empty value becomes "", so this getter does not return null.
        if (TextUtils.isEmpty(deptCode)) {
            deptCode = "";
        }
        return deptCode;
    }
    /**
     * 真正用到的xingzheng科室名称
     */
    public String getXingzhenDeptName() {
        String deptName = PrefsHelper.getString("deptName");
        if(TextUtils.isEmpty(deptName)){
            deptName="";
        }
        return deptName;
    }

    /**
     * 真正用到的门诊appId
     */
    public String getClinicAppId() {
        return PrefsHelper.getString("selectedClinicAppId" + getHerenId());
    }

    /**
     * 门诊工作区的科室代码
     */
    public String getClinicDeptCode() {
        return PrefsHelper.getString("selectedClinicDeptCode" + getHerenId());
    }

    /**
     * 当前手术工作区的科室代码
     */
    public String getOperationDeptCode() {
        String herenId=getHerenId();
        String selectDeptCode = PrefsHelper.getString("selectedDeptCode" + herenId);
        // The order is the reverse of getDeptCode: the operation-specific code comes first, and
        // the general selected department code is the fallback.
        String deptCode = PrefsHelper.getString("selectedOperationDeptCode" + herenId);
        if(TextUtils.isEmpty(deptCode)){
            deptCode=selectDeptCode;
        }
        return deptCode;
    }

    /**
     * 当前手术工作区名称
     */
    public String getOperationWorkSpaceName() {
        String herenId=getHerenId();
        String selectDept=PrefsHelper.getString("selectedApplication" + herenId);
        // Same order as getOperationDeptCode: the operation application name first, then the
        // general selected application name.
        String deptName = PrefsHelper.getString("selectedOperationApplication" + herenId);
        if(TextUtils.isEmpty(deptName)){
            deptName=selectDept;
        }
        return deptName;
    }

    /**
     * @Description: 获取病区代码、工作区等等
     */
    public String getHospitalDeptCode() {
        return PrefsHelper.getString("selectedHospitalDeptCode" + getHerenId());
    }

    public String getHospitalDeptName() {
        return PrefsHelper.getString("selectedHospitalApplication" + getHerenId());
    }

    /**
     * 当前护理工作区appId
     */
    public String getNurseAppId() {
        return PrefsHelper.getString("selectedNurseAppId" + getHerenId());
    }

    /**
     * 当前护理工作区科室代码
     */
    public String getNurseDeptCode() {
        return PrefsHelper.getString("selectedNurseDeptCode" + getHerenId());
    }

    /**
     * 当前护理工作区类型
     */
    public String getNurseWorkType() {
        return PrefsHelper.getString("selectedNurerAppType" + getHerenId());
    }

    public String getDoctorName() {
        return PrefsHelper.getString("name");
    }

    public String getLoginBranchHosId() {
        return PrefsHelper.getString("hosCode", "");
    }

    /* 获取集团代码*/
    public String getGroupCode() {
        return PrefsHelper.getString("groupCode", "");
    }

    /* 获取集团名称*/
    public String getGroupName() {
        return PrefsHelper.getString("groupName", "");
    }

    /* 当前登录分院代码*/
    public String getBranchHosid() {
        // Prefers the branch hospital stored for this herenId and falls back to the account-wide
        // hosCode. Both are read with "" defaults, so the result is never null.
        String salveAreaId = PrefsHelper.getString("branchHosp" + getHerenId(),"");
        if(StringUtils.isEmpty(salveAreaId)){
            salveAreaId = getLoginBranchHosId();
        }
        return salveAreaId;
    }

    public String getNeteastToken() {
        return PrefsHelper.getString("neteastToken" + getHerenId());
    }

    public boolean hasImLoginInfo() {
        // Scoped by herenId, with false when the flag was never stored. The setter below writes
        // the same key.
        return PrefsHelper.getBoolean("neteastImLoginSucess" + getInstance().getHerenId(), false);
    }

    public void setHasImLoginInfo(boolean isIMLoginSupported) {
        PrefsHelper.putBoolean("neteastImLoginSucess" + getInstance().getHerenId(), isIMLoginSupported);
    }

    /**
     * 判断当前院区是否是ca登录，此方法是用于特殊场景下做ca登录
     */
    public boolean isCaLogin() {
        // Scoped by the hospital id current at call time. A flag saved under one hospital is not
        // seen after the stored hospitalId changes.
        return PrefsHelper.getBoolean("isCaLogin" + getHosId(), false);
    }

    public void setIsCaLogin(boolean isCaLogin) {
        PrefsHelper.putBoolean("isCaLogin" + getHosId(), isCaLogin);
    }

    /**
     * @Description: 获取该院区CA签名时所使用的签名UserName
     */
    public String getCaLoginUserName() {
        return PrefsHelper.getString("caLoginUserName" + getHosId(),"");
    }

    /**
     * @Description: 设置该院区的个人证书签名 userName
     */
    public void setCaLoginUserName(String caLoginUserName){
        PrefsHelper.putString("caLoginUserName" + getHosId(),caLoginUserName);
    }

    /**
     * @Description: 个人足迹每个用户每月只弹出一次
     */
    public boolean isShowedFootPrint() {
        // The key joins the user name and the current year-month, so a new month or another user
        // starts from the default false.
        return PrefsHelper.getBoolean("isFootPrintShowed" + getInstance().getUserName() + DateUtils2.getNowFormatted("yyyy-MM"), false);
    }

    public void setIsShowedFootPrint(boolean isShowed) {
        PrefsHelper.putBoolean("isFootPrintShowed" + getInstance().getUserName() + DateUtils2.getNowFormatted("yyyy-MM"), isShowed);
    }

    /**
     * 当前院区是否启用ca，debug情况下默认false
     */
    public boolean hosHasCa() {
        // Debug builds always report no CA. In other builds only the unscoped "caLogin" value "1"
        // counts, and this key is separate from the hospital-scoped flag read by isCaLogin.
        if (BuildEnvUtil.isDebugEnv()) {
            return false;
        }
        if ("1".equals(PrefsHelper.getString("caLogin"))) {
            return true;
        } else {
            return false;
        }
    }

    public String getStaffAuth() {
        // Scoped through getDoctorHisId, which may also update the value held in BaseApplication
        // as a side effect.
        return PrefsHelper.getString("staffAuth" + getDoctorHisId(),"");
    }

    /**
     * @return 人员手机号
     */
    public String getPhoneNum() {
        return PrefsHelper.getString("phoneNum" + getDoctorHisId(),"");
    }
}
