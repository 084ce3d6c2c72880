/*
 * Request base that gathers the common operator fields sent with every call: doctor HIS id, doctor
 * name, department id and name, doctor id, user name, network type, subsystem code and app
 * version. The constructor fills them once from CommonBusiConstant, DoctorSessionCache,
 * AppStateUtil, HnaaBusiConstant and the app version, but only when
 * HospitalFeatureFlags.isFeatureAlwaysOn() is true; otherwise every field stays null.
 * putAllBaseArgs then copies these values into a caller's map.
 */
package com.drarodor.framework.common.commonBean;

import app.home.AppStateUtil;
import app.home.HospitalFeatureFlags;
import app.util2.StringUtils;
import app.util2.VersionInfo;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;

import hospital.cache.DoctorSessionCache;

import java.util.HashMap;

/**
 * 描述 ：接口出入类所有公用参数
 */
public class AllBaseArgs {
    /**
     * 传给后台的 操作者的医生HISID
     */
    private String operatorDoctorHisId;
    /**
     * 传给后台的 操作者的医生的姓名
     */
    private String operatorDoctorName;
    /**
     * 传给后台的 操作者的医生所在的科室Id
     */
    private String operatorDeptId;
    /**
     * 传给后台的 操作者的医生所在的科室姓名
     */
    private String operatorDeptName;
    /**
     * 传给后台的 操作者的医生ID
     */
    private String operatorDocId;

    public AllBaseArgs() {
        // When the flag is false the constructor returns before any assignment, and putAllBaseArgs
        // later writes null for all nine keys.
        if (!HospitalFeatureFlags.isFeatureAlwaysOn()){
         return;
        }
        // Each getter reads live session values; the getters for doctor id and user name also
        // write their own field, so the assignments here only repeat that.
        this.operatorDoctorHisId = getOperatorDoctorHisId();
        this.operatorDoctorName = getOperatorDoctorName();
        this.operatorDeptId = getOperatorDeptId();
        this.operatorDeptName = getOperatorDeptName();
        this.operatorDocId = getOperatorDocId();
        this.operatorUserName = getOperatorUserName();
        this.netType = AppStateUtil.getNetType();
        this.sysCode = HnaaBusiConstant.getSysCode();
        this.appVersion = VersionInfo.getVersionName(BaseApplication.getAppContext());
    }

    private String operatorUserName;
    /**
     * 网络类型
     */
    private String netType;

    /**
     * 子系统编码
     */
    private String sysCode;

    private String appVersion;

    /**
     * Empty or null department codes become "", so the request carries an empty string rather than
     * null.
     */
    public String getOperatorDeptId() {
        String result = CommonBusiConstant.getInstance().getDeptCode();

        if (StringUtils.isEmpty(result)) {
            result = "";
        }
        return result;
    }

    public String getOperatorDeptName() {
        String result = CommonBusiConstant.getInstance().getDeptName();

        if (StringUtils.isEmpty(result)) {
            result = "";
        }
        return result;
    }

    /**
     * 获取操作者的医生ID
     *
     * @return String
     */
    public String getOperatorDocId() {
        DoctorSessionCache doctorSession = DoctorSessionCache.getInstance();
        if (doctorSession != null) {
            operatorDocId = doctorSession.getDocId();
        }
        if (StringUtils.isEmpty(operatorDocId)) {
            operatorDocId = "";
        }
        return operatorDocId;
    }

    /**
     * 获取操作者的医生HisID
     *
     * @return String
     */
    public String getOperatorDoctorHisId() {
        // Same null-to-empty rule as the department getters.
        String result = CommonBusiConstant.getInstance().getDoctorHisId();

        if (StringUtils.isEmpty(result)) {
            result = "";
        }
        return result;
    }

    public String getOperatorDoctorName() {
        String result = CommonBusiConstant.getInstance().getDoctorName();

        if (StringUtils.isEmpty(result)) {
            result = "";
        }
        return result;
    }

    /**
     * 获取操作者的用户名
     *
     * @return String
     */
    public String getOperatorUserName() {
        operatorUserName = CommonBusiConstant.getInstance().getUserName();

        if (StringUtils.isEmpty(operatorUserName)) {
            operatorUserName = "";
        }
        return operatorUserName;
    }

    /**
     * Copies the values captured at construction, not fresh getter results, so later session
     * changes are not seen; a null map is ignored.
     */
    public void putAllBaseArgs(HashMap<String, Object> mapResult) {
        if (mapResult == null) {
            return;
        }
        mapResult.put("operatorDoctorHisId", operatorDoctorHisId);
        mapResult.put("operatorDoctorName", operatorDoctorName);
        mapResult.put("operatorDeptId", operatorDeptId);
        mapResult.put("operatorDeptName", operatorDeptName);
        mapResult.put("operatorDocId", operatorDocId);
        mapResult.put("operatorUserName", operatorUserName);
        mapResult.put("netType", netType);
        mapResult.put("appVersion", appVersion);
        mapResult.put("sysCode", sysCode);
    }
}
