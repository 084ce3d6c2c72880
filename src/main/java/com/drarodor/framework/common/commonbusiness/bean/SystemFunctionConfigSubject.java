/*
 * Holds one hospital's function and dictionary configuration as a plain mutable bean: per-screen
 * function lists, home-page function items and parameters, and a set of dictionary lists. Every
 * field is private and reached only through a matching getter and setter. There is no logic,
 * default or validation, so each field stays null until its setter is called. Setters keep the
 * passed reference and getters return it unchanged, so a caller that edits a returned list edits
 * the state held here.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.dict.AckIndicatorDict;
import com.drarodor.framework.common.commonbusiness.dict.CommonConfigDict;
import com.drarodor.framework.common.commonbusiness.dict.EmergencyIndicatorDict;
import com.drarodor.framework.common.commonbusiness.dict.ExecuteOperationDict;
import com.drarodor.framework.common.commonbusiness.dict.ExecuteResultDict;
import com.drarodor.framework.common.commonbusiness.dict.ModuleDict;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixDict;
import com.drarodor.framework.common.commonbusiness.dict.NursingClassDict;
import com.drarodor.framework.common.commonbusiness.dict.OrderClassDict;
import com.drarodor.framework.common.commonbusiness.dict.OrderPerformLabel;
import com.drarodor.framework.common.commonbusiness.dict.PPDSkinTestResultDict;
import com.drarodor.framework.common.commonbusiness.dict.PatientConditionDict;
import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaDict;
import com.drarodor.framework.common.commonbusiness.dict.PushMessageSettingDict;
import com.drarodor.framework.common.commonbusiness.dict.SkinTestResultDict;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance works only when every non-null field value is itself
 * serializable, so any value stored in these fields must allow that.
 */
public class SystemFunctionConfigSubject implements Serializable {

    /**
     * Hospital identifier for the configuration; nothing here checks that it is set or that the
     * lists belong to it.
     */
    private String hosId;

    //门急诊界面
    private List<CommonFunctionBean> outPatientConfig;

    //住院界面
    private List<CommonFunctionBean> inHospitalConfig;

    //护士床卡
    private List<CommonFunctionBean> nurseBedCardConfig;

    //急救车界面
    private List<CommonFunctionBean> emergencyTreatmentConfig;
    //首页功能配置
    private List<HomeFunctionItem> hod_fun_config;
    //首页参数配置
    private  JSONObject hod_params_config;

    //护理巡视
    private ZalroLiaDict dictDataMap;
    //护理以及护士班次字典
    private List<NursingClassDict> mnNursingClassDictVPOJOList;
    //医嘱类型字典表
    private List<OrderClassDict> mnOrderClassDictVPOJOList;
    //医嘱执行标记字典
    private List<OrderPerformLabel> performLabelDictPOJOList;
    //医嘱分发及业务办理常量表
    private List<CommonConfigDict> mnParameterDictTOList;

    //患者情况注意指标信息
    private List<PatientConditionDict> mnPatientConditionDictVPOJOList;

    /**
     * ModuleDict entries; like the other dictionary lists it has no default, so readers must
     * handle both null and empty.
     */
    private List<ModuleDict> mnModuleDictPOJOList;

    private List<PushMessageSettingDict> mnMessageDictPOJOList;

    /**
     * Ordinary skin-test results, kept apart from the PPD results below in a list of a different
     * element type.
     */
    private List<SkinTestResultDict> mnSkinTestResultDictPOJOList;

    /**
     * PPD skin-test results; filling this list does not fill the ordinary skin-test list above,
     * and the reverse also holds.
     */
    private List<PPDSkinTestResultDict> mnPpdSkinTestResultDictPOJOList;

    private List<AckIndicatorDict> mnAckIndicatorDictVPOJOList;

    private List<EmergencyIndicatorDict> mnEmergencyIndicatorDictVPOJOList;

    /**
     * Element type is SelsaTixDict, separate from the single ZalroLiaDict in dictDataMap; setting
     * one field leaves the other untouched.
     */
    private List<SelsaTixDict> mnPatrolDictTOTwoList;

    /**
     * Execute-result entries, independent of the execute-operation list below; nothing here links
     * an operation to a result.
     */
    private List<ExecuteResultDict> mnExecuteResultDictTOList;

