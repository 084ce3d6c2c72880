/*
 * Carries one nurse dispensing submission: patient and record identity, the planned time, order
 * text and dose, the times and nurses of signing and executing, an optional verifier login, and
 * the high-risk double-signature fields. Equality and hashing use recordId alone, so instances
 * describing the same execution record count as one in sets and maps, whatever their other fields
 * hold. The two isDosingDangerDoubleSign methods each pass dosingDangerDoubleIndicator through
 * BooleanConvertEnum.booleanConvert and combine it with a check that a second signer is still
 * absent, but each looks at a different field for that signer.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

import java.util.Objects;

/**
 * 护士发药
 */

public class WardDispensing extends BaseSubmit {

    /**
     * Only recordId is compared, and getClass is used rather than instanceof, so a subclass
     * instance never equals a WardDispensing even with the same recordId. Two objects whose
     * recordIds are both null are equal, because Objects.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WardDispensing that = (WardDispensing) o;
        return Objects.equals(recordId, that.recordId);
    }

    /**
     * Must stay in step with equals: hashing recordId alone keeps equal objects in the same
     * bucket, and a null recordId hashes to a fixed value.
     */
    @Override
    public int hashCode() {
        return Objects.hash(recordId);
    }



    private String patientId;
    private String bedLabel;
    private String patientName;
    /**
     * This is the identity used by equals and hashCode, so changing it while the object sits in a
     * HashSet, or serves as a HashMap key, leaves it in the wrong bucket.
     */
    private String recordId;

    private Long dosingSignDateTime;
    private String dosingSignNurseId;
    private String dosingSignNurseName;

    /**
     * 执行日期时间
     */
    private Long dosingDateTime;
    private String dosingNurseId;
    private String dosingNurseName;

    /**
     * isDosingDangerDoubleSignNew treats an empty verifyLoginName as a second signer not yet
     * given.
     */
    private String verifyLoginName;
    /**
     * Stored exactly as passed; unlike the porter password elsewhere in this package, no hashing
     * is applied in this class.
     */
    private String verifyPassword;

    private String groupCode;
    private String wardCode;
    private Long planDateTime;
    private String orderText;
    private String dosage;
    private String doseUnits;
    /**
     * 是否高危标识
     */
    private boolean isDangerIndicator;
    /**
     * Nullable Integer, read only through BooleanConvertEnum.booleanConvert in the two double-sign
     * checks.
     */
    private Integer dosingDangerDoubleIndicator;

    /**
     * 0未执行，1已执行
     */
    private Integer dosingResult;
    private String type;

    private String barCode;
    /**
     * Defaults to 1 when setTimes is never called.
     */
    private int times=1;

    /**
     * 发药双签名护士id
     */
    private String dosingDangerSignNurseId;
    /**
     * 发药双签名护士name
     */
    private String dosingDangerSignNurseName;

    private Long dosingDangerSignDateTime;

    //某一组的退药，退药单id合并记录id
    private String recordGroupId;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    /**
     * Because the field is named isDangerIndicator, its accessors are isDangerIndicator and
     * setDangerIndicator; as a primitive boolean it defaults to false.
     */
    public boolean isDangerIndicator() {
        return isDangerIndicator;
    }

    public void setDangerIndicator(boolean dangerIndicator) {
        isDangerIndicator = dangerIndicator;
    }

    public String getDosingSignNurseId() {
        return dosingSignNurseId;
    }

    public void setDosingSignNurseId(String dosingSignNurseId) {
        this.dosingSignNurseId = dosingSignNurseId;
    }

    public String getDosingSignNurseName() {
        return dosingSignNurseName;
    }

    public void setDosingSignNurseName(String dosingSignNurseName) {
        this.dosingSignNurseName = dosingSignNurseName;
    }

    public Long getDosingSignDateTime() {
        return dosingSignDateTime;
    }

