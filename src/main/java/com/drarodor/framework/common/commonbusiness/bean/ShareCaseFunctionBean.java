/*
 * Collects the function items to show when sharing a case, together with patient, hospital,
 * integration and doctor identifiers. addFuncBean and removeFuncBean edit functionList in place,
 * ignoring null items and duplicates. clearData empties that same list and resets the patient and
 * hospital fields. The list starts as an empty ArrayList; replacing it with null through
 * setFunctionList makes add and remove do nothing.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareCaseFunctionBean implements Serializable {

    /**
     * 分享病例  接收的功能项实体类
     */

    /**
     * 需要展示的功能项列表
     */
    private List<CommonFunctionBean> functionList = new ArrayList<>();

    /**
     * 就诊人ID
     */
    private String patientId;

    /**
     * 当前默认的就诊人 所属 医院
     */
    private String hosId;

    /**
     * 当前就诊人选择的 集成信息医院
     */
    private String branchHosp;

    /**
     * 是否集成标志
     */
    private String integrationType;

    /**
     * 当前登录的 医生的his ID
     */
    private String doctorHisId;

    /**
     * 来自activity
     */
    private String fromActivity;

    public void addFuncBean(CommonFunctionBean functionBean){
        if (functionBean == null){
            return;
        }
        // Duplicates are skipped using contains, so what counts as equal follows
        // CommonFunctionBean's equals.
        if (functionList != null && !functionList.contains(functionBean)){
            functionList.add(functionBean);
        }
    }

    /**
     * Empties the existing list object rather than replacing it, so a list obtained earlier from
     * getFunctionList is emptied too. doctorHisId and fromActivity are left unchanged.
     */
    public void clearData(){
        if (functionList!=null){
            functionList.clear();
        }
        patientId = "";
        hosId = "";
        branchHosp = "";
        // Reset to "0" rather than "", unlike the three fields above.
        integrationType = "0";
    }

    public String getBranchHosp() {
        return branchHosp;
    }

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public String getFromActivity() {
        return fromActivity;
    }

    public List<CommonFunctionBean> getFunctionList() {
        return functionList;
    }

    public String getHosId() {
        return hosId;
    }

    public String getIntegrationType() {
        return integrationType;
    }

    public String getPatientId() {
        return patientId;
    }

    public void removeFuncBean(CommonFunctionBean functionBean){
        if (functionBean == null){
            return;
        }
        // List.remove(Object) drops only the first equal element.
        if (functionList != null && functionList.contains(functionBean)){
            functionList.remove(functionBean);
        }
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    public void setFromActivity(String fromActivity) {
        this.fromActivity = fromActivity;
    }

    /**
     * Stores the given list itself, so later add, remove and clear calls change that caller-owned
     * list.
     */
    public void setFunctionList(List<CommonFunctionBean> functionList) {
        this.functionList = functionList;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setIntegrationType(String integrationType) {
        this.integrationType = integrationType;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