    private List<ExecuteOperationDict> mnExecuteOperationDictTOList;

    /**
     * Returns a single ZalroLiaDict object, not a list, unlike the other dictionary getters.
     */
    public ZalroLiaDict getDictDataMap() {
        return dictDataMap;
    }

    public List<CommonFunctionBean> getEmergencyTreatmentConfig() {
        return emergencyTreatmentConfig;
    }

    /**
     * The snake_case accessor name defines the property name hod_fun_config, so renaming it
     * changes the key that property-based JSON mappers such as fastjson read and write.
     */
    public List<HomeFunctionItem> getHod_fun_config() {
        return hod_fun_config;
    }

    /**
     * Returns the fastjson JSONObject itself, so callers read parameters by key, and any edit they
     * make changes the object held here.
     */
    public JSONObject getHod_params_config() {
        return hod_params_config;
    }

    /**
     * Returns null when setHosId was never called, since the field has no default.
     */
    public String getHosId() {
        return hosId;
    }

    /**
     * Returns the stored list as is, so adding or removing items through it changes this bean's
     * configuration.
     */
    public List<CommonFunctionBean> getInHospitalConfig() {
        return inHospitalConfig;
    }

    public List<AckIndicatorDict> getMnAckIndicatorDictVPOJOList() {
        return mnAckIndicatorDictVPOJOList;
    }

    public List<EmergencyIndicatorDict> getMnEmergencyIndicatorDictVPOJOList() {
        return mnEmergencyIndicatorDictVPOJOList;
    }

    public List<ExecuteOperationDict> getMnExecuteOperationDictTOList() {
        return mnExecuteOperationDictTOList;
    }

    public List<ExecuteResultDict> getMnExecuteResultDictTOList() {
        return mnExecuteResultDictTOList;
    }

    public List<PushMessageSettingDict> getMnMessageDictPOJOList() {
        return mnMessageDictPOJOList;
    }

    public List<ModuleDict> getMnModuleDictPOJOList() {
        return mnModuleDictPOJOList;
    }

    public List<NursingClassDict> getMnNursingClassDictVPOJOList() {
        return mnNursingClassDictVPOJOList;
    }

    public List<OrderClassDict> getMnOrderClassDictVPOJOList() {
        return mnOrderClassDictVPOJOList;
    }

    public List<CommonConfigDict> getMnParameterDictTOList() {
        return mnParameterDictTOList;
    }

    public List<PatientConditionDict> getMnPatientConditionDictVPOJOList() {
        return mnPatientConditionDictVPOJOList;
    }

    /**
     * Name and element type differ: the list holds SelsaTixDict items under the
     * mnPatrolDictTOTwoList property.
     */
    public List<SelsaTixDict> getMnPatrolDictTOTwoList() {
        return mnPatrolDictTOTwoList;
    }

    public List<PPDSkinTestResultDict> getMnPpdSkinTestResultDictPOJOList() {
        return mnPpdSkinTestResultDictPOJOList;
    }

    public List<SkinTestResultDict> getMnSkinTestResultDictPOJOList() {
        return mnSkinTestResultDictPOJOList;
    }

    public List<CommonFunctionBean> getNurseBedCardConfig() {
        return nurseBedCardConfig;
    }

    public List<CommonFunctionBean> getOutPatientConfig() {
        return outPatientConfig;
    }

    public List<OrderPerformLabel> getPerformLabelDictPOJOList() {
        return performLabelDictPOJOList;
    }

    /**
     * Replaces the reference outright; passing null clears the dictionary rather than keeping the
     * old one.
     */
    public void setDictDataMap(ZalroLiaDict dictDataMap) {
        this.dictDataMap = dictDataMap;
    }

    public void setEmergencyTreatmentConfig(List<CommonFunctionBean> emergencyTreatmentConfig) {
        this.emergencyTreatmentConfig = emergencyTreatmentConfig;
    }

    /**
     * Must keep the same hod_fun_config suffix as its getter, or bean-based mappers no longer pair
     * them as one property.
     */
    public void setHod_fun_config(List<HomeFunctionItem> hod_fun_config) {
        this.hod_fun_config = hod_fun_config;
    }

