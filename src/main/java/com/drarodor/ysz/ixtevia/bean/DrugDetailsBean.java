/*
 * Holds one prescription line item: drug identity, dosing, frequency, course, pharmacy, price, and
 * the prescription and order identifiers it belongs to. Every field is a plain String or int
 * behind a getter and setter pair, with no validation or conversion. Values that look numeric,
 * such as amount, dosage and unitPrice, therefore stay text, and any parsing or arithmetic is left
 * to the caller. getUnits is the only getter with logic: it replaces an empty unit with an empty
 * string before returning it. Serializable works here because every field is a String or an int.
 */
package com.drarodor.ysz.ixtevia.bean;

import app.util2.StringUtils;

import java.io.Serializable;

public class DrugDetailsBean implements Serializable{

    /**
     * This is an int here, while DrugPreseBean keeps its caflag as a String, so code that copies
     * between the two beans has to convert the value.
     */
    private int caflag;	//	ca标志位
    private String administration;//	用法
    private String amount;//	用量
    private String countUnit;//	计量单位
    private String deptId;//	所属科室id
    private String dispensaryCode;//	药房代码
    private String dispensaryName;//	药房名称
    /**
     * Per-dose quantity kept as text. It is separate from amount, and nothing in this class
     * derives one from the other.
     */
    private String dosage;//	每次剂量
    private String dosageUnits;//	每次剂量单位
    /**
     * Has the same description as dosageUnits but is an independent field with its own getter and
     * setter. Setting one leaves the other untouched, so a reader gets only what was stored into
     * that particular field.
     */
    private String doseUnits;//	每次剂量单位
    private String drugCode;//	药品代码
    private String drugName;//	药品名
    private String drugSpec;//	药品规格
    private String duration;//	疗程
    private String durationUnits;//	疗程单位
    private String firmId;//	药品生产厂家
    private String freqDetail;//	执行频率代码
    private String frequence;//	频率
    private String hosId;//	院区
    /**
     * Stored as a String, so the 0 and 1 flags have to be compared as text rather than as numbers.
     */
    private String ifReplaceFry;//	是否允许代煎 0为不允许，1为允许
    private String itemClass;//	药品类
    private String itemNo;//	处方明细流水号
    private String onceUsed;//	是否一次用量 1：一次用量 0：不是
    private String orderId;//	领取处方用的orderId
    private String orderPatientId;//	领取处方用的患者id
    private String orderStatus;//	领取处方用的状态
    private String orderType;//	领取处方类型
    private String prescNo;//	处方号
    private String prescType;//	处方类型
    /**
     * Shares its description with itemNo but is stored separately, and this class never checks
     * that the two agree.
     */
    private String recipeItemId;//	处方明细流水号
    private String registerId;//	领取处方ID
    private String repetition;//	是否不取整数
    private String serialNo;//	序列号
    private String severity;//	紧急程度
    /**
     * Kept as unparsed text, so a malformed price only surfaces where a caller converts it.
     */
    private String unitPrice;//	单价
    private String units;//	药品单位
    private String createTime;//	处方创建时间
    private String deptName;//	科室名称
    private String doctorId;//	医生/开方人id
    private String doctorName;//	医生/开方人姓名
    private String eventNo;//	事件流水号
    private String id;//	处方id

    public String getAdministration() {
        return administration;
    }

    public String getAmount() {
        return amount;
    }

    public int getCaflag() {
        return caflag;
    }

    public String getCountUnit() {
        return countUnit;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDispensaryCode() {
        return dispensaryCode;
    }

    public String getDispensaryName() {
        return dispensaryName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDosage() {
        return dosage;
    }

    public String getDosageUnits() {
        return dosageUnits;
    }

    public String getDoseUnits() {
        return doseUnits;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getDrugSpec() {
        return drugSpec;
    }

    public String getDuration() {
        return duration;
    }

    public String getDurationUnits() {
        return durationUnits;
    }

    public String getEventNo() {
        return eventNo;
    }

    public String getFirmId() {
        return firmId;
    }

    public String getFreqDetail() {
        return freqDetail;
    }

    public String getFrequence() {
        return frequence;
    }

    public String getHosId() {
        return hosId;
    }

    public String getId() {
        return id;
    }

    public String getIfReplaceFry() {
        return ifReplaceFry;
    }

    public String getItemClass() {
        return itemClass;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getOnceUsed() {
        return onceUsed;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderPatientId() {
        return orderPatientId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPrescNo() {
        return prescNo;
    }

    public String getPrescType() {
        return prescType;
    }

    public String getRecipeItemId() {
        return recipeItemId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getRepetition() {
        return repetition;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getSeverity() {
        return severity;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    /**
     * Returns units, but first replaces it with "" whenever StringUtils.isEmpty flags it and
     * writes that back into the field. The getter therefore changes state, and later calls return
     * the stored "" directly. Every other getter in this class returns its field unchanged.
     */
    public String getUnits() {
        if (StringUtils.isEmpty(units)) {
            units="";
        }
        return units;
    }


    public void setAdministration(String administration) {
        this.administration = administration;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCaflag(int caflag) {
        this.caflag = caflag;
    }

    public void setCountUnit(String countUnit) {
        this.countUnit = countUnit;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDispensaryCode(String dispensaryCode) {
        this.dispensaryCode = dispensaryCode;
    }

    public void setDispensaryName(String dispensaryName) {
        this.dispensaryName = dispensaryName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setDosageUnits(String dosageUnits) {
        this.dosageUnits = dosageUnits;
    }

    public void setDoseUnits(String doseUnits) {
        this.doseUnits = doseUnits;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setDrugSpec(String drugSpec) {
        this.drugSpec = drugSpec;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDurationUnits(String durationUnits) {
        this.durationUnits = durationUnits;
    }

    public void setEventNo(String eventNo) {
        this.eventNo = eventNo;
    }

    public void setFirmId(String firmId) {
        this.firmId = firmId;
    }

    public void setFreqDetail(String freqDetail) {
        this.freqDetail = freqDetail;
    }

    public void setFrequence(String frequence) {
        this.frequence = frequence;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfReplaceFry(String ifReplaceFry) {
        this.ifReplaceFry = ifReplaceFry;
    }

    public void setItemClass(String itemClass) {
        this.itemClass = itemClass;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setOnceUsed(String onceUsed) {
        this.onceUsed = onceUsed;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderPatientId(String orderPatientId) {
        this.orderPatientId = orderPatientId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrescNo(String prescNo) {
        this.prescNo = prescNo;
    }

    public void setPrescType(String prescType) {
        this.prescType = prescType;
    }

    public void setRecipeItemId(String recipeItemId) {
        this.recipeItemId = recipeItemId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setRepetition(String repetition) {
        this.repetition = repetition;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Stores whatever it receives. The replacement in getUnits happens only on read, so a value
     * set here stays in the field until the next getUnits call.
     */
    public void setUnits(String units) {
        this.units = units;
    }

}
