/*
 * Carries one patient's admission, ward, care-team and clinical display data as a serializable
 * bean, mostly plain getters and setters over string fields. Several getters derive display text
 * instead of returning the raw field: age, sex, admission-day count and timestamps go through
 * formatter helpers, and the name can be returned masked. Some getters write a normalized value
 * back into the field, so reading changes state: bedNo, wardName and diagnosis become "" when
 * found empty or null. isCanStopDocAdvice also depends on a preference keyed by the current
 * doctor's HIS id, so its result can change without any setter being called.
 * getSimpleListSortKeyword chooses ward, department or building/floor text from hospital feature
 * flags.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import android.text.SpannableString;
import android.text.TextUtils;

import app.home.HospitalFeatureFlags;
import app.storage.PrefsHelper;
import app.util2.AgeFormatter;
import app.util2.DataMaskUtils;
import app.util2.DateUtils2;
import app.util2.StringUtils;
import app.util2.TextFormatter;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.CommonSex;

import java.io.Serializable;
import java.util.List;

/**
 * 描述 : 住院病人信息
 */

public class HospitalizedPatient implements Serializable {

    /**
     * 0-全部；1-本地；2-云端
     */
    private int localVisitType = 0;

    private String admWardDateTime;   //入科时间
    /**
     * Stored and returned as given; nothing in this class formats or computes it.
     */
    private String admWardDays;
    /**
     * Raw count string; getAdmissionDateCountFormat passes it through AgeFormatter.formatCount for
     * display, while getAdmissionDateCount returns it untouched.
     */
    private String admissionDateCount;
    private String patientId;
    private String branchHosp;
    /**
     * maternityMode drives isChanke, which is true only for "1"; bedNo is rewritten to "" by
     * getBedNo when null or empty; admissionDatetime is formatted by getAdmissionDatetimeStr.
     */
    private String maternityMode, admissionDatetime, bedNo;
    private String outPatientNo; //住院时候转过来的门诊号
    private String hospitalId;
    /**
     * Selection flag with no effect on any other member here; only its own getter and setter touch
     * it.
     */
    private boolean isSelected;

    private String doctorInCharge;
    private String visitId;
    private String visitNo;
    private String wardCode;
    private String wardName;
    private String inpNo;
    private String patientCondition;
    private String deptName;
    private String deptCode;
    /**
     * Kept raw; getAge always returns the AgeFormatter result, so a value passed to setAge is not
     * necessarily what getAge hands back.
     */
    private String age;
    /**
     * Used raw by getName and by the generated TTS text, and masked through DataMaskUtils by
     * getDesensitizedName.
     */
    private String name;
    /**
     * building and floor are combined by getBuildingAndFloor, which ignores building when floor is
     * empty.
     */
    private String building;
    private String floor;
    /**
     * When non-empty, getPatientTtsContent returns this as is instead of building text from bed
     * number and name.
     */
    private String ttsSpeakContent;

    /**
     * Declared as Number, so callers must choose how to read it (int, long, double); nothing here
     * converts it.
     */
    private Number admissionDays;   //住院天数
    private String ifNew;           //1:新入院，0住院中
    private String ifGlycuresis;    //是否糖尿病

    private String isolationSign;// 隔离标志: 0:无隔离 1 接触隔离, 2 飞沫隔离，3 空气隔离


    private String preHospitalization;
    /**
     * Raw code; getSexFormat maps it through CommonSex.getSex for display.
     */
    private String sex;


    private String cloudPatientId;
    private String cloudHosId;

    /**
     * getDiagnosisSpanner replaces a null value with "" in place, so getDiagnosis returns ""
     * rather than null after that call.
     */
    private String diagnosis;//诊断

    private String attendingDoctor;
    private List<String> nursingTagList;//护理标签列表
    private String nursingClass;//护理级别中文名称


    private String chargeType;//预交金缴费类型-0门诊缴费；1住院预缴

    private String multiDrugResistanceName; //多重耐药，多个多重耐药分号隔开，无则不传

    private String allergen;//过敏原显示

    private String lockedStatus;//锁定状态

    private String motherId;

    private String canEdit;//是否可编辑

    private String userPhoto;

    /**
     * 是否可以停止医嘱
     */
    private boolean canStopDocAdvice = false;

    private String lendBedTag;

    /**
     * Starts as DOCTOR_ATTEND; setAttendingType accepts any int without checking it against the
     * two constants below.
     */
    private int attendingType = DOCTOR_ATTEND; //1：主管医生；2：主管护士

    /**
     * Values stored in attendingType; the field comment above gives their meaning.
     */
    public static final int DOCTOR_ATTEND = 1;
    public static final int NURSE_ATTEND = 2;

    private boolean isBaby = false;

    /**
     * Primitive, so 0 until setBabyNo is called.
     */
    private int babyNo;

    private String clinicItemName; //门急诊见习项目

    private String idCard;

    /**
     * Defaults to "IP"; setIpOrOp overwrites it with any string, null included.
     */
    private String ipOrOp = "IP";

