/*
 * Request body as a map: base fields sit at the top level, and business fields go into the nested
 * map under "args". The constructor copies the base args first, then creates dataArgs and stores
 * it under "args", so putDataArgs writes straight into the body.
 */
package com.drarodor.framework.common.commonBean;

import app.home.HospitalFeatureFlags;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数：基础参数放在顶层，业务参数放在 "args" 中
 */
public class RequestParams extends HashMap<String, Object> {

    private Map<String, Object> dataArgs;


    public RequestParams(BaseArgs baseArgs) {
        setBaseArgs(baseArgs);
        dataArgs = new HashMap<>();
        this.put("args", dataArgs);
    }

    public void putDataArgs(String key, Object value) {
        dataArgs.put(key, value);
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.put("funCode", baseArgs.getFunCode());
        this.put("hosId", baseArgs.getHosId());
        this.put("token", baseArgs.getToken());
        this.put("hosParams", baseArgs.getHosParams());
        this.put("branchHosp", baseArgs.getBranchHosp());
        if (HospitalFeatureFlags.isFeatureAlwaysOn()) {
            AllBaseArgs allBaseArgs = new AllBaseArgs();
            allBaseArgs.putAllBaseArgs(this);
        }
    }

    /**
     * Null leaves the current "args" entry in place. The dataArgs field is not reassigned, so
     * putDataArgs keeps writing to the map made in the constructor.
     */
    public void setDataArgs(Map<String, Object> dataArgs) {
        if (dataArgs != null) {
            this.put("args", dataArgs);
        }
    }
}
