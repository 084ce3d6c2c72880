/*
 * Holds one blood bag in a handover between departments: patient and bag details, the handing-over
 * side (trans* fields), the receiving side (accept* fields), a status code and a selection flag.
 * Apart from plain accessors it derives two values. getBloodInfoText joins the non-empty blood
 * details into one display string. haveTfrHandoverInfo tells whether either handover time is set.
 * No field is validated or defaulted, so any of them can be null.
 */
package com.drarodor.mobilenurse_library.criteria.entity.blood;

import android.text.TextUtils;

/**
 * <p>
 * description：科间输血交接，血袋信息
 */
public class TfrHandoverDeptBloodEntity {
    /**
     * Identifier of this entry itself, stored separately from patientId and bloodId.
     */
    private String id;
    private String patientId;//病人ID
    private String name;//姓名
    private String sex;//性别
    private String bedLabel;//病床标签
    private String bloodId;//血袋号
    private String bloodAboType;//血型ABO
    private String bloodRhType;//血型RHD
    private String bloodTypeCode;//成分编码
    private String bloodType;//成分名称
    private String capacity;//输血量
    private String units;//输血量单位
    /**
     * Status code stored as given; this class defines no values for it.
     */
    private Integer status;//状态

    private String transWardCode;//转出科室ID
    private String transWardName;//转出科室名称
    private String transEmpId;//转出人ID
    private String transEmpName;//转出人姓名
    /**
     * Only the presence of this time and acceptDateTime is checked here, by haveTfrHandoverInfo.
     */
    private Long transDateTime;//转出时间
    private String acceptWardCode;//转入科室ID
    private String acceptWardName;//转入科室名称
    private String acceptEmpId;//转入人ID
    private String acceptEmpName;//转入人姓名
    private Long acceptDateTime;//转入时间
    /**
     * Selection flag exposed as the boolean property checked through isChecked and setChecked;
     * nothing else in this class reads it.
     */
    private boolean isChecked;

    public Long getAcceptDateTime() {
        return acceptDateTime;
    }

    public String getAcceptEmpId() {
        return acceptEmpId;
    }

    public String getAcceptEmpName() {
        return acceptEmpName;
    }

    public String getAcceptWardCode() {
        return acceptWardCode;
    }

    public String getAcceptWardName() {
        return acceptWardName;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public String getBloodAboType() {
        return bloodAboType;
    }

    public String getBloodId() {
        return bloodId;
    }

    //血袋信息展示文本
    public String getBloodInfoText() {
        // Appends each non-empty part in the order ABO, Rh, component name, capacity, units. Every
        // part after ABO is preceded by a space except units, which attach directly to the
        // capacity. With ABO A, Rh empty, component X, capacity 200 and units ml the result is "A
        // X 200ml". An empty ABO leaves a leading space, and all parts empty give an empty string.
        String combinationVaildContent = "";
        if (!TextUtils.isEmpty(getBloodAboType()))
            combinationVaildContent += getBloodAboType();
        if (!TextUtils.isEmpty(getBloodRhType()))
            combinationVaildContent += " " + getBloodRhType();
        if (!TextUtils.isEmpty(getBloodType()))
            combinationVaildContent += " " + getBloodType();
        if (!TextUtils.isEmpty(getCapacity()))
            combinationVaildContent += " " + getCapacity();
        if (!TextUtils.isEmpty(getUnits()))
            combinationVaildContent += getUnits();
        return combinationVaildContent;
    }

    public String getBloodRhType() {
        return bloodRhType;
    }

    public String getBloodType() {
        return bloodType;
    }

    public String getBloodTypeCode() {
        return bloodTypeCode;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getSex() {
        return sex;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getTransDateTime() {
        return transDateTime;
    }

    public String getTransEmpId() {
        return transEmpId;
    }

    public String getTransEmpName() {
        return transEmpName;
    }

    public String getTransWardCode() {
        return transWardCode;
    }

    public String getTransWardName() {
        return transWardName;
    }

    public String getUnits() {
        return units;
    }

    public boolean haveTfrHandoverInfo() {
        // True when either the handing-over or the acceptance time is set, so a bag handed over
        // but not yet accepted already counts; a set name or ward alone does not count.
        return transDateTime != null || acceptDateTime != null;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAcceptDateTime(Long acceptDateTime) {
        this.acceptDateTime = acceptDateTime;
    }

    public void setAcceptEmpId(String acceptEmpId) {
        this.acceptEmpId = acceptEmpId;
    }

    public void setAcceptEmpName(String acceptEmpName) {
        this.acceptEmpName = acceptEmpName;
    }

    public void setAcceptWardCode(String acceptWardCode) {
        this.acceptWardCode = acceptWardCode;
    }

    public void setAcceptWardName(String acceptWardName) {
        this.acceptWardName = acceptWardName;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setBloodAboType(String bloodAboType) {
        this.bloodAboType = bloodAboType;
    }

    public void setBloodId(String bloodId) {
        this.bloodId = bloodId;
    }

    public void setBloodRhType(String bloodRhType) {
        this.bloodRhType = bloodRhType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public void setBloodTypeCode(String bloodTypeCode) {
        this.bloodTypeCode = bloodTypeCode;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTransDateTime(Long transDateTime) {
        this.transDateTime = transDateTime;
    }

    public void setTransEmpId(String transEmpId) {
        this.transEmpId = transEmpId;
    }

    public void setTransEmpName(String transEmpName) {
        this.transEmpName = transEmpName;
    }

    public void setTransWardCode(String transWardCode) {
        this.transWardCode = transWardCode;
    }

    public void setTransWardName(String transWardName) {
        this.transWardName = transWardName;
    }

    public void setUnits(String units) {
        this.units = units;
    }
}
