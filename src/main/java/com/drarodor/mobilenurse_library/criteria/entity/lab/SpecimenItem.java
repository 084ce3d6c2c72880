/*
 * Holds one lab specimen record as a serializable bean: patient and visit details, ordering data,
 * tube appearance, and the timestamp and nurse for each handling step (tray preparation, sampling,
 * packing, distribution, submission). Derived predicates read these raw fields. A non-null
 * timestamp marks a step as done, while sampling and submission are judged from the state string
 * through SpecimenStatusEnum. Identity rests only on bar code plus patient ID, so equals and
 * hashCode ignore every other field, including the checked, new and note-ellipsis flags.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.mobilenurse_library.criteria.enums.SpecimenStatusEnum;

import java.io.Serializable;
import java.util.Objects;

/**
 * 检验标本
 */
public class SpecimenItem implements Serializable {
    /**
     * Fixed so serialized items stay readable across builds; changing it makes data serialized
     * under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -1873945042398669239L;
    //申请单号
    private String applyNo;
    //条码
    private String barCode;
    //床号
    private String bedLabel;
    //是否允许撤销采样
    private String cancelFlag;
    //联系方式
    private String contactNo;
    // 检验发放日期时间
    private Long distributeDateTime;
    // 检验发放护士ID
    private String distributeNurseId;
    // 检验发放护士
    private String distributeNurseName;
    // 运行信息
    private String executeMessage;
    //是否需要双人核对
    private boolean isDoubleSignature;
    //是否为新标本
    private boolean isNew = false;
    //是否显示备注全文
    private boolean isNoteEllipsis = false;
    //是否选中
    private boolean isChecked = false;
    //标本条目名称
    private String labItemName;
    //备注
    private String memo;
    //医嘱
    private String note;

    //护理等级
    private String nursingClass;
    //包装时间
    private Long packDateTime;
    //包装人
    private String packer;
    //包装人id
    private String packerId;
    //年龄
    private String patientAge;
    //住院号
    private String patientId;
    //姓名
    private String patientName;
    //性别
    private String patientSex;
    //报告时间
    private String reportTime;
    //开单时间
    private Long reqDateTime;
    //申请科室
    private String reqDeptCode;
    /**
     * Display name stored beside reqDeptCode; nothing in this class keeps the code and the name
     * consistent.
     */
    private String reqDeptName;
    //申请医生
    private String reqPhysicianCode;
    /**
     * Display name stored beside reqPhysicianCode, with no consistency check between the two.
     */
    private String reqPhysicianName;
    //标本量
    private String sampleSize;
    //执行时间
    private Long spcmSampleDateTime;
    // 标本采集护士ID
    private String spcmSampleNurseId;
    // 标本采集护士
    private String spcmSampleNurseName;
    // 标本采集复核护士Id
    private String spcmSampleVerifyNurseId;
    // 标本采集复核护士
    private String spcmSampleVerifyNurseName;
    //标本
    private String specimen;
    //是否能重复采样
    private boolean canRepeatSampling;
    //标本状态
    private String specimenState;
    //提交时间
    private Long submitDateTime;
    //提交者
    private String submiter;
    //提交者ID
    private String submiterId;
    //执行科室
    private String testLocation;
    //检查时间
    private String testTime;
    //摆盘时间
    private Long trayDateTime;
    //摆盘护士Id
    private String trayNurseId;
    //摆盘护士
    private String trayNurseName;
    //试管颜色
    private String tubeCapColor;
    /**
     * Kept separate from tubeCapColor; neither value feeds any logic in this class.
     */
    private String tubeColor;
    /**
     * A non-empty value here is on its own enough for isShowTubeImageNotice to return true.
     */
    private String tubeImage;
    /**
     * Read with tubeImage by isShowTubeImageNotice; either one being non-empty triggers the
     * notice.
     */
    private String tubeImageMemo;
    //就诊id
    private String visitId;
    //就诊号
    private String visitNo;

    /**
     * Turns the string cancelFlag into a boolean through BooleanConvertEnum, so which spellings
     * count as true, and the result for null, are decided by that converter.
     */
    public boolean canCancelSampling() {
        return BooleanConvertEnum.booleanConvert(cancelFlag);
    }

    @Override
    public boolean equals(Object other) {
        // The identity check comes first so an item always equals itself, even when its bar code
        // or patient ID is empty and the checks below would reject it.
        if (this == other) {
            return true;
        }
        // Comparing runtime classes instead of using instanceof means an instance of a subclass
        // never equals a plain SpecimenItem.
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }

        SpecimenItem item = (SpecimenItem) other;
        // Example: two separate items with an empty bar code are unequal even if every field
        // matches, while two items with bar code B1 and patient P1 are equal whatever their state,
        // nurses or flags.
        if (TextUtils.isEmpty(this.barCode) || TextUtils.isEmpty(item.barCode)) {
            return false;
        }

        if (TextUtils.isEmpty(this.patientId) || TextUtils.isEmpty(item.patientId)) {
            return false;
        }

