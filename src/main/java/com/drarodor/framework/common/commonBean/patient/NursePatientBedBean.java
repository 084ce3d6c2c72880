/*
 * Holds one bed row of a ward's nursing view: bed, patient, visit, doctors, status flags,
 * maternity and baby data and care markers, all kept as strings exactly as set. Most members are
 * plain accessor pairs. A few getters build display values on each call: a background drawable
 * from the treatment area code, an admission-day label, a masked name, a formatted age, birth-mode
 * text, a baby-present flag and a nursing-class name. No field has an initializer, so every value
 * is null until its setter runs, and each derived getter reflects whatever is stored at the moment
 * it is called.
 */
package com.drarodor.framework.common.commonBean.patient;

import android.text.TextUtils;

import app.util2.AgeFormatter;
import app.util2.DataMaskUtils;
import app.util2.DateUtils2;
import app.util2.StringUtils;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.model.NursingClass;

import java.io.Serializable;

/**
 * 护士工作站
 * 病区病人实体对象
 */
public class NursePatientBedBean implements Serializable {

    /**
     * 床号
     */
    private String bedLabel;
    /**
     * 患者id
     */
    private String patientId;
    /**
     * 就诊次数
     */
    private String visitNo;
    /**
     * 住院号
     */
    private String inpNo;
    /**
     * 主管医生姓名
     */
    private String attendingDoctor;
    /**
     * 病人姓名
     */
    private String patientName;
    /**
     * 性别
     */
    private String sex;
    /**
     * 床位类型
     */
    private String bedType;
    /**
     * 住院天数
     */
    private String admissionDateCount;
    /**
     * 年龄
     */
    private String age;
    /**
     * 费用类型
     */
    private String chargeType;
    /**
     * 医生签名图片
     */
    private String userPhoto;
    /**
     * 多重耐药
     */
    private String multiDrugResistanceName;
    /**
     * 诊断
     */
    private String diagnosis;
    /**
     * 预估出院时间
     */
    private String dischargeDateExpcted;
    /**
     * 住院日期
     */
    private String admissionDate;
    /**
     * 预计床位状态
     */
    private String planBedStatus;
    /**
     * 床位状态，0，空床1，使用中
     */
    private String bedStatus;
    /**
     * 患者状态，1空床、2待接患者，3已锁床
     */
    private String adtStatus;
    /**
     * 1产妇、2婴儿
     */
    private String maternityMode;
    /**
     * 分娩时间
     */
    private String time;
    /**
     * 婴儿数量
     */
    private String babyNums;
    /**
     * 主管医生名字
     */
    private String name;
    /**
     * 婴儿编码
     */
    private String babyNo;
    /**
     * 所属病区编码
     */
    private String wardCode;
    /**
     * 出生日期
     */
    private String dateOfBirth;
    /**
     * 隔离标识，0无1有
     */
    private String isolationSign;
    /**
     * 禁食标识，0无1有
     */
    private String fastingSign;
    /**
     * 跌倒标识，0无1有
     */
    private String fall;
    /**
     * 压疮标识，0无1有
     */
    private String pressure;
    /**
     * VTE评估 、1有，0无，未评估，空
     */
    private String vte;
    /**
     * 疼痛评估等级
     */
    private String pain;
    /**
     * 病人情况标识
     */
    private String patientCondition;
    /**
     * 分娩类型 1阴道产2剖腹产
     */
    private String birthQuomodoName;
    /**
     * 是否单双胎 1单胎 2双胎或以上
     */
    private String singleCase;
    /**
     * 诊疗区域编码
     */
    private String treatAreaCode;
    /**
     * 护理等级
     */
    private String nursingClass;
    /**
     * 护理等级名称
     */
    private String nursingClassName;
    /**
     * 入母婴同室时间
     */
    private String inMotherRoom;
    /**
     * 手术时间
     */
    private String operatingDate;
    /**
     * 拟接病人ID
     */
    private String planPatientId;
    /**
     * 拟接病人姓名
     */
    private String planPatientName;
    /**
     * 拟接患者住院天数
     */
    private String operatingDays;
    /**
     * 病区名称
     */
    private String wardName;
    /**
     * 科室编码
     */
    private String deptCode;
    /**
     * 科室名称
     */
    private String deptName;
    /**
     * 主治医生
     */
    private String chargerDoctorName;

    /**
     * Accessor pairs like this one store and return the field unchanged, with no trimming or null
     * checks, so a null passed in comes back as null.
     */
    public String getChargerDoctorName() {
        return chargerDoctorName;
    }

