/*
 * Holds key/value system configuration, stored in preferences as JSON under "configMapStr" plus
 * the current hospital id. setConfigMap keeps the map in memory and writes it out. getConfigMap
 * and getConfig parse the stored JSON again on every call, so each read reflects what is stored
 * for the hospital that is current at that moment.
 */
package com.drarodor.framework.common.commonBean;

import app.storage.PrefsHelper;
import app.util2.JsonUtils;
import app.util2.LogUtil2;

import com.drarodor.framework.common.constant.CommonBusiConstant;

import hospital.cache.PatientCache;

import java.util.HashMap;
import java.util.Map;

public class SystemConfigHolder {
    private static volatile SystemConfigHolder instance;
    private Map configMap;

    public static SystemConfigHolder getInstance() {
        if (instance == null) {
            // The lock is on PatientCache.class, not on this class, so this first creation
            // contends with any other code that locks PatientCache.class.
            synchronized (PatientCache.class) {
                if (instance == null) {
                    instance = new SystemConfigHolder();
                }
            }
        }
        return instance;
    }

    /**
     * 从缓存当中 获取 Map
     *
     * @return
     */
    private Map getConfigMapFromCache() {
        String configMapStr = PrefsHelper.getString("configMapStr"+ CommonBusiConstant.getHosId());
        Map map = JsonUtils.parseJsonObject(configMapStr);
        // A null result from the parser becomes an empty map, so callers never get null from here.
        if (map == null) {
            map = new HashMap();
        }
        return map;
    }

    /**
     * A missing key and an empty map both give ""; a stored value that is not a String fails at
     * the cast with ClassCastException.
     */
    public String getConfig(String key) {
        Map configMap = getConfigMap();
        String value = "";
        if (configMap != null && getConfigMap().size() != 0) {
            value = (String) getConfigMap().get(key);
        }
        if (value == null) {
            value = "";
        }
        return value;
    }


    public Map getConfigMap() {
        configMap = getConfigMapFromCache();
        return configMap;
    }

    /**
     * 缓存到本地,并且实例变量 记录到内存
     *
     * @param configMap
     */
    public void setConfigMap(Map configMap) {
        LogUtil2.info("configmap=" + JsonUtils.toJsonString(configMap));
        // Null is ignored: memory and storage keep their values, though the null is still logged.
        if (configMap != null) {
            this.configMap = configMap;
            saveConfigMap(configMap);
        }
    }

    private void saveConfigMap(Map configMap) {
        String configStr = JsonUtils.toJsonString(configMap);
        LogUtil2.debug("configStr = " + configStr);
        PrefsHelper.putString("configMapStr"+ CommonBusiConstant.getHosId(), configStr);
    }
}