    public void setDosingSignDateTime(Long dosingSignDateTime) {
        this.dosingSignDateTime = dosingSignDateTime;
    }

    public String getDosingNurseName() {
        return dosingNurseName;
    }

    public void setDosingNurseName(String dosingNurseName) {
        this.dosingNurseName = dosingNurseName;
    }

    public String getDosingNurseId() {
        return dosingNurseId;
    }

    public void setDosingNurseId(String dosingNurseId) {
        this.dosingNurseId = dosingNurseId;
    }

    public Long getDosingDateTime() {
        return dosingDateTime;
    }

    public void setDosingDateTime(Long dosingDateTime) {
        this.dosingDateTime = dosingDateTime;
    }

    public String getPatientName() {
        return patientName;

    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getVerifyLoginName() {
        return verifyLoginName;
    }

    public void setVerifyLoginName(String verifyLoginName) {
        this.verifyLoginName = verifyLoginName;
    }

    public String getVerifyPassword() {
        return verifyPassword;
    }

    public void setVerifyPassword(String verifyPassword) {
        this.verifyPassword = verifyPassword;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public Long getPlanDateTime() {
        return planDateTime;
    }

    public void setPlanDateTime(Long planDateTime) {
        this.planDateTime = planDateTime;
    }

    public void setDosingDangerDoubleIndicator(Integer dosingDangerDoubleIndicator) {
        this.dosingDangerDoubleIndicator = dosingDangerDoubleIndicator;
    }

    public String getOrderText() {
        return orderText;
    }

    public void setOrderText(String orderText) {
        this.orderText = orderText;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getDoseUnits() {
        return doseUnits;
    }

    public void setDoseUnits(String doseUnits) {
        this.doseUnits = doseUnits;
    }

    public Integer getDosingResult() {
        return dosingResult;
    }

    public void setDosingResult(Integer dosingResult) {
        this.dosingResult = dosingResult;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public String getDosingDangerSignNurseId() {
        return dosingDangerSignNurseId;
    }

    public void setDosingDangerSignNurseId(String dosingDangerSignNurseId) {
        this.dosingDangerSignNurseId = dosingDangerSignNurseId;
    }

    public String getDosingDangerSignNurseName() {
        return dosingDangerSignNurseName;
    }

    public void setDosingDangerSignNurseName(String dosingDangerSignNurseName) {
        this.dosingDangerSignNurseName = dosingDangerSignNurseName;
    }

    public Long getDosingDangerSignDateTime() {
        return dosingDangerSignDateTime;
    }

    public void setDosingDangerSignDateTime(Long dosingDangerSignDateTime) {
        this.dosingDangerSignDateTime = dosingDangerSignDateTime;
    }

    public String getRecordGroupId() {
        return recordGroupId;
    }

    public void setRecordGroupId(String recordGroupId) {
        this.recordGroupId = recordGroupId;
    }

    /**
     * 判断高危是否需要双签
     * @return true 需要双签
     */
    public boolean isDosingDangerDoubleSign(){
        // Returns true only when booleanConvert reports the indicator as set and
        // dosingDangerSignNurseId is null or empty. Once a second signer id is stored, it returns
        // false regardless of the indicator.
        return BooleanConvertEnum.booleanConvert(dosingDangerDoubleIndicator) && TextUtils.isEmpty(dosingDangerSignNurseId);
    }

    /**
     * 判断高危是否继续双签（就是当前是一次判断是高危但没有第二签名者的时候才回调进来）
     * @return true 需要双签
     */
    public boolean isDosingDangerDoubleSignNew(){
        // Uses the same indicator test as isDosingDangerDoubleSign, but its signer check looks at
        // verifyLoginName instead. It can therefore return true even after dosingDangerSignNurseId
        // is filled, and returns false once a verifier login is entered.
        return BooleanConvertEnum.booleanConvert(dosingDangerDoubleIndicator) && TextUtils.isEmpty(verifyLoginName);
    }

}
