/*
 * Holds one ward bed's patient record as a mutable, serializable bean: identity, visit,
 * demographics, risk fields, nursing class, condition, operation counts, costs and an optional
 * list of babies. Besides plain accessors it derives display values: a bed title and speech text,
 * risk tags, nursing-class colors and drawables, and day counts since ward admission. Condition
 * and nursing-class codes go through DictCache to get an alias, and SoldevikFlagEnum classifies
 * that alias. currentBabyIndex is state shared by getCurrentBaby, isCurrentBaby and
 * getPatientTtsContent, so the baby chosen there changes the name spoken. Equality uses patientId
 * first and then visitId.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

import app.util2.DateUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.NursingRiskTag;
import com.drarodor.mobilenurse_library.criteria.enums.RiskTagStyleTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.SoldevikFlagEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.nurse.core.AppContextHolder;

import app.dictcache.DictCache;

public class Soldevik implements Serializable {
    /**
     * A fixed value, so Java serialization accepts a stream only when the writing and reading
     * classes declare this same number.
     */
    public static final long serialVersionUID = 888888L;
    //病区名称
    private String wardName;
    //病区代码
    private String wardCode;
    //床号
    private String bedNo;
    //病人姓名
    private String patientName;
    //病人性别
    private String patientSex;
    //病人年龄
    private String patientAge;
    //住院号
    private String inpNo;
    //病人ID
    private String patientId;
    //住院次数
    private String visitId;
    private String visitNo;
    /**
     * The risk fields vte through fall are checked only for emptiness by buildRiskTag; any
     * non-empty value adds its tag, whatever the text is.
     */
    private String vte;
    private String pressure;
    private String poor;
    private String pain;
    private String catheter;
    private String fall;
    //是否在院
    private String isInHospital = "1";
    /**
     * Primitive count that defaults to 0; hasNewOrder reports true only when it is above zero.
     */
    private int ordersCount;
    /**
     * Primitive count that defaults to 0 when it is never set.
     */
    private int operatingDataCount;
    //入科时间
    private Long admWardTime;
    // 住院医师
    private String attendingDoctor;
    // 护理等级
    private String nursingClass;
    private String nursingClassIconUrl;
    /**
     * Holds a condition code, not display text; getPatientConditionAlias resolves it through
     * DictCache before isIntensive and isDanger classify it.
     */
    private String patientCondition;

    private String fastingSign;
    private String isolationSign;
    // 高危导管
    private Integer highRiskCatheter;
    // 中危导管
    private Integer middleRiskCatheter;
    // 低危导管
    private Integer lowRiskCatheter;
    // 入院天数
    private Integer admissionDateCount;
    //手术信息,今明日手术
    private Integer todayOperations;
    /**
     * Nullable like todayOperations; hasTomorrowOperations treats null the same as zero.
     */
    private Integer tomorrowOperations;

    private String bedStatus;

    private String allergys;
    private String diagnosis;

    // 婴儿相关信息
    /**
     * 当前展示的是第几个宝宝（初始为-1）
     */
    private int currentBabyIndex = -1;
    /**
     * Indexed by currentBabyIndex; may be null or empty, and every reader here checks both before
     * indexing.
     */
    private List<Newborn> babyList;

    /**
     * 床标签
     */
    private String bedLabel;
    /**
     * 导管颜色
     */
    private String catheterColor;
    /**
     * VTE颜色
     */
    private String vteLevelColor;
    /**
     * 跌倒、坠床风险等级
     */
    private String fnLevel;
    /**
     * 跌倒、坠床风险等级颜色
     */
    private String fnLevelColor;
    /**
     * 出生时间
     */
    private Long birthTime;
    /**
     * 婚姻状况
     */
    private String maritalStatus;
    /**
     * 民族
     */
    private String nation;
    /**
     * 住址（省市县）
     */
    private String presentAddressName;
    /**
     * 住址代码
     */
    private String presentAddressCode;
    /**
     * 出生地（省市县）
     */
    private String birthPlaceName;
    /**
     * 出生地代码
     */
    private String birthPlaceCode;
    /**
     * 身份证号
     */
    private String idNo;
    private String patientIdentity;
    /**
     * 职业
     */
    private String occupation;
    /**
     * 联系方式
     */
    private String phoneNumber;
    /**
     * 联系人
     */
    private String nextOfKin;
    /**
     * 联系人电话
     */
    private String nextOfKinPhone;
    /**
     * 科室编码
     */
    private String deptCode;
    /**
     * 科室名称
     */
    private String deptName;
    /**
     * 负责医生
     */
    private String chiefDoctor;
    /**
     * 负责医生ID
     */
    private String chiefDoctorId;
    /**
     * 邮编
     */
    private String zipCode;
    /**
     * 患者类别
     */
    private String patientClass;
    /**
     * 就诊时间
     */
    private Long visitTime;
    /**
     * 就诊性质
     */
    private String chargeType;
    /**
     * 住院医生
     */
    private String chargerDoctorName;
    /**
     * 住院医生id
     */
    private String chargerDoctorId;
    /**
     * Its accessors are named getIsBindMonitor and setIsBindMonitor rather than the usual boolean
     * isX form.
     */
    private boolean isBindMonitor;
    private String dischargePatientCode;
    /**
     * totalCosts and prepayments are primitives, so an unset value reads as 0.0, not null.
     */
    private double totalCosts;
    private double prepayments;
    private String byNurseName;
    private MCUMessage mcu;

    //语音内容
    private String ttsSpeakContent;

    /**
     * Returns only the stored override; getPatientTtsContent is the method that falls back to the
     * bed label and a name.
     */
    public String getTtsSpeakContent() {
        return ttsSpeakContent;
    }

    public void setTtsSpeakContent(String ttsSpeakContent) {
        this.ttsSpeakContent = ttsSpeakContent;
    }

    /**
     * 获取语音播报内容，未设置时由床标签和病人（或当前婴儿）姓名组成
     */
    public String getPatientTtsContent() {
        // An explicit speech text wins outright, even when a bed label and a name are both
        // available.
        if (!TextUtils.isEmpty(ttsSpeakContent)) {
            return ttsSpeakContent;
        }
        String bedLabel = getBedLabel();
        // When a baby is selected through currentBabyIndex, the baby's name is spoken in place of
        // the patient's name.
        Newborn currentBaby = getCurrentBaby();
        String patientName;
        if (currentBaby == null) {
            patientName = getPatientName();
        } else {
            patientName = currentBaby.getName();
        }
        // Returns null only when both parts are empty; otherwise the two are joined with one
        // space, e.g. label "12" and name "Li" give "12 Li".
        if (TextUtils.isEmpty(bedLabel) && TextUtils.isEmpty(patientName)) {
            return null;
        }
        return bedLabel + " " + patientName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getChargerDoctorId() {
        return chargerDoctorId;
    }

    public void setChargerDoctorId(String chargerDoctorId) {
        this.chargerDoctorId = chargerDoctorId;
    }

    public String getChiefDoctorId() {
        return chiefDoctorId;
    }

    public void setChiefDoctorId(String chiefDoctorId) {
        this.chiefDoctorId = chiefDoctorId;
    }

    public String getChargerDoctorName() {
        return chargerDoctorName;
    }

    public void setChargerDoctorName(String chargerDoctorName) {
        this.chargerDoctorName = chargerDoctorName;
    }

    public String getAttendingDoctorId() {
        return attendingDoctorId;
    }

    public void setAttendingDoctorId(String attendingDoctorId) {
        this.attendingDoctorId = attendingDoctorId;
    }

    /**
     * 住院医生id
     */
    private String attendingDoctorId;

    public String getAttendingDoctor() {
        return attendingDoctor;
    }

    public void setAttendingDoctor(String attendingDoctor) {
        this.attendingDoctor = attendingDoctor;
    }

    public Long getAdmWardTime() {
        return admWardTime;
    }

    public void setAdmWardTime(Long admWardTime) {
        this.admWardTime = admWardTime;
    }

    public List<Newborn> getBabyList() {
        return babyList;
    }

    public void setBabyList(List<Newborn> babyList) {
        this.babyList = babyList;
    }

    public Integer getHighRiskCatheter() {
        return highRiskCatheter;
    }

    public void setHighRiskCatheter(Integer highRiskCatheter) {
        this.highRiskCatheter = highRiskCatheter;
    }

    public Integer getMiddleRiskCatheter() {
        return middleRiskCatheter;
    }

    public void setMiddleRiskCatheter(Integer middleRiskCatheter) {
        this.middleRiskCatheter = middleRiskCatheter;
    }

    public Integer getLowRiskCatheter() {
        return lowRiskCatheter;
    }

    public void setLowRiskCatheter(Integer lowRiskCatheter) {
        this.lowRiskCatheter = lowRiskCatheter;
    }

    public Integer getAdmissionDateCount() {
        return admissionDateCount;
    }

    public void setAdmissionDateCount(Integer admissionDateCount) {
        this.admissionDateCount = admissionDateCount;
    }

    /**
     * -1, the initial value, means no baby is selected.
     */
    public int getCurrentBabyIndex() {
        return currentBabyIndex;
    }

    /**
     * No range check here; getCurrentBaby treats any index that is negative or past the end of
     * babyList as no selection.
     */
    public void setCurrentBabyIndex(int currentBabyIndex) {
        this.currentBabyIndex = currentBabyIndex;
    }

    public Integer getTodayOperations() {
        return todayOperations;
    }

    public void setTodayOperations(Integer todayOperations) {
        this.todayOperations = todayOperations;
    }

    public Integer getTomorrowOperations() {
        return tomorrowOperations;
    }

    public void setTomorrowOperations(Integer tomorrowOperations) {
        this.tomorrowOperations = tomorrowOperations;
    }

    /**
     * A null, zero or negative count all mean no operation today.
     */
    public boolean hasTodayOperations() {
        return todayOperations != null && todayOperations > 0;
    }

    public boolean hasTomorrowOperations() {
        return tomorrowOperations != null && tomorrowOperations > 0;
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

    public MCUMessage getMcu() {
        return mcu;
    }

    public void setMcu(MCUMessage mcu) {
        this.mcu = mcu;
    }

    public String getBirthPlaceName() {
        return birthPlaceName;
    }

    public void setBirthPlaceName(String birthPlaceName) {
        this.birthPlaceName = birthPlaceName;
    }

    public String getByNurseName() {
        return byNurseName;
    }

    public void setByNurseName(String byNurseName) {
        this.byNurseName = byNurseName;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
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

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getInpNo() {
        return inpNo;
    }

    public void setInpNo(String inpNo) {
        this.inpNo = inpNo;
    }

    public String getVte() {
        return vte;
    }

    public void setVte(String vte) {
        this.vte = vte;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getPoor() {
        return poor;
    }

    public void setPoor(String poor) {
        this.poor = poor;
    }

    public String getPain() {
        return pain;
    }

    public void setPain(String pain) {
        this.pain = pain;
    }

    public String getCatheter() {
        return catheter;
    }

    public void setCatheter(String catheter) {
        this.catheter = catheter;
    }

    public String getFall() {
        return fall;
    }

    public void setFall(String fall) {
        this.fall = fall;
    }

    public String getIsInHospital() {
        return isInHospital;
    }

    public void setIsInHospital(String isInHospital) {
        this.isInHospital = isInHospital;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getBedNo() {
        return bedNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public int getOrdersCount() {
        return ordersCount;
    }

    public void setOrdersCount(int ordersCount) {
        this.ordersCount = ordersCount;
    }

    /**
     * Only the count decides this; a count of 0 gives false.
     */
    public boolean hasNewOrder() {
        return ordersCount > 0;
    }

    public String getNursingClass() {
        return nursingClass;
    }

    public void setNursingClass(String nursingClass) {
        this.nursingClass = nursingClass;
    }

    public String getNursingClassIconUrl() {
        return nursingClassIconUrl;
    }

    public void setNursingClassIconUrl(String nursingClassIconUrl) {
        this.nursingClassIconUrl = nursingClassIconUrl;
    }

    public String getPatientCondition() {
        return patientCondition;
    }

    public void setPatientCondition(String patientCondition) {
        this.patientCondition = patientCondition;
    }

    public String getCatheterColor() {
        return catheterColor;
    }

    public void setCatheterColor(String catheterColor) {
        this.catheterColor = catheterColor;
    }

    public String getVteLevelColor() {
        return vteLevelColor;
    }

    public void setVteLevelColor(String vteLevelColor) {
        this.vteLevelColor = vteLevelColor;
    }

    public String getFnLevel() {
        return fnLevel;
    }

    public void setFnLevel(String fnLevel) {
        this.fnLevel = fnLevel;
    }

    public String getFnLevelColor() {
        return fnLevelColor;
    }

    public void setFnLevelColor(String fnLevelColor) {
        this.fnLevelColor = fnLevelColor;
    }

    public int getOperatingDataCount() {
        return operatingDataCount;
    }

    public void setOperatingDataCount(int operatingDataCount) {
        this.operatingDataCount = operatingDataCount;
    }

    public String getPatientClass() {
        return patientClass;
    }

    public void setPatientClass(String patientClass) {
        this.patientClass = patientClass;
    }

    /**
     * Unlike getCurrentBaby, the index is passed in; a null list, an empty list or an index out of
     * range all give null instead of throwing, e.g. with 2 babies, index 2 gives null.
     */
    public Newborn getBaby(int index) {
        if (babyList == null || babyList.isEmpty()) {
            return null;
        }
        if (index >= 0 && index < babyList.size()) {
            return babyList.get(index);
        } else {
            return null;
        }
    }

    public String getBabyNo() {
        return babyNo;
    }

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
    }

    // 婴儿号
    private String babyNo;

    public String getBedLabel() {
        return bedLabel;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    /**
     * 获取入科至今的天数
     */
    public int getAdmWardDays() {
        // Like isNewAdminWard, an unset admWardTime gives the default result, here 0 days.
        if (this.admWardTime == null) {
            return 0;
        }
        // Elapsed milliseconds between the DateUtils clock and the ward admission time.
        long diff = DateUtils.getCurrentTime().getTime() - this.admWardTime;

        // An admission time equal to now or later gives 0 rather than a negative day count.
        if (diff <= 0)
            return 0;
        // Integer division counts whole 24-hour periods, e.g. 36 hours is 129,600,000 ms, and
        // 129,600,000 / 86,400,000 gives 1; this is elapsed time, not calendar dates as in
        // isNewAdminWard.
        return (int) (diff / (1000 * 60 * 60 * 24));
    }

    public String getAllergys() {
        return allergys;
    }

    public void setAllergys(String allergys) {
        this.allergys = allergys;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    /**
     * 获取病情别名
     */
    public String getPatientConditionAlias() {
        // The lookup is left to the DictCache singleton on every call; nothing is cached in this
        // object, so the result follows the dictionary's current contents.
        return DictCache.getInstance().getPatientConditionAliasByCode(patientCondition);
    }

    /**
     * 判断是否为重症病人
     */
    public boolean isIntensive() {
        // Classifies the alias, not the raw code, so the result depends on the DictCache mapping
        // as well as on patientCondition.
        return SoldevikFlagEnum.isIntensiveCondition(getPatientConditionAlias());
    }

    /**
     * 判断是否是危重病人
     */
    public boolean isDanger() {
        // Same route as isIntensive: code to alias through DictCache, then alias to a flag through
        // SoldevikFlagEnum.
        return SoldevikFlagEnum.isDangerCondition(getPatientConditionAlias());
    }

    /**
     * 获取护理等级别名
     */
    public String getNursingClassAlias() {
        return DictCache.getInstance().getNursingClassAliasByCode(nursingClass);
    }

    /**
     * 判断是否是特级护理等级病人
     */
    public boolean isSpecialNursingClass() {
        // Each nursing-class check maps the alias to one enum constant and compares it by
        // identity, so for a given alias at most one of the five checks can be true.
        return SoldevikFlagEnum.getNursingClassEnumByAlias(this.getNursingClassAlias()) == SoldevikFlagEnum.NURSING_CLASS_SPECIAL;
    }

    /**
     * 判断是否是1级护理等级病人
     */
    public boolean isFirstNursingClass() {
        return SoldevikFlagEnum.getNursingClassEnumByAlias(this.getNursingClassAlias()) == SoldevikFlagEnum.NURSING_CLASS_FIRST;
    }

    /**
     * 判断是否是2级护理等级病人
     */
    public boolean isSecondNursingClass() {
        return SoldevikFlagEnum.getNursingClassEnumByAlias(this.getNursingClassAlias()) == SoldevikFlagEnum.NURSING_CLASS_SECOND;
    }

    /**
     * 判断是否是3级护理等级病人
     */
    public boolean isThirdNursingClass() {
        return SoldevikFlagEnum.getNursingClassEnumByAlias(this.getNursingClassAlias()) == SoldevikFlagEnum.NURSING_CLASS_THIRD;
    }

    /**
     * Same alias-to-enum comparison as the four checks above, against the intensive constant.
     */
    public boolean isIntensiveNursingClass() {
        return SoldevikFlagEnum.getNursingClassEnumByAlias(this.getNursingClassAlias()) == SoldevikFlagEnum.NURSING_CLASS_INTENSIVE;
    }

    /**
     * Plain boolean accessor; defaults to false until setIsBindMonitor is called.
     */
    public boolean getIsBindMonitor() {
        return isBindMonitor;
    }

    public void setIsBindMonitor(boolean bindMonitor) {
        isBindMonitor = bindMonitor;
    }

    /**
     * Marked serialize = false so fastjson does not treat this getter as a JSON property and build
     * a Drawable while writing the bean.
     */
    @JSONField(serialize = false)
    public Drawable getNursingClassBackgroundResource() {
        // The context comes from the app-wide holder, so this works without a caller-supplied
        // context but needs that holder set up first.
        Context context = AppContextHolder.getInstance().getContext();
        String color = DictCache.getInstance().getNursingClassColorByCode(nursingClass);
        // With no color configured for this nursing class in DictCache, a bundled shape resource
        // is used instead of building a drawable.
        if (TextUtils.isEmpty(color)) {
            return ArmsUtils.getDrawablebyResource(context, R.drawable.shape_bg_patient_nursing_other);
        } else {
            GradientDrawable bgShape = new GradientDrawable();
            // GradientDrawable takes the radius in pixels, so it is not scaled by screen density.
            bgShape.setCornerRadius(5f);
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, so the
            // configured value must be a form it accepts, such as "#RRGGBB".
            bgShape.setColor(Color.parseColor(color));
            // GradientDrawable.setPadding exists only from API 29 (Q); on older devices the
            // drawable carries no padding of its own.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Padding comes from dimension resources, with one value for left and right and
                // another for top and bottom.
                bgShape.setPadding(ArmsUtils.getDimens(context, R.dimen.dp_6)
                        , ArmsUtils.getDimens(context, R.dimen.dp_2)
                        , ArmsUtils.getDimens(context, R.dimen.dp_6)
                        , ArmsUtils.getDimens(context, R.dimen.dp_2)
                );
            }
            return bgShape;
        }
    }

    @ColorInt
    public int getNursingClassTextColor() {
        // Same DictCache pattern as the background: a configured text color is parsed, otherwise
        // the app's black color resource is used.
        String color = DictCache.getInstance().getNursingClassTextColorByCode(nursingClass);
        if (TextUtils.isEmpty(color)) {
            return ArmsUtils.getColor(AppContextHolder.getInstance().getContext(), R.color.black);
        } else {
            return Color.parseColor(color);
        }
    }

    /**
     * 是否是新转入（入科时间为今天）
     */
    public boolean isNewAdminWard() {
        if (admWardTime == null) {
            return false;
        }
        // One calendar instance reads both times, so today's date and the admission date are taken
        // in the same time zone.
        Calendar currentTime = DateUtils.getShanghaiCalendar();
        // Uses DateUtils.getCurrentTime, the same clock as getAdmWardDays, rather than the system
        // clock.
        currentTime.setTime(DateUtils.getCurrentTime());
        int cYear = currentTime.get(Calendar.YEAR);
        int cMonth = currentTime.get(Calendar.MONTH);
        int cDay = currentTime.get(Calendar.DAY_OF_MONTH);

        // Reusing the calendar overwrites the current-time fields, so the three values above must
        // be read before this call.
        currentTime.setTime(new Date(this.admWardTime));
        int year = currentTime.get(Calendar.YEAR);
        int month = currentTime.get(Calendar.MONTH);
        int day = currentTime.get(Calendar.DAY_OF_MONTH);
        // Compares calendar dates only, e.g. admitted at 23:50 and checked at 00:10 the next day
        // gives false, while getAdmWardDays for the same times gives 0.
        if (cYear == year && cMonth == month && cDay == day) {
            return true;
        }
        return false;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    /**
     * Each non-empty risk field adds one tag, in the fixed order pressure, fall, pain, VTE,
     * catheter, fnLevel. The list is created only when the first tag is needed, so with no risk
     * field set the result is null.
     */
    public List<NursingRiskTag> buildRiskTag() {
        // The list starts as null and is created by whichever tag comes first, so callers must
        // handle a null result as well as a non-empty list.
        List<NursingRiskTag> tagList = null;
        // The pressure tag uses fixed text and stroke colors; nothing from the record changes its
        // look.
        if (!TextUtils.isEmpty(this.pressure)) {
            NursingRiskTag tag = new NursingRiskTag();
            tag.setText("压");
            tag.setTextColor("#FF5F5F");
            tag.setBackgroundStyle(RiskTagStyleTypeEnum.STROKE.getTypeCode());
            tag.setBackgroundColor("#FF9C3D");
            tagList = new ArrayList<>();
            tagList.add(tag);
        }
        // The fall tag comes after pressure, so the list order stays fixed whichever fields are
        // set.
        if (!TextUtils.isEmpty(this.fall)) {
            NursingRiskTag tag = new NursingRiskTag();
            tag.setText("跌");
            tag.setTextColor("#FF5F5F");
            tag.setBackgroundStyle(RiskTagStyleTypeEnum.STROKE.getTypeCode());
            tag.setBackgroundColor("#FF5F5F");
            if (tagList == null) {
                tagList = new ArrayList<>();
            }
            tagList.add(tag);
        }
        // The pain tag uses the same fixed text color as pressure and the same stroke color as
        // pressure.
        if (!TextUtils.isEmpty(this.pain)) {
            NursingRiskTag tag = new NursingRiskTag();
            tag.setText("疼");
            tag.setTextColor("#FF5F5F");
            tag.setBackgroundStyle(RiskTagStyleTypeEnum.STROKE.getTypeCode());
            tag.setBackgroundColor("#FF9C3D");
            if (tagList == null) {
                tagList = new ArrayList<>();
            }
            tagList.add(tag);
        }
        // The VTE tag takes vteLevelColor for both the text and the stroke when it is set,
        // otherwise a fixed default used for both.
        if (!TextUtils.isEmpty(this.vte)) {
            NursingRiskTag tag = new NursingRiskTag();
            tag.setText("VTE");
            tag.setBackgroundStyle(RiskTagStyleTypeEnum.STROKE.getTypeCode());
            if (!TextUtils.isEmpty(this.vteLevelColor)) {
                tag.setTextColor(this.vteLevelColor);
                tag.setBackgroundColor(this.vteLevelColor);
            } else {
                tag.setTextColor("#3391FF");
                tag.setBackgroundColor("#3391FF");
            }
            if (tagList == null) {
                tagList = new ArrayList<>();
            }
            tagList.add(tag);
        }
        // The catheter tag follows the same rule as VTE, with catheterColor or a fixed default
        // applied to both the text and the stroke.
        if (!TextUtils.isEmpty(this.catheter)) {
            NursingRiskTag tag = new NursingRiskTag();
            tag.setText("脱");
            tag.setBackgroundStyle(RiskTagStyleTypeEnum.STROKE.getTypeCode());
            if (!TextUtils.isEmpty(this.catheterColor)) {
                tag.setTextColor(this.catheterColor);
                tag.setBackgroundColor(this.catheterColor);
            } else {
                tag.setTextColor("#FF5F5F");
                tag.setBackgroundColor("#FF5F5F");
            }
            if (tagList == null) {
                tagList = new ArrayList<>();
            }
            tagList.add(tag);
        }
        // Unlike the others, this tag shows the fnLevel value itself as text and uses a solid
        // background: fnLevelColor when set, else a light fixed color, always with dark text.
        if (!TextUtils.isEmpty(this.fnLevel)) {
            NursingRiskTag tag = new NursingRiskTag();
            tag.setText(this.fnLevel);
            tag.setBackgroundStyle(RiskTagStyleTypeEnum.SOLID.getTypeCode());
            tag.setTextColor("#FF111111");
            if (!TextUtils.isEmpty(this.fnLevelColor)) {
                tag.setBackgroundColor(this.fnLevelColor);
            } else {
                tag.setBackgroundColor("#F6F6F6");
            }
            if (tagList == null) {
                tagList = new ArrayList<>();
            }
            tagList.add(tag);
        }
        // Up to six tags in the order the checks run; null when all six fields are empty.
        return tagList;
    }

    /**
     * 获取床标签加病人姓名
     */
    public String getPatientTitle() {
        // Never returns null, e.g. label "3" and name "Wang" give "3 Wang", a label alone gives "3
        // " with a trailing space, and neither gives "".
        String title = TextUtils.isEmpty(bedLabel) ? "" : bedLabel + " ";
        if (!TextUtils.isEmpty(patientName)) {
            title += patientName;
        }
        return title;
    }

    /**
     * 婴儿床情况下，获取当前展示的婴儿
     */
    public Newborn getCurrentBaby() {
        // A selection needs a non-negative index and a non-empty list; the index -1 or a null list
        // gives null.
        if (currentBabyIndex >= 0 && babyList != null && !babyList.isEmpty()) {
            // An index left over from a longer list gives null here instead of an
            // IndexOutOfBoundsException.
            if (currentBabyIndex > babyList.size() - 1) {
                return null;
            }
            return babyList.get(currentBabyIndex);
        }
        return null;
    }

    /**
     * False when no baby is selected or data is null; otherwise it matches by baby id, not by
     * object reference.
     */
    public boolean isCurrentBaby(Newborn data) {
        Newborn currentBaby = getCurrentBaby();
        if (currentBaby == null) {
            return false;
        }
        if (data == null) {
            return false;
        }
        // Calls equals on data's id, so data's babyId must not be null when this line runs.
        return data.getBabyId().equals(currentBaby.getBabyId());
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getPatientIdentity() {
        return patientIdentity;
    }

    public void setPatientIdentity(String patientIdentity) {
        this.patientIdentity = patientIdentity;
    }

    public String getNation() {
        return nation;
    }

    public String getBedStatus() {
        return bedStatus;
    }

    public void setBedStatus(String bedStatus) {
        this.bedStatus = bedStatus;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public Long getBirthTime() {
        return birthTime;
    }

    public void setBirthTime(Long birthTime) {
        this.birthTime = birthTime;
    }

    public String getNextOfKin() {
        return nextOfKin;
    }

    public void setNextOfKin(String nextOfKin) {
        this.nextOfKin = nextOfKin;
    }

    public String getNextOfKinPhone() {
        return nextOfKinPhone;
    }

    public void setNextOfKinPhone(String nextOfKinPhone) {
        this.nextOfKinPhone = nextOfKinPhone;
    }

    public String getPresentAddressCode() {
        return presentAddressCode;
    }

    public void setPresentAddressCode(String presentAddressCode) {
        this.presentAddressCode = presentAddressCode;
    }

    public String getPresentAddressName() {
        return presentAddressName;
    }

    public void setPresentAddressName(String presentAddressName) {
        this.presentAddressName = presentAddressName;
    }

    public String getBirthPlaceCode() {
        return birthPlaceCode;
    }

    public void setBirthPlaceCode(String birthPlaceCode) {
        this.birthPlaceCode = birthPlaceCode;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getChiefDoctor() {
        return chiefDoctor;
    }

    public void setChiefDoctor(String chiefDoctor) {
        this.chiefDoctor = chiefDoctor;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public Long getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(Long visitTime) {
        this.visitTime = visitTime;
    }

    public String getDischargePatientCode() {
        return dischargePatientCode;
    }

    public void setDischargePatientCode(String dischargePatientCode) {
        this.dischargePatientCode = dischargePatientCode;
    }

    public double getTotalCosts() {
        return totalCosts;
    }

    public void setTotalCosts(double totalCosts) {
        this.totalCosts = totalCosts;
    }

    public double getPrepayments() {
        return prepayments;
    }

    public void setPrepayments(double prepayments) {
        this.prepayments = prepayments;
    }

    /**
     * A bed with no patientId counts as empty, whatever the other fields hold.
     */
    public boolean isEmptyBed() {
        return TextUtils.isEmpty(this.patientId);
    }

    /**
     * Two records match on the same patientId and either the same visitId or an empty visitId on
     * both sides, e.g. visitIds "1" and "1" match, "1" and empty do not, empty and empty do.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof Soldevik)) {
            return false;
        }
        Soldevik target = (Soldevik) obj;

        // patientId is compared before visitId, so records for different patients never match,
        // even when their visitIds are equal.
        if (!this.patientId.equals(target.getPatientId())) {
            return false;
        }

        // 两者都为空时，patientId相同，则相等
        if (TextUtils.isEmpty(this.visitId) && TextUtils.isEmpty(target.getVisitId())) {
            return true;
        }
        // 一个为空，而另一个不为空，则不相等
        if (TextUtils.isEmpty(this.visitId) || TextUtils.isEmpty(target.getVisitId())) {
            return false;
        }

        // Reached only when both visitIds are non-empty, so a direct string comparison decides the
        // result.
        return this.visitId.equals(target.getVisitId());
    }
}