    /**
     * Stores the given JSONObject without copying, so later changes the caller makes to it show up
     * here.
     */
    public void setHod_params_config(JSONObject hod_params_config) {
        this.hod_params_config = hod_params_config;
    }

    /**
     * Accepts any string, including null or empty; no format is enforced.
     */
    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    /**
     * Stores the caller's list reference; a later clear or add by the caller alters this bean.
     */
    public void setInHospitalConfig(List<CommonFunctionBean> inHospitalConfig) {
        this.inHospitalConfig = inHospitalConfig;
    }

    public void setMnAckIndicatorDictVPOJOList(List<AckIndicatorDict> mnAckIndicatorDictVPOJOList) {
        this.mnAckIndicatorDictVPOJOList = mnAckIndicatorDictVPOJOList;
    }

    public void setMnEmergencyIndicatorDictVPOJOList(List<EmergencyIndicatorDict> mnEmergencyIndicatorDictVPOJOList) {
        this.mnEmergencyIndicatorDictVPOJOList = mnEmergencyIndicatorDictVPOJOList;
    }

    public void setMnExecuteOperationDictTOList(List<ExecuteOperationDict> mnExecuteOperationDictTOList) {
        this.mnExecuteOperationDictTOList = mnExecuteOperationDictTOList;
    }

    public void setMnExecuteResultDictTOList(List<ExecuteResultDict> mnExecuteResultDictTOList) {
        this.mnExecuteResultDictTOList = mnExecuteResultDictTOList;
    }

    public void setMnMessageDictPOJOList(List<PushMessageSettingDict> mnMessageDictPOJOList) {
        this.mnMessageDictPOJOList = mnMessageDictPOJOList;
    }

    public void setMnModuleDictPOJOList(List<ModuleDict> mnModuleDictPOJOList) {
        this.mnModuleDictPOJOList = mnModuleDictPOJOList;
    }

    public void setMnNursingClassDictVPOJOList(List<NursingClassDict> mnNursingClassDictVPOJOList) {
        this.mnNursingClassDictVPOJOList = mnNursingClassDictVPOJOList;
    }

    public void setMnOrderClassDictVPOJOList(List<OrderClassDict> mnOrderClassDictVPOJOList) {
        this.mnOrderClassDictVPOJOList = mnOrderClassDictVPOJOList;
    }

    public void setMnParameterDictTOList(List<CommonConfigDict> mnParameterDictTOList) {
        this.mnParameterDictTOList = mnParameterDictTOList;
    }

    public void setMnPatientConditionDictVPOJOList(List<PatientConditionDict> mnPatientConditionDictVPOJOList) {
        this.mnPatientConditionDictVPOJOList = mnPatientConditionDictVPOJOList;
    }

    /**
     * Pairs with getMnPatrolDictTOTwoList; both must keep this exact name for the property to map.
     */
    public void setMnPatrolDictTOTwoList(List<SelsaTixDict> mnPatrolDictTOTwoList) {
        this.mnPatrolDictTOTwoList = mnPatrolDictTOTwoList;
    }

    public void setMnPpdSkinTestResultDictPOJOList(List<PPDSkinTestResultDict> mnPpdSkinTestResultDictPOJOList) {
        this.mnPpdSkinTestResultDictPOJOList = mnPpdSkinTestResultDictPOJOList;
    }

    public void setMnSkinTestResultDictPOJOList(List<SkinTestResultDict> mnSkinTestResultDictPOJOList) {
        this.mnSkinTestResultDictPOJOList = mnSkinTestResultDictPOJOList;
    }

    public void setNurseBedCardConfig(List<CommonFunctionBean> nurseBedCardConfig) {
        this.nurseBedCardConfig = nurseBedCardConfig;
    }

    /**
     * Like the other setters, keeps the given reference and does no null or duplicate checks on
     * the items.
     */
    public void setOutPatientConfig(List<CommonFunctionBean> outPatientConfig) {
        this.outPatientConfig = outPatientConfig;
    }

    public void setPerformLabelDictPOJOList(List<OrderPerformLabel> performLabelDictPOJOList) {
        this.performLabelDictPOJOList = performLabelDictPOJOList;
    }
}
