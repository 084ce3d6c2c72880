/*
 * Caches the system function configuration and the per-visit-type function lists taken from it, in
 * a lazily created singleton. The constructor gets the config from loadConfig, which reads
 * SystemFunctionCache and keeps the result only when its hospital id matches CommonBusiConstant's.
 * Each list getter fills its static field from the config on first call and substitutes an empty
 * list when the config or that list is missing, so the getters never return null. The find methods
 * search these lists by function code and return clones. setConfig persists a new config and
 * refreshes every field at once; clearCache nulls the fields.
 */
package hospital.cache;

import android.text.TextUtils;

import app.util2.StringUtils;

import app.cache2.SystemFunctionCache;

import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.HomeFunctionItem;
import com.drarodor.framework.common.commonbusiness.bean.SystemFunctionConfigSubject;
import com.drarodor.framework.common.commonbusiness.constants.HosVisitType;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;
import com.drarodor.framework.common.commonbusiness.dict.CommonConfigDict;
import com.drarodor.framework.common.constant.CommonBusiConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能配置缓存
 */
public class FunctionConfigCache {

    private static volatile FunctionConfigCache instance;// 单例

    /**
     * All state is static and shared. Each field starts null and is filled lazily by its getter or
     * all together by setConfig.
     */
    private static volatile List<CommonFunctionBean> inHospitalFunctions;
    private static volatile List<CommonFunctionBean> outPatientFunctions;
    private static volatile List<CommonFunctionBean> emergencyFunctions;
    private static volatile List<CommonFunctionBean> nurseBedFunctions;
    private static volatile List<HomeFunctionItem> homeFunctions;
    /**
     * Built by setConfig from the config's parameter dictionary list and reset by clearCache.
     */
    private static volatile Map<String, String> parameterMap;
    private static volatile SystemFunctionConfigSubject config;

    private FunctionConfigCache() {
        // Stores loadConfig's return value, which is null when the hospital id is empty or does
        // not match; the list getters then fall back to empty lists.
        config = loadConfig();
    }

    /**
     * 建立配置map
     */
    private Map<String, String> buildParameterMap(List<CommonConfigDict> commonConfigDictList) {
        // Returns an empty map, never null, for null or empty input.
        Map<String, String> parameterMap = new HashMap<>();
        if (commonConfigDictList == null || commonConfigDictList.isEmpty()) {

            return parameterMap;
        }

        for (CommonConfigDict item : commonConfigDictList) {
            // The first occurrence of a code wins, so for [A=1, A=2] the map holds A=1.
            if (!parameterMap.containsKey(item.getCode())) {

                parameterMap.put(item.getCode(), item.getItemValue());
            }
        }

        return parameterMap;
    }

    /**
     * 在列表里面查找功能
     */
    private synchronized <T extends CommonFunctionBean> CommonFunctionBean findFunction(String functionCode, List<T> configList) {
        if (configList == null || configList.size() == 0) {
            return null;
        }

        for (T func : configList) {
            // functionCode must be non-null here; the public find methods reject empty codes
            // before calling.
            if (functionCode.equals(func.getFunctionCode())) {


                // Hands out a clone, not the cached element itself.
                return func.clone();
            }
        }
        return null;
    }

    /**
     * 根据获取就诊类型返回对应功能的表
     */
    private List<CommonFunctionBean> getFunctionsByVisitType(HosVisitType visitType) {
        List<CommonFunctionBean> functionBeans = null;
        if (visitType == HosVisitType.HOSPITAL) {
            functionBeans = getInHospitalFunctions();
        } else if (visitType == HosVisitType.CLINIC) {
            functionBeans = getOutPatientFunctions();
        } else if (visitType == HosVisitType.EME) {
            functionBeans = getEmergencyFunctions();
        } else if (visitType == HosVisitType.NURSE_BED) {
            functionBeans = getNurseBedFunctions();
        }

        // A visit type outside the four handled ones leaves the list null, and the caller gets a
        // new empty list.
        if (functionBeans == null) {
            functionBeans = new ArrayList<>();
        }

        return functionBeans;
    }

    public static FunctionConfigCache getInstance() {
        if (instance == null) {
            synchronized (FunctionConfigCache.class) {
                if (instance == null) {
                    instance = new FunctionConfigCache();
                }
            }
        }
        return instance;
    }

    /**
     * 清除配置缓存
     */
    public void clearCache() {
        // The singleton is kept, so the constructor's loadConfig call does not run again. With
        // config null, the getters return empty lists until setConfig is called.
        config = null;
        inHospitalFunctions = null;
        outPatientFunctions = null;
        emergencyFunctions = null;
        nurseBedFunctions = null;
        homeFunctions = null;
        parameterMap = null;
    }

    public synchronized CommonFunctionBean findEmergencyFunction(String functionCode) {
        if (StringUtils.isEmpty(functionCode)) {
            return null;
        }

        return findFunction(functionCode, getEmergencyFunctions());
    }

    /**
     * 获取急诊功能配置
     */
    public synchronized List<CommonFunctionBean> getEmergencyFunctions() {
        // The config is consulted only while the field is null; once filled, even with an empty
        // list, the field is reused until setConfig or clearCache.
        if (emergencyFunctions == null && config != null) {

            emergencyFunctions = config.getEmergencyTreatmentConfig();
        }

        if (emergencyFunctions == null) {
            emergencyFunctions = new ArrayList<>();

        }

        return emergencyFunctions;
    }

    /**
     * 获取首页功能配置
     */
    public synchronized List<HomeFunctionItem> getHomeFunctions() {
        if (homeFunctions == null && config != null) {
            // Follows the same lazy fill, from the config's home function list.
            homeFunctions = config.getHod_fun_config();
        }

        if (homeFunctions == null) {
            homeFunctions = new ArrayList<>();

        }

        return homeFunctions;
    }

