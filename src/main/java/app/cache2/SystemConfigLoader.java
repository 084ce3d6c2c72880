/*
 * Parses a JSON response, takes its "data" object and applies it twice. It is stored once as a
 * function-config bean in FunctionConfigCache, and once by copying its "hod_params_config" object
 * into SystemConfigHolder as a map. Both helpers return early when "data" is missing, so such a
 * response changes neither.
 */
package app.cache2;

import app.util2.JsonUtils;
import hospital.cache.FunctionConfigCache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.framework.common.commonbusiness.bean.SystemFunctionConfigSubject;
import com.drarodor.framework.common.constant.CommonBusiConstant;

import java.util.Map;

/**
 * 重载：系统功能配置、启用配置
 */
public class SystemConfigLoader {

    /**
     * 系统功能配置
     */
    private static void applySystemFunctions(JSONObject data) {
        if (data == null) {
            return;
        }
        SystemFunctionConfigSubject config = (SystemFunctionConfigSubject) JsonUtils.parseObject(data.toJSONString(), SystemFunctionConfigSubject.class);
        // The parsed config is stamped with the current hospital ID before caching; if parsing
        // yields null, setConfig still receives null.
        if (config != null) {
            config.setHosId(CommonBusiConstant.getHosId());
        }
        // 缓存功能配置文件
        FunctionConfigCache.getInstance().setConfig(config);
    }

    /**
     * 配置启用管理
     */
    private static void applyConfigMap(JSONObject data) { // 保存下来
        if (data == null) {
            return;
        }
        JSON json = JsonUtils.getObjectSafe("hod_params_config", data);
        // Only the "hod_params_config" object is kept; without it the holder's map is left
        // untouched.
        if (null != json) { // 系统功能项配置启用设置
            Map _limits = JsonUtils.parseJsonObject(json.toJSONString());
            SystemConfigHolder.getInstance().setConfigMap(_limits);
        }
    }

    public static void load(String resp) {
        final JSONObject data = JsonUtils.getObjectSafe("data", JsonUtils.parseJsonObject(resp));
        applySystemFunctions(data);
        applyConfigMap(data);
    }
}