    /**
     * 新生儿病区使用 去向科室
     */
    private String goDeptName;

    /**
     * Reads the preference stored under "prescCapability" followed by the current doctor's HIS id,
     * defaulting to "0"; only an exact "1" gives true. It runs on every call, so the answer
     * follows whichever doctor is current, not anything stored in this object.
     */
    private boolean chargeHasPrescCapability() {
        return "1".equals(PrefsHelper.getString("prescCapability" + CommonBusiConstant.getInstance().getDoctorHisId(), "0"));
    }

    public String getLendBedTag() {
        return lendBedTag;
    }

    public String getLockedStatus() {
        return lockedStatus;
    }

    public void setLockedStatus(String lockedStatus) {
        this.lockedStatus = lockedStatus;
    }

    public boolean isCanStopDocAdvice() {
        // The preference read happens on every call, even when canStopDocAdvice is false; both
        // must hold for true.
        boolean chargeHasPrescCapability = chargeHasPrescCapability();
        return canStopDocAdvice && chargeHasPrescCapability;

    }

    public String getAllergen() {
        return allergen;
    }

    public void setAllergen(String allergen) {
        this.allergen = allergen;
    }

    public String getAge() {
        // Formats on each read instead of returning the stored field.
        return AgeFormatter.formatAge(age);
    }

    public String getAdmWardDateTime() {
        return admWardDateTime;
    }