        // Both keys must match. The same bar code under a different patient ID gives two distinct
        // items.
        return this.barCode.equals(item.barCode) && this.patientId.equals(item.patientId);
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public String getCancelFlag() {
        return cancelFlag;
    }

    public String getContactNo() {
        return contactNo;
    }

    public Long getDistributeDateTime() {
        return distributeDateTime;
    }

    public String getDistributeNurseId() {
        return distributeNurseId;
    }

    public String getDistributeNurseName() {
        return distributeNurseName;
    }

    public String getExecuteMessage() {
        return executeMessage;
    }

    /**
     * Returns the same flag as isSpecimenCollectionNeedDoubleSignature; both read
     * isDoubleSignature.
     */
    public boolean getIsDoubleSignature() {
        return isDoubleSignature;
    }

    public String getLabItemName() {
        return labItemName;
    }

    public String getMemo() {
        return memo;
    }

    public String getNote() {
        return note;
    }

    public String getNursingClass() {
        return nursingClass;
    }

    public Long getPackDateTime() {
        return packDateTime;
    }

    public String getPacker() {
        return packer;
    }

    public String getPackerId() {
        return packerId;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public String getReportTime() {
        return reportTime;
    }

    public Long getReqDateTime() {
        return reqDateTime;
    }

    public String getReqDeptCode() {
        return reqDeptCode;
    }

    public String getReqDeptName() {
        return reqDeptName;
    }

    public String getReqPhysicianCode() {
        return reqPhysicianCode;
    }

    public String getReqPhysicianName() {
        return reqPhysicianName;
    }

    public String getSampleSize() {
        return sampleSize;
    }

    public Long getSpcmSampleDateTime() {
        return spcmSampleDateTime;
    }

    public String getSpcmSampleNurseId() {
        return spcmSampleNurseId;
    }

    public String getSpcmSampleNurseName() {
        return spcmSampleNurseName;
    }

    public String getSpcmSampleVerifyNurseId() {
        return spcmSampleVerifyNurseId;
    }

    public String getSpcmSampleVerifyNurseName() {
        return spcmSampleVerifyNurseName;
    }

    public String getSpecimen() {
        return specimen;
    }

    public String getSpecimenState() {
        return specimenState;
    }

    public Long getSubmitDateTime() {
        return submitDateTime;
    }

    public String getSubmiter() {
        return submiter;
    }

    public String getSubmiterId() {
        return submiterId;
    }

    public String getTestLocation() {
        return testLocation;
    }

    public String getTestTime() {
        return testTime;
    }

    public Long getTrayDateTime() {
        return trayDateTime;
    }

    public String getTrayNurseId() {
        return trayNurseId;
    }

    public String getTrayNurseName() {
        return trayNurseName;
    }

    public String getTubeCapColor() {
        return tubeCapColor;
    }

    public String getTubeColor() {
        return tubeColor;
    }

    public String getTubeImage() {
        return tubeImage;
    }

    public String getTubeImageMemo() {
        return tubeImageMemo;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields equals compares, so equal items always hash alike. Items
        // with empty keys may share a hash yet stay unequal, which hash collections allow.
        return Objects.hash(barCode, patientId);
    }

    public boolean isCanRepeatSampling() {
        return canRepeatSampling;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Distribution counts as done once a distribution timestamp is set; the value itself and the
     * nurse fields are not checked.
     */
    public boolean isDistributed() {
        return this.distributeDateTime != null;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isNoteEllipsis() {
        return isNoteEllipsis;
    }

    /**
     * Packed means only that packDateTime is non-null; packer and packerId play no part.
     */
    public boolean isPacked() {
        return packDateTime != null;
    }

    /**
     * Tray preparation is judged only by trayDateTime being non-null.
     */
    public boolean isPreparedTube() {
        return trayDateTime != null;
    }

    /**
     * Delegates to SpecimenStatusEnum with the raw state string; no timestamp is consulted, so it
     * can disagree with the time-based predicates.
     */
    public boolean isSamplinged() {
        return SpecimenStatusEnum.isSamplinged(specimenState);
    }

    /**
     * True when either tube field has text. Both null or both empty gives false.
     */
    public boolean isShowTubeImageNotice() {
        return !TextUtils.isEmpty(tubeImage) ||
                !TextUtils.isEmpty(tubeImageMemo);
    }

    /**
     * Same value as getIsDoubleSignature, offered under a name that states the meaning.
     */
    public boolean isSpecimenCollectionNeedDoubleSignature() {
        return isDoubleSignature;
    }

    /**
     * Like isSamplinged, this is decided from specimenState alone through SpecimenStatusEnum, not
     * from submitDateTime.
     */
    public boolean isSubmitted() {
        return SpecimenStatusEnum.isSubmitted(specimenState);
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    /**
     * Bar code is half the equality key. Changing it while the item is in a hash-based set or is a
     * map key leaves it filed under its old hash, so remove it before the change and add it again
     * afterward.
     */
    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setCanRepeatSampling(boolean canRepeatSampling) {
        this.canRepeatSampling = canRepeatSampling;
    }

    /**
     * Changes the result of canCancelSampling, which converts this string on each call.
     */
    public void setCancelFlag(String cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    /**
     * Selection flag only. It is outside equals and hashCode, so toggling it never changes set
     * membership.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    /**
     * Setting a non-null value makes isDistributed true, and setting null makes it false again.
     * That in turn moves the item between the groups in ValriRaBean.distributeRebuild.
     */
    public void setDistributeDateTime(Long distributeDateTime) {
        this.distributeDateTime = distributeDateTime;
    }

    public void setDistributeNurseId(String distributeNurseId) {
        this.distributeNurseId = distributeNurseId;
    }

    public void setDistributeNurseName(String distributeNurseName) {
        this.distributeNurseName = distributeNurseName;
    }

    public void setExecuteMessage(String executeMessage) {
        this.executeMessage = executeMessage;
    }

    /**
     * Feeds both getIsDoubleSignature and isSpecimenCollectionNeedDoubleSignature.
     */
    public void setIsDoubleSignature(boolean doubleSignature) {
        this.isDoubleSignature = doubleSignature;
    }

    public void setLabItemName(String labItemName) {
        this.labItemName = labItemName;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNoteEllipsis(boolean noteEllipsis) {
        isNoteEllipsis = noteEllipsis;
    }

    public void setNursingClass(String nursingClass) {
        this.nursingClass = nursingClass;
    }

    /**
     * Drives isPacked. Null means not packed.
     */
    public void setPackDateTime(Long packDateTime) {
        this.packDateTime = packDateTime;
    }

    public void setPacker(String packer) {
        this.packer = packer;
    }

    public void setPackerId(String packerId) {
        this.packerId = packerId;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    /**
     * The other half of the equality key with the bar code. The same rule as setBarCode applies
     * while the item is stored in a hash-based collection.
     */
    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setReqDateTime(Long reqDateTime) {
        this.reqDateTime = reqDateTime;
    }

    public void setReqDeptCode(String reqDeptCode) {
        this.reqDeptCode = reqDeptCode;
    }

    public void setReqDeptName(String reqDeptName) {
        this.reqDeptName = reqDeptName;
    }

    public void setReqPhysicianCode(String reqPhysicianCode) {
        this.reqPhysicianCode = reqPhysicianCode;
    }

    public void setReqPhysicianName(String reqPhysicianName) {
        this.reqPhysicianName = reqPhysicianName;
    }

    public void setSampleSize(String sampleSize) {
        this.sampleSize = sampleSize;
    }

    public void setSpcmSampleDateTime(Long spcmSampleDateTime) {
        this.spcmSampleDateTime = spcmSampleDateTime;
    }

    public void setSpcmSampleNurseId(String spcmSampleNurseId) {
        this.spcmSampleNurseId = spcmSampleNurseId;
    }

    public void setSpcmSampleNurseName(String spcmSampleNurseName) {
        this.spcmSampleNurseName = spcmSampleNurseName;
    }

    public void setSpcmSampleVerifyNurseId(String spcmSampleVerifyNurseId) {
        this.spcmSampleVerifyNurseId = spcmSampleVerifyNurseId;
    }

    public void setSpcmSampleVerifyNurseName(String spcmSampleVerifyNurseName) {
        this.spcmSampleVerifyNurseName = spcmSampleVerifyNurseName;
    }

    public void setSpecimen(String specimen) {
        this.specimen = specimen;
    }

    /**
     * Changes isSamplinged and isSubmitted together, since both read this string.
     */
    public void setSpecimenState(String specimenState) {
        this.specimenState = specimenState;
    }

    public void setSubmitDateTime(Long submitDateTime) {
        this.submitDateTime = submitDateTime;
    }

    public void setSubmiter(String submiter) {
        this.submiter = submiter;
    }

    public void setSubmiterId(String submiterId) {
        this.submiterId = submiterId;
    }

    public void setTestLocation(String testLocation) {
        this.testLocation = testLocation;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    /**
     * Drives isPreparedTube. Null means the tube has not been prepared.
     */
    public void setTrayDateTime(Long trayDateTime) {
        this.trayDateTime = trayDateTime;
    }

    public void setTrayNurseId(String trayNurseId) {
        this.trayNurseId = trayNurseId;
    }

    public void setTrayNurseName(String trayNurseName) {
        this.trayNurseName = trayNurseName;
    }

    public void setTubeCapColor(String tubeCapColor) {
        this.tubeCapColor = tubeCapColor;
    }

    public void setTubeColor(String tubeColor) {
        this.tubeColor = tubeColor;
    }

    /**
     * Together with setTubeImageMemo, this controls whether isShowTubeImageNotice returns true.
     */
    public void setTubeImage(String tubeImage) {
        this.tubeImage = tubeImage;
    }

    public void setTubeImageMemo(String tubeImageMemo) {
        this.tubeImageMemo = tubeImageMemo;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
