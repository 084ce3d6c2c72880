/*
 * Generic request envelope that wraps a typed args payload together with the operator fields from
 * AllBaseArgs and routing fields: function code, hospital id, token, branch hospital, hospital
 * params and device id. The constructor captures the routing values once, and convert2JsonParams
 * serialises the whole object through JsonUtils.
 */
package com.drarodor.framework.common.commonBean;

import app.storage.PrefsHelper;
import app.util2.JsonUtils;

import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;

import java.io.Serializable;

/**
 * 描述 ：接口出入类(新接口请求统一泛型类)
 */
public class CommonBaseArgs<T> extends AllBaseArgs implements Serializable {

    public T args;
    private String funCode;
    private String hosId;
    private String token;
    private String branchHosp;
    private String hosParams;
    private String deviceId;


    public CommonBaseArgs(T args) {
        // super() fills the operator fields before any routing field is set.
        super();
        setArgs(args);
        // hosId must be set before getHosParams runs, because that check compares the hosId field.
        hosId = getHosId();
        token = getToken();
        branchHosp = getBranchHosp();
        hosParams = getHosParams();
        deviceId = getDeviceId();
    }

    /**
     * A null funCode leaves funCode unset, because setFunCode ignores null.
     */
    public CommonBaseArgs(T args, String funCode) {
        this(args);
        setFunCode(funCode);
    }


    public String convert2JsonParams(){
        return JsonUtils.toJsonString(this);
    }

    public T getArgs() {
        return args;
    }

    public String getDeviceId() {
        return CommonBusiConstant.instance.getDeviceId();
    }

    /**
     * Static, so it reads only the global branch id and turns null into "".
     */
    public static String getBranchHosp() {
        String hosId = HnaaBusiConstant.getInstance().getGloableBranchHosid();
        if (hosId == null) {
            hosId = "";
        }
        return hosId;
    }


    public String getFunCode() {
        return funCode;
    }

    public static String getHosId() {
        return CommonBusiConstant.getHosId();
    }

    public String getHosParams() {
        // Only this hospital code gets params built from the stored login user name under
        // "loginUserName" + hosId; for others the field keeps its current value.
        if (HospitalCode.SHAOYIFU.getHospitalId().equals(hosId)){
            hosParams = CommonBusiConstant.getCommonParams(PrefsHelper.getString("loginUserName" + hosId));
        }
        return hosParams;
    }

    /**
     * Static and always "", so the token captured by the constructor is "".
     */
    public static String getToken() {
        return "";
    }

    public void setArgs(T args) {
        // setArgs, setFunCode, setHosId and setToken ignore null and keep the current value; the
        // other setters accept null.
        if (args != null) {
            this.args = args;
        }
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }


    private void setFunCode(String funCode) {
        if (funCode != null) {
            this.funCode = funCode;
        }
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setHosId(String hosId) {
        if (hosId != null) {
            this.hosId = hosId;
        }
    }

    public void setHosParams(String hosParams) {
        this.hosParams = hosParams;
    }

    public void setToken(String token) {
        if (token != null) {
            this.token = token;
        }
    }

}