    public String getAdmWardDateTimeStr(String fmt) {
        // Empty or null timestamps give "" here and never reach the formatter.
        if (StringUtils.isEmpty(admWardDateTime)) {
            return "";
        }
        return DateUtils2.formatTimestamp(admWardDateTime + "", fmt);
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public SpannableString getDiagnosisSpanner() {
        // Writes "" back into the field so the underline helper never receives null.
        if (diagnosis == null) {
            diagnosis = "";
        }
        return TextFormatter.underline(diagnosis);
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getDoctorInCharge() {
        return doctorInCharge;
    }

    public String getName() {
        return name;
    }


    public String getPatientTtsContent() {
        // A preset TTS string takes priority; otherwise text is built from bed number and name.
        if (!TextUtils.isEmpty(ttsSpeakContent)) {
            return ttsSpeakContent;
        }
        // getBedNo never returns null, since it stores "" for an empty value.
        String bedNo = getBedNo();
        String name = getName();

        // Returns null only when bed and name are both empty; for example bed "12" with name "Li"
        // gives "12 Li".
        if (TextUtils.isEmpty(bedNo) && TextUtils.isEmpty(name)) {
            return null;
        }
        return bedNo + " " + name;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getWardCode() {
        return wardCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getInpNo() {
        return inpNo;
    }

    public String getBedNo() {
        // Normalizes in place, so after the first read the field holds "" instead of null.
        if (TextUtils.isEmpty(bedNo)) {
            bedNo = "";
        }
        return bedNo;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getPatientCondition() {
        return patientCondition;
    }

    public String getSex() {
        return sex;
    }

    public int getAttendingType() {
        return attendingType;
    }

    public void setAttendingType(int attendingType) {
        this.attendingType = attendingType;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Number getAdmissionDays() {
        return admissionDays;
    }

    public void setAdmissionDays(Number admissionDays) {
        this.admissionDays = admissionDays;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getWardName() {
        // The literal text "null" is treated like an empty value and the field is overwritten with
        // "".
        if (TextUtils.isEmpty(wardName) || "null".equals(wardName)) {
            wardName = "";
        }
        return wardName;
    }

    public String getBranchHosp() {
        return branchHosp;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public String getIfNew() {
        return ifNew;
    }

    public void setIfNew(String ifNew) {
        this.ifNew = ifNew;
    }

    public String getIfGlycuresis() {
        return ifGlycuresis;
    }

    public void setIfGlycuresis(String ifGlycuresis) {
        this.ifGlycuresis = ifGlycuresis;
    }

    public String getBuilding() {
        return building;
    }

    public String getAdmissionDatetimeStr(String fmt) {
        // No empty check here, unlike getAdmWardDateTimeStr; a null field reaches the formatter as
        // the text "null" because of the string concatenation.
        return DateUtils2.formatTimestamp(admissionDatetime + "", fmt);

    }

    public String getAdmissionDatetime() {
        return admissionDatetime;
    }

    public void setAdmissionDatetime(String admissionDatetime) {
        this.admissionDatetime = admissionDatetime;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIsolationSign() {
        return isolationSign;
    }

    public void setIsolationSign(String isolationSign) {
        this.isolationSign = isolationSign;
    }

    public boolean isChanke() {
        // True only when maternityMode is "1"; null or any other value gives false.
        return "1".equalsIgnoreCase(maternityMode);
    }

    public String getMaternityMode() {
        return maternityMode;
    }

    public void setMaternityMode(String maternityMode) {
        this.maternityMode = maternityMode;
    }

    public String getAdmWardDays() {
        return admWardDays;
    }

    public String getDesensitizedName() {
        // Masks the raw name field; getName still returns it unmasked.
        return DataMaskUtils.maskName(name);
    }

    public String getSexFormat() {
        return CommonSex.getSex(sex);
    }

    public String getAdmissionDateCount() {
        return admissionDateCount;
    }

    public String getAdmissionDateCountFormat() {
        // Derived display form of admissionDateCount via AgeFormatter.formatCount.
        return AgeFormatter.formatCount(admissionDateCount);
    }

    public String getPreHospitalization() {
        return preHospitalization;
    }

    public void setPreHospitalization(String preHospitalization) {
        this.preHospitalization = preHospitalization;
    }

    public String getCloudPatientId() {
        return cloudPatientId;
    }

    public void setCloudPatientId(String cloudPatientId) {
        this.cloudPatientId = cloudPatientId;
    }

    public void setCloudHosId(String cloudHosId) {
        this.cloudHosId = cloudHosId;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public int getLocalVisitType() {
        return localVisitType;
    }

    public void setLocalVisitType(int localVisitType) {
        this.localVisitType = localVisitType;
    }


    public List<String> getNursingTagList() {
        return nursingTagList;
    }

    public void setNursingTagList(List<String> nursingTagList) {
        this.nursingTagList = nursingTagList;
    }

    public String getNursingClass() {
        return nursingClass;
    }

    public void setNursingClass(String nursingClass) {
        this.nursingClass = nursingClass;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }


    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getMultiDrugResistanceName() {
        return multiDrugResistanceName;
    }

    public void setMultiDrugResistanceName(String multiDrugResistanceName) {
        this.multiDrugResistanceName = multiDrugResistanceName;
    }

    public String getTtsSpeakContent() {
        return ttsSpeakContent;
    }

    public void setTtsSpeakContent(String ttsSpeakContent) {
        this.ttsSpeakContent = ttsSpeakContent;
    }

    public String getAttendingDoctor() {
        return attendingDoctor;
    }

    public void setAttendingDoctor(String attendingDoctor) {
        this.attendingDoctor = attendingDoctor;
    }

    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setCanStopDocAdvice(boolean canStopDocAdvice) {
        this.canStopDocAdvice = canStopDocAdvice;
    }

    public void setLendBedTag(String lendBedTag) {
        this.lendBedTag = lendBedTag;
    }

    public boolean isBaby() {
        return isBaby;
    }

    public void setBaby(boolean baby) {
        isBaby = baby;
    }

    public String getMotherId() {
        return motherId;
    }

    public void setMotherId(String motherId) {
        this.motherId = motherId;
    }

    public int getBabyNo() {
        return babyNo;
    }

    public void setBabyNo(int babyNo) {
        this.babyNo = babyNo;
    }

    public String getClinicItemName() {
        return clinicItemName;
    }

    public void setClinicItemName(String clinicItemName) {
        this.clinicItemName = clinicItemName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getOutPatientNo() {
        return outPatientNo;
    }

    public void setOutPatientNo(String outPatientNo) {
        this.outPatientNo = outPatientNo;
    }

    public String getIpOrOp() {
        return ipOrOp;
    }

    public void setIpOrOp(String ipOrOp) {
        this.ipOrOp = ipOrOp;
    }

    public String getFloor() {
        return floor;
    }

    public String getBuildingAndFloor() {
        // Floor must be present for any output. Building "3" with floor "5" gives "3号楼-5F", floor
        // "5" alone gives "5F", and an empty floor gives "" even when building is set.
        if (!TextUtils.isEmpty(floor)) {
            if (!TextUtils.isEmpty(building)) {
                return building + "号楼-" + floor + "F";
            } else {
                return floor + "F";
            }
        } else {
            return "";
        }
    }


    public String getCloudHosId() {
        return cloudHosId;
    }

    public String getGoDeptName() {
        return goDeptName;
    }

    public void setGoDeptName(String goDeptName) {
        this.goDeptName = goDeptName;
    }

    public String getSimpleListSortKeyword() {
        // Flags are checked in the order ward, department, floor and the first one that is set
        // wins; if none is set the key is "". The ward branch goes through getWardName and so
        // never yields null, but the department branch returns the raw deptName, which may be
        // null.
        if (HospitalFeatureFlags.isWardSortHospital()) {
            return getWardName();
        } else if (HospitalFeatureFlags.isDeptSortHospital()) {
            return getDeptName();
        } else if (HospitalFeatureFlags.isFloorSortHospital()) {
            return getBuildingAndFloor();
        }
        return "";
    }

    public void setAdmWardDays(String admWardDays) {
        this.admWardDays = admWardDays;
    }

    public void setAdmWardDateTime(String admWardDateTime) {
        this.admWardDateTime = admWardDateTime;
    }

    public void setAdmissionDateCount(String admissionDateCount) {
        this.admissionDateCount = admissionDateCount;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public void setDoctorInCharge(String doctorInCharge) {
        this.doctorInCharge = doctorInCharge;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public void setInpNo(String inpNo) {
        this.inpNo = inpNo;
    }

    public void setPatientCondition(String patientCondition) {
        this.patientCondition = patientCondition;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }
}