    public synchronized CommonFunctionBean findHomeFunction(String functionCode) {
        if (StringUtils.isEmpty(functionCode)) {
            return null;
        }

        // The generic call compiles only because HomeFunctionItem extends CommonFunctionBean; the
        // match comes back typed as the base bean.
        return findFunction(functionCode, getHomeFunctions());
    }

    public synchronized CommonFunctionBean findInHospitalFunction(String functionCode) {
        if (StringUtils.isEmpty(functionCode)) {
            return null;
        }

        return findFunction(functionCode, getInHospitalFunctions());
    }

    /**
     * 获取住院功能配置
     */
    public synchronized List<CommonFunctionBean> getInHospitalFunctions() {
        // Follows the same lazy fill and empty-list fallback as the emergency list.
        if (inHospitalFunctions == null && config != null) {
            inHospitalFunctions = config.getInHospitalConfig();
        }

        if (inHospitalFunctions == null) {
            inHospitalFunctions = new ArrayList<>();

        }

        return inHospitalFunctions;
    }

    public synchronized CommonFunctionBean findNurseBedFunction(String functionCode) {
        if (StringUtils.isEmpty(functionCode)) {
            return null;
        }

        return findFunction(functionCode, getNurseBedFunctions());
    }

    /**
     * 获取签约病床功能配置
     */
    public synchronized List<CommonFunctionBean> getNurseBedFunctions() {
        if (nurseBedFunctions == null && config != null) {
            nurseBedFunctions = config.getNurseBedCardConfig();
        }

        if (nurseBedFunctions == null) {
            nurseBedFunctions = new ArrayList<>();

        }

        return nurseBedFunctions;
    }

    public synchronized CommonFunctionBean findOutPatientFunction(String functionCode) {
        if (StringUtils.isEmpty(functionCode)) {
            return null;
        }

        return findFunction(functionCode, getOutPatientFunctions());
    }

    /**
     * 获取门诊功能配置
     */
    public synchronized List<CommonFunctionBean> getOutPatientFunctions() {
        if (outPatientFunctions == null && config != null) {
            outPatientFunctions = config.getOutPatientConfig();
        }

        if (outPatientFunctions == null) {
            outPatientFunctions = new ArrayList<>();

        }

        return outPatientFunctions;
    }

    /**
     * 获取指定就诊类型下的可选功能列表
     */
    public List<CommonFunctionBean> getSelectableFunctions(HosVisitType visitType) {
        // The method itself is not synchronized, but each list getter it reaches is.
        List<CommonFunctionBean> functionBeans = getFunctionsByVisitType(visitType);
        List<CommonFunctionBean> selectableFunctions = new ArrayList<>();
        if (functionBeans == null || functionBeans.size() == 0) {
            return selectableFunctions;
        }

        for (CommonFunctionBean funcNode : functionBeans) {
            String type = funcNode.getFunctionType();
            // Only functions whose type is the string "2" are selectable. The evaluation sheet and
            // any code that PatientHomeFunc.isSpecOutSideFunction accepts are skipped. For
            // example, types [1, 2, 2], where one type-2 item is the evaluation sheet, yield one
            // item.
            if ("2".equals(type)) {
                String funcCode = funcNode.getFunctionCode();

                if(PatientHomeFunc.EVALUATION_SHEET.getFunctionCode().equals(funcCode) ||
                        PatientHomeFunc.isSpecOutSideFunction(funcCode)){
                    continue;
                }

                selectableFunctions.add(funcNode);
            }

        }
        return selectableFunctions;
    }


    public synchronized SystemFunctionConfigSubject loadConfig() {
        // SystemFunctionCache is read only while the field is null, so a config already in memory
        // is not reloaded.
        if (config == null) {
            synchronized (FunctionConfigCache.class) {
                if (config == null) {
                    config = SystemFunctionCache.getInstance().getConfig();
                }
            }
        }
        String hosId = CommonBusiConstant.getHosId();
        // On an empty hospital id or a mismatch the method returns null but leaves the field set.
        // The constructor then overwrites the field with that null.
        if (!TextUtils.isEmpty(hosId)) {
            if (config != null && hosId.equals(config.getHosId())) {
                return config;
            }
        }
        return null;
    }

    public void setConfig(SystemFunctionConfigSubject config) {
        // Persists to SystemFunctionCache before updating memory; this.config assigns the static
        // field.
        SystemFunctionCache.getInstance().setConfig(config);
        this.config = config;
        if (config != null) {
            // Every list is rebuilt from the new config at once, so lists from an earlier config
            // do not survive. A list the config lacks stays null here and becomes empty on its
            // getter's next call.
            FunctionConfigCache.inHospitalFunctions = config.getInHospitalConfig();
            FunctionConfigCache.outPatientFunctions = config.getOutPatientConfig();
            FunctionConfigCache.emergencyFunctions = config.getEmergencyTreatmentConfig();
            FunctionConfigCache.nurseBedFunctions = config.getNurseBedCardConfig();
            FunctionConfigCache.homeFunctions = config.getHod_fun_config();
            FunctionConfigCache.parameterMap = buildParameterMap(config.getMnParameterDictTOList());

        } else {
            // With a null config every field becomes empty rather than null, so the getters return
            // these lists without reading the config.
            FunctionConfigCache.inHospitalFunctions = new ArrayList<>();
            FunctionConfigCache.outPatientFunctions = new ArrayList<>();
            FunctionConfigCache.emergencyFunctions = new ArrayList<>();
            FunctionConfigCache.nurseBedFunctions = new ArrayList<>();
            FunctionConfigCache.homeFunctions = new ArrayList<>();
            FunctionConfigCache.parameterMap = new HashMap<>();
        }

    }

}