    public void setChargerDoctorName(String chargerDoctorName) {
        this.chargerDoctorName = chargerDoctorName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public String getMultiDrugResistanceName() {
        return multiDrugResistanceName;
    }

    public void setMultiDrugResistanceName(String multiDrugResistanceName) {
        this.multiDrugResistanceName = multiDrugResistanceName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * 按诊疗区域返回背景
     * 01 红色
     * 02 黄色
     * 其他 透明
     */
    public int getBgColorByTreatArea() {
        // Matching is exact and case-sensitive on the whole string, so only "01" picks red and
        // only "02" picks yellow; "1" or " 01" fall through. Calling equals on the literal keeps a
        // null treatAreaCode from throwing.
        if ("01".equals(treatAreaCode)) {
            return R.drawable.nurse_red_bg_color;
        } else if ("02".equals(treatAreaCode)) {
            return R.drawable.nurse_yellow_bg_color;
        }
        // Any other code, including null or empty, yields the transparent drawable, so callers
        // always receive a valid resource id.
        return R.drawable.nurse_tran_bg_color;
    }

    public String getTreatAreaCode() {
        return treatAreaCode;
    }

    public void setTreatAreaCode(String treatAreaCode) {
        this.treatAreaCode = treatAreaCode;
    }

    public String getBabyNo() {
        return babyNo;
    }

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    /**
     * This name is stored separately from attendingDoctor and chargerDoctorName; each has its own
     * setter and none is copied from another.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAdmissionDateCount() {
        return admissionDateCount;
    }

    /**
     * 入院xx天
     */
    public String getAdmissionDateCountFormat() {
        // TextUtils.isEmpty treats null and "" alike, and both give the placeholder label with
        // blank spaces where the count would go.
        if (TextUtils.isEmpty(admissionDateCount)) {
            return "入院   天";
        } else if (DateUtils2.isNumeric(admissionDateCount)) {
            return "入院" + admissionDateCount + "天";
        } else {
            // Text that is not numeric is returned unchanged, without the prefix and suffix, so a
            // ready-made label passes straight through.
            return admissionDateCount;
        }
    }

    public void setAdmissionDateCount(String admissionDateCount) {
        this.admissionDateCount = admissionDateCount;
    }

    public String getAge() {
        // Unlike the other getters, this one returns the stored age passed through
        // AgeFormatter.formatAge, not the raw value, so the result can differ from the string
        // given to setAge; the field itself keeps the raw form.
        return AgeFormatter.formatAge(age);
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBedType() {
        return bedType;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public String getInpNo() {
        return inpNo;
    }

    public void setInpNo(String inpNo) {
        this.inpNo = inpNo;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getPatientName() {
        // Returns the full stored name; getDesensitizedName gives the masked form.
        return patientName;
    }

    public String getDesensitizedName() {
        // The masked name is computed from patientName on every call and never stored, so it
        // follows later setPatientName calls.
        return DataMaskUtils.maskName(patientName);
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getBedStatus() {
        return bedStatus;
    }

    public void setBedStatus(String bedStatus) {
        this.bedStatus = bedStatus;
    }


    /**
     * adtStatus and bedStatus use separate code sets per their field notes, so a value from one
     * must not be tested against the other's codes.
     */
    public String getAdtStatus() {
        return adtStatus;
    }

    public void setAdtStatus(String adtStatus) {
        this.adtStatus = adtStatus;
    }

    public String getPlanBedStatus() {
        return this.planBedStatus;
    }

    public void setPlanBedStatus(String planBedStatus) {
        this.planBedStatus = planBedStatus;
    }

    public String getBirthQuomodoName() {
        return birthQuomodoName;
    }

    /**
     * 分娩方式
     *
     * @return 分娩方式加分娩时间，无分娩方式时为空串
     */
    public String getBirthQuomodoFormat() {

        // Both parts are joined by plain concatenation with no separator, so name "A" and time "B"
        // give "AB"; if time is null, Java concatenation inserts the text "null".
        if (!TextUtils.isEmpty(birthQuomodoName)) {
            return birthQuomodoName + time;
        } else {
            // A null or empty birthQuomodoName gives "" whatever time holds.
            return "";
        }

    }

    public void setBirthQuomodoName(String birthQuomodoName) {
        this.birthQuomodoName = birthQuomodoName;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    public String getDischargeDateExpcted() {
        return dischargeDateExpcted;
    }

    public void setDischargeDateExpcted(String dischargeDateExpcted) {
        this.dischargeDateExpcted = dischargeDateExpcted;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAttendingDoctor() {
        return attendingDoctor;
    }

    public void setAttendingDoctor(String attendingDoctor) {
        this.attendingDoctor = attendingDoctor;
    }

    public String getBabyNums() {
        return babyNums;
    }

    public void setBabyNums(String babyNums) {
        this.babyNums = babyNums;
    }

    /**
     * 是否有宝宝
     */
    public boolean hasBaby() {
        // A null or empty babyNums skips the inner check and reaches the final false.
        if (!TextUtils.isEmpty(babyNums)) {
            // The literal texts "null" and "0" also mean no baby. Any other non-empty value, such
            // as "1" or "2", returns true; the value is compared as text and never parsed as a
            // number.
            if ("null".equals(babyNums) || "0".equals(babyNums)) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getMaternityMode() {
        return maternityMode;
    }

    /**
     * 是否产妇
     */
    private boolean isChanke() {
        // Only the string "1" returns true; equalsIgnoreCase adds nothing for a digit. A null
        // maternityMode gives false, because the method is called on the literal.
        if ("1".equalsIgnoreCase(maternityMode)) {
            return true;
        }
        return false;
    }

    public void setMaternityMode(String maternityMode) {
        this.maternityMode = maternityMode;
    }

    public String getIsolationSign() {
        return isolationSign;
    }

    public void setIsolationSign(String isolationSign) {
        this.isolationSign = isolationSign;
    }

    public String getFastingSign() {
        return fastingSign;
    }

    public void setFastingSign(String fastingSign) {
        this.fastingSign = fastingSign;
    }

    public String getFall() {
        return fall;
    }

    public void setFall(String fall) {
        this.fall = fall;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getVte() {
        return vte;
    }

    public void setVte(String vte) {
        this.vte = vte;
    }

    public String getPain() {
        return pain;
    }

    public void setPain(String pain) {
        this.pain = pain;
    }

    public String getPatientCondition() {
        return patientCondition;
    }

    public void setPatientCondition(String patientCondition) {
        this.patientCondition = patientCondition;
    }


    /**
     * 是不是单胎
     */
    public String getSingleCase() {
        // Returns the raw code described in the field note; no conversion to a boolean or to text
        // happens here.
        return singleCase;
    }

    public void setSingleCase(String singleCase) {
        this.singleCase = singleCase;
    }

    /**
     * 护理等级
     */
    public String getNursingClass() {
        // Returns the raw code; getNursingClassNameFormat turns it into a display name.
        return nursingClass;
    }

    public void setNursingClass(String nursingClass) {
        this.nursingClass = nursingClass;
    }

    public String getNursingClassName() {
        return nursingClassName;
    }

    /**
     * 护理等级转换，名称为空时按护理等级转换
     *
     * @param nursingClassName 护理等级名称
     * @param nursingClass     护理等级
     * @return 护理等级名称，无则为空串
     */
    public static String getNursingClassNameFormat(String nursingClassName, String nursingClass) {
        // This method is static and reads no instance fields; the caller must pass both values,
        // for example this bean's getNursingClassName and getNursingClass. A non-empty name is
        // used as it is, and only when it is empty is the code converted through
        // NursingClass.formatNursingClass.
        if (StringUtils.isEmpty(nursingClassName)) {
            nursingClassName = NursingClass.formatNursingClass(nursingClass);
        }
        // The final check turns a null or empty result into "", so callers never receive null.
        // Example: (null, c) where the conversion of c yields null returns "".
        return StringUtils.isEmpty(nursingClassName) ? "" : nursingClassName;
    }

    public void setNursingClassName(String nursingClassName) {
        this.nursingClassName = nursingClassName;
    }

    public String getInMotherRoom() {
        return inMotherRoom;
    }

    public void setInMotherRoom(String inMotherRoom) {
        this.inMotherRoom = inMotherRoom;
    }

    public String getOperatingDate() {
        return operatingDate;
    }

    public void setOperatingDate(String operatingDate) {
        this.operatingDate = operatingDate;
    }

    /**
     * The planned-patient fields describe the patient expected in this bed and are independent of
     * patientId and patientName; setting one group does not clear or change the other.
     */
    public String getPlanPatientId() {
        return planPatientId;
    }

    public void setPlanPatientId(String planPatientId) {
        this.planPatientId = planPatientId;
    }

    public String getPlanPatientName() {
        return planPatientName;
    }

    public void setPlanPatientName(String planPatientName) {
        this.planPatientName = planPatientName;
    }

    /**
     * operatingDays is held as text and never parsed or checked here.
     */
    public String getOperatingDays() {
        return operatingDays;
    }

    public void setOperatingDays(String operatingDays) {
        this.operatingDays = operatingDays;
    }
}
