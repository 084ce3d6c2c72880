/*
 * Older request base that holds a function code set at construction, plus a hospital id, hospital
 * params and a token. The hospital id is resolved lazily from the hospital cache, and the hospital
 * params are filled only for one hospital code.
 */
package com.drarodor.framework.common.commonBean;

import android.text.TextUtils;

import app.storage.PrefsHelper;
import app.util2.LogUtil2;

import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;

import java.io.Serializable;

/**
 * 接口请求参数基类
 */
public class BaseArgs implements Serializable {
    private String token;
    private String funCode;
    /**
     * Starts as "", which makes getHosId take the cache fallback until setHosId stores a non-empty
     * value.
     */
    private String hosId = "";
    private String hosParams;


    public BaseArgs(String funCode) {
        setFunCode(funCode);
    }



    private void setFunCode(String funCode) {
        this.funCode = funCode;
    }

    /**
     * Reads the global branch id on each call and turns null into "".
     */
    public String getBranchHosp() {
        String hosId = HnaaBusiConstant.getInstance().getGloableBranchHosid();
        if (hosId == null) {
            hosId = "";
        }
        return hosId;
    }


    public String getFunCode() {
        return funCode;
    }

    public String getHosId() {
        LogUtil2.d("funCode==" + funCode + "===hosId===" + hosId);
        // The cached hospital id is stored in the field, so later calls and getHosParams see it
        // without another lookup.
        if(TextUtils.isEmpty(hosId)){
            Hospital hospitalCache = HospitalHolder.getInstance().getHospitalCache();
            if(hospitalCache != null && !TextUtils.isEmpty(hospitalCache.getHosId())){
                hosId = hospitalCache.getHosId();
            }
        }
        return hosId;
    }

    public String getHosParams() {
        // Compares the field as currently held, not getHosId(), so a cache fallback counts only
        // after getHosId has run; other hospitals get whatever setHosParams stored.
        if (HospitalCode.SHAOYIFU.getHospitalId().equals(hosId)) {
            hosParams = CommonBusiConstant.getCommonParams(PrefsHelper.getString("loginUserName" + hosId));
        }
        return hosParams;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setHosParams(String hosParams) {
        this.hosParams = hosParams;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Always returns ""; the value stored by setToken is not read here.
     */
    public String getToken() {
        return "";
    }
}
