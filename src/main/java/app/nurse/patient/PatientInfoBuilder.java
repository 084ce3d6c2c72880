/*
 * Turns a patient's detail record, plus an optional bed-list entry, into two kinds of output: flat
 * lists of label/value rows for the patient and newborn detail screens, and HospitalizedPatient
 * objects that carry the same visit to other code. Each row list is a sequence of section header
 * rows, which set only a parent title, each followed by data rows that set an item title and a
 * value. A section appears only when its source object is non-null. The HospitalizedPatient
 * builders copy fields in a fixed order, so later sources overwrite earlier ones: bed entry, then
 * department info, then in-hospital info, then patient info, then the top-level PatientDetails
 * fields. HospitalCode.isXY3() changes one label and hides the bed-fee row.
 */
package app.nurse.patient;

import android.text.TextUtils;

import app.util2.DataMaskUtils;
import app.util2.StringUtils;

import com.drarodor.framework.common.commonBean.patient.BabyInfo;
import com.drarodor.framework.common.commonBean.patient.DeptInfo;
import com.drarodor.framework.common.commonBean.patient.InHosInfo;
import com.drarodor.framework.common.commonBean.patient.NursePatientBedBean;
import com.drarodor.framework.common.commonBean.patient.PatientDetails;
import com.drarodor.framework.common.commonBean.patient.PatientInfo;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.mobilenurse_library.criteria.entity.PatientHomePageItemInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static builders with no fields, so calls share no state and each call allocates its own
 * list or result object.
 */
public class PatientInfoBuilder {
    /**
     * Returns an empty list rather than null when patientDetails is null, or when all three of its
     * parts are null. The order of rows added here is the order the screen shows them. The bed
     * entry is read only inside the department section, for the risk-assessment rows.
     */
    public static List<PatientHomePageItemInfoBean> buildPatientInfoItems(PatientDetails patientDetails, NursePatientBedBean bean) {
        List<PatientHomePageItemInfoBean> list = new ArrayList<>();
        if (null != patientDetails) {
            DeptInfo deptInfo = patientDetails.getDeptInfo();
            PatientInfo patientInfo = patientDetails.getPatientInfo();
            InHosInfo inHosInfo = patientDetails.getInHosInfo();

            // 自然信息
            if (null != patientInfo) {
                // A header row sets only the parent title and no item title or value, which is how
                // section headers are told apart from data rows in the same flat list.
                PatientHomePageItemInfoBean info = new PatientHomePageItemInfoBean();
                info.setParentTitle("自然信息");
                list.add(info);

                // A new bean is needed for every row because the list keeps references; reusing
                // one instance would leave every row showing the last title and value set.
                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("姓名：");
                // The name goes through DataMaskUtils.maskName before display, so the screen never
                // gets the raw name from this row.
                info.setItemDate(DataMaskUtils.maskName(patientInfo.getPatientName()));
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("患者ID：");
                info.setItemDate(patientInfo.getPatientId());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("性别：");
                info.setItemDate(patientInfo.getSex());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("年龄：");
                info.setItemDate(patientInfo.getAge());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("出生年月：");
                info.setItemDate(patientInfo.getDateOfBirthFormat());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("身份：");
                info.setItemDate(patientInfo.getIdentity());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("费别：");
                info.setItemDate(patientInfo.getChargeType());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("婚姻：");
                info.setItemDate(patientInfo.getMaritalStatus());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("电话：");
                info.setItemDate(patientInfo.getPhoneNumber());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("身份证号：");
                // The ID card number is masked with maskIdCard before display, in the same way the
                // name is masked above.
                info.setItemDate(DataMaskUtils.maskIdCard(patientInfo.getIdNo()));
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("民族：");
                info.setItemDate(patientInfo.getNation());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("联系人：");
                info.setItemDate(patientInfo.getNextOfKin());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("联系人电话：");
                info.setItemDate(patientInfo.getNextOfKinPhone());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("邮编：");
                info.setItemDate(patientInfo.getZipCode());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("出生地：");
                info.setItemDate(patientInfo.getBirthPlaceCity());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("现住址：");
                info.setItemDate(patientInfo.getMailingAddressType());
                list.add(info);
            }

            // 在科信息
            if (null != deptInfo) {
                // The department section is independent of the natural-info section. It is added
                // whenever deptInfo is non-null, even if patientInfo was null.
                PatientHomePageItemInfoBean info = new PatientHomePageItemInfoBean();
                info.setParentTitle("在科信息");
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("入院时间：");
                info.setItemDate(deptInfo.getAdmissionDateTimeFormat());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("入科时间：");
                info.setItemDate(deptInfo.getAdmWardDateTimeFormat());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("入院科室：");
                info.setItemDate(deptInfo.getDeptName());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("入院方式：");
                info.setItemDate(deptInfo.getPatientClassFormat());
                list.add(info);

                // Only the row title depends on the hospital check. Both branches show the same
                // chief-doctor value from deptInfo.
                info = new PatientHomePageItemInfoBean();

                if (HospitalCode.isXY3()) {
                    info.setItemTitle("上级医生：");
                } else {
                    info.setItemTitle("医疗组长：");
                }
                info.setItemDate(deptInfo.getChiefDoctor());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("主诊医生：");
                info.setItemDate(deptInfo.getAttendingDoctor());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("责任护士：");
                info.setItemDate(deptInfo.getByNurse());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("护理等级：");
                info.setItemDate(deptInfo.getNursingClassAliasFormat());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("病情：");
                info.setItemDate(deptInfo.getPatientConditionFormat());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("禁食：");
                info.setItemDate(deptInfo.getFastingSignFormat());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("隔离：");
                info.setItemDate(deptInfo.getIsolationSignFormat());
                list.add(info);

                // The bed-fee row is always built, with the 元 unit appended to the price. It is
                // added to the list only when the site is not XY3, so XY3 screens skip this row
                // entirely.
                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("床位费：");
                info.setItemDate(deptInfo.getPrice() + "元");
                if(!HospitalCode.isXY3()){
                    list.add(info);
                }

                // The five assessment rows (pressure, fall, pain, VTE, post-operative day) are
                // nested in the department branch. Without deptInfo they never appear, even when a
                // bed entry is passed.
                if (null != bean) {
                    info = new PatientHomePageItemInfoBean();
                    info.setItemTitle("压疮：");
                    info.setItemDate(bean.getPressure());
                    list.add(info);

                    info = new PatientHomePageItemInfoBean();
                    info.setItemTitle("跌倒：");
                    info.setItemDate(bean.getFall());
                    list.add(info);

                    info = new PatientHomePageItemInfoBean();
                    info.setItemTitle("疼痛：");
                    info.setItemDate(bean.getPain());
                    list.add(info);

                    info = new PatientHomePageItemInfoBean();
                    info.setItemTitle("VTE：");
                    info.setItemDate(bean.getVte());
                    list.add(info);

                    info = new PatientHomePageItemInfoBean();
                    info.setItemTitle("术后日：");
                    info.setItemDate(bean.getOperatingDays());
                    list.add(info);
                }
            }

            // 在院信息
            if (null != inHosInfo) {
                // The in-hospital section is separate from the department section, and both can be
                // present together. When they are, titles such as nursing class, condition,
                // fasting and isolation appear twice, each under its own header.
                PatientHomePageItemInfoBean info = new PatientHomePageItemInfoBean();
                info.setParentTitle("在院信息");
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("到院时间：");
                info.setItemDate(inHosInfo.getArrivalDateTimeFormat());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("接收时间：");
                info.setItemDate(inHosInfo.getAcceptDateTimeFormat());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("接收区域：");
                info.setItemDate(inHosInfo.getTreatAreaName());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("到院方式：");
                info.setItemDate(inHosInfo.getArriPatternName());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("护理等级：");
                info.setItemDate(inHosInfo.getNursingClass());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("病情：");
                info.setItemDate(inHosInfo.getPatientConditionFormat());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("禁食：");
                info.setItemDate(inHosInfo.getFastingSignFormat());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("隔离：");
                info.setItemDate(inHosInfo.getIsolationSignFormat());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("主治医生：");
                info.setItemDate(inHosInfo.getChiefDoctor());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("诊断：");
                info.setItemDate(inHosInfo.getDiagnosis());
                list.add(info);

                info = new PatientHomePageItemInfoBean();
                info.setItemTitle("绿色通道：");
                info.setItemDate(inHosInfo.getGreenChannelFlagFormat());
                list.add(info);
            }
        }
        return list;
    }

    /**
     * The natural-info header is added before the null check. The result therefore always has at
     * least one element: a null babyInfo gives a list holding just that header row.
     */
    public static List<PatientHomePageItemInfoBean> buildBabyInfoItems(BabyInfo babyInfo, NursePatientBedBean bean) {
        List<PatientHomePageItemInfoBean> list = new ArrayList<>();
        PatientHomePageItemInfoBean info = new PatientHomePageItemInfoBean();
        info.setParentTitle("自然信息");
        list.add(info);
        if (null != babyInfo) {
            info = new PatientHomePageItemInfoBean();
            info.setItemTitle("姓名：");
            info.setItemDate(DataMaskUtils.maskName(babyInfo.getBabyName()));
            list.add(info);

            info = new PatientHomePageItemInfoBean();
            info.setItemTitle("婴儿ID：");
            info.setItemDate(babyInfo.getBabyId());
            list.add(info);

            info = new PatientHomePageItemInfoBean();
            // The mother ID comes from the bed entry's patient ID, not from babyInfo. When the bed
            // entry is null, the row is still added but its value is never set.
            info.setItemTitle("母亲ID：");
            if (null != bean) {
                info.setItemDate(bean.getPatientId());
            }
            list.add(info);

            info = new PatientHomePageItemInfoBean();
            info.setItemTitle("性别：");
            info.setItemDate(babyInfo.getSex());
            list.add(info);

            info = new PatientHomePageItemInfoBean();
            info.setItemTitle("年龄：");
            info.setItemDate(babyInfo.getAge());
            list.add(info);

            info = new PatientHomePageItemInfoBean();
            info.setItemTitle("出生年月：");
            info.setItemDate(babyInfo.getDateOfBirthFormat());
            list.add(info);

            info = new PatientHomePageItemInfoBean();
            info.setItemTitle("出生孕周：");
            // A null or empty gestation week shows as a blank value; otherwise the 周 unit is
            // appended, so "38" is shown as 38周.
            if (TextUtils.isEmpty(babyInfo.getGestationWeek())) {
                info.setItemDate("");
            } else {
                info.setItemDate(babyInfo.getGestationWeek() + "周");
            }
            list.add(info);

            info = new PatientHomePageItemInfoBean();
            info.setItemTitle("体重：");
            // A weight of zero is treated as unrecorded and shown blank. Any other value has the 克
            // unit appended, so a weight of 3200 is shown with that suffix.
            if (babyInfo.getWeight() == 0) {
                info.setItemDate("");
            } else {
                info.setItemDate(babyInfo.getWeight() + "克");
            }
            list.add(info);

            info = new PatientHomePageItemInfoBean();
            info.setItemTitle("身长：");
            // Height is compared as text, and only the exact strings "0" and "0.0" are blanked.
            // Other text gets the cm unit appended, so "50" becomes 50cm.
            if ("0".equals(babyInfo.getHeight())|| "0.0".equals(babyInfo.getHeight())) {
                info.setItemDate("");
            } else {
                info.setItemDate(babyInfo.getHeight() + "cm");
            }
            list.add(info);

            info = new PatientHomePageItemInfoBean();
            info.setItemTitle("健康状况：");
            info.setItemDate(babyInfo.getHealthStatus());
            list.add(info);

            info = new PatientHomePageItemInfoBean();
            info.setItemTitle("分娩方式：");
            info.setItemDate(babyInfo.getBirthQuomodoName());
            list.add(info);

            info = new PatientHomePageItemInfoBean();
            info.setItemTitle("分娩结果：");
            info.setItemDate(babyInfo.getBirthResultName());
            list.add(info);

            info = new PatientHomePageItemInfoBean();
            info.setItemTitle("出生地点：");
            info.setItemDate(babyInfo.getBirthPlace());
            list.add(info);

            info = new PatientHomePageItemInfoBean();
            info.setItemTitle("出生地分类：");
            info.setItemDate(babyInfo.getBirthPlaceType());
            list.add(info);

            info = new PatientHomePageItemInfoBean();
            info.setItemTitle("接生机构：");
            info.setItemDate(babyInfo.getBirthFacility());
            list.add(info);

            info = new PatientHomePageItemInfoBean();
            info.setItemTitle("婴儿去向：");
            info.setItemDate(babyInfo.getBabyDirectionName());
            list.add(info);
        }
        return list;
    }


    /**
     * Returns null when patientDetails is null. Otherwise it fills one HospitalizedPatient by
     * letting each later source overwrite fields set by earlier ones.
     */
    public static HospitalizedPatient buildHospitalizedPatient(PatientDetails patientDetails, NursePatientBedBean bean) {
        if (null != patientDetails) {
            DeptInfo deptInfo = patientDetails.getDeptInfo();
            PatientInfo patientInfo = patientDetails.getPatientInfo();
            InHosInfo inHosInfo = patientDetails.getInHosInfo();

            HospitalizedPatient patient = new HospitalizedPatient();
            // Ward, photo and maternity mode come only from the bed entry here. Its charge type is
            // replaced when patientInfo is present, and its inpatient number, bed number and
            // admission day count are always replaced by the top-level PatientDetails values at
            // the end. Without a bed entry, maternity mode comes from patientDetails instead.
            if (null != bean) {
                patient.setWardCode(bean.getWardCode());
                patient.setWardName(bean.getWardName());
                patient.setChargeType(bean.getChargeType());
                patient.setInpNo(bean.getInpNo());
                patient.setUserPhoto(bean.getUserPhoto());
                patient.setBedNo(bean.getBedLabel());
                patient.setAdmissionDateCount(bean.getAdmissionDateCount());
                patient.setMaternityMode(bean.getMaternityMode());
            } else {
                patient.setMaternityMode(patientDetails.getMaternityMode());
            }

            // 在科信息
            if (null != deptInfo) {
                // Department name is set only from deptInfo and is never overwritten later. If
                // deptInfo is null, it stays unset.
                patient.setDeptName(deptInfo.getDeptName());

                patient.setDeptCode(deptInfo.getDeptCode());

                patient.setNursingClass(deptInfo.getNursingClass());

                patient.setPatientCondition(deptInfo.getPatientCondition());

                patient.setDiagnosis(deptInfo.getDiagnosis());

                patient.setAttendingDoctor(deptInfo.getAttendingDoctor());

                patient.setAdmissionDatetime(deptInfo.getAdmissionDateTime());
            }
            // 在院信息
            if (null != inHosInfo) {
                // When both info parts exist, in-hospital values win. Admission time becomes the
                // accept time, department code becomes the visit department code, and attending
                // doctor becomes the in-hospital chief doctor.
                patient.setAdmissionDatetime(inHosInfo.getAcceptDateTime());

                patient.setDeptCode(inHosInfo.getVisitDeptCode());

                // Condition is overwritten only by a non-empty in-hospital value, so a blank
                // in-hospital condition keeps the one already taken from deptInfo.
                String pc = inHosInfo.getPatientCondition();
                if (!StringUtils.isEmpty(pc)) {
                    patient.setPatientCondition(pc);
                }

                // Unlike the condition, the diagnosis is overwritten unconditionally, so a null
                // in-hospital diagnosis replaces a department diagnosis.
                patient.setDiagnosis(inHosInfo.getDiagnosis());

                patient.setAttendingDoctor(inHosInfo.getChiefDoctor());
            }
            // 自然信息
            if (null != patientInfo) {
                // Patient identity fields come only from patientInfo. Its charge type replaces the
                // one copied from the bed entry.
                patient.setPatientId(patientInfo.getPatientId());
                patient.setChargeType(patientInfo.getChargeType());
                patient.setName(patientInfo.getPatientName());
                patient.setAge(patientInfo.getAge());
                patient.setSex(patientInfo.getSex());
                patient.setIdCard(patientInfo.getIdNo());
            }

            // These top-level PatientDetails fields are assigned last and unconditionally, so they
            // override any inpatient number, bed number or admission day count taken from the bed
            // entry.
            patient.setInpNo(patientDetails.getInpNo());
            patient.setBedNo(patientDetails.getBedLabel());
            patient.setAdmissionDateCount(patientDetails.getAdmissionDateCount());
            patient.setVisitId(patientDetails.getVisitId());
            patient.setVisitNo(patientDetails.getVisitNo());
            // These three values are fixed and set on every patient this method returns, whatever
            // the inputs.
            patient.setLocalVisitType(4);
            patient.setCanStopDocAdvice(false);
            patient.setAttendingType(2);
            return patient;
        }

        return null;
    }

    /**
     * Builds the same kind of object for a newborn from the mother's detail record. It reads no
     * in-hospital info, and it returns null when patientDetails is null.
     */
    public static HospitalizedPatient buildBabyHospitalizedPatient(PatientDetails patientDetails,
                                                                   NursePatientBedBean bean,
                                                                   BabyInfo babyInfo) {
        if (null != patientDetails) {
            DeptInfo deptInfo = patientDetails.getDeptInfo();
            PatientInfo patientInfo = patientDetails.getPatientInfo();

            HospitalizedPatient patient = new HospitalizedPatient();
            // Unlike the adult builder, the bed branch does not set maternity mode. It is set only
            // when no bed entry is passed, using patientDetails.
            if (null != bean) {
                patient.setWardCode(bean.getWardCode());
                patient.setWardName(bean.getWardName());
                patient.setChargeType(bean.getChargeType());
                patient.setInpNo(bean.getInpNo());
                patient.setUserPhoto(bean.getUserPhoto());
                patient.setBedNo(bean.getBedLabel());
                patient.setAdmissionDateCount(bean.getAdmissionDateCount());
            } else {
                patient.setMaternityMode(patientDetails.getMaternityMode());
            }

            // 在科信息
            if (null != deptInfo) {
                // Department values are copied with no later override, since no in-hospital info
                // is read here. Department name and the other fields stay unset when deptInfo is
                // null.
                patient.setAdmissionDatetime(deptInfo.getAdmissionDateTime());
                patient.setDeptName(deptInfo.getDeptName());
                patient.setDeptCode(deptInfo.getDeptCode());
                patient.setPatientCondition(deptInfo.getPatientCondition());
                patient.setDiagnosis(deptInfo.getDiagnosis());
                patient.setAttendingDoctor(deptInfo.getAttendingDoctor());
                patient.setAdmissionDatetime(deptInfo.getAdmissionDateTime());
            }

            // 自然信息
            if (null != patientInfo) {
                // The mother's patient ID becomes the mother ID, and her ID card number is used as
                // the record's ID card. The baby's own ID, name, age, sex and number are set only
                // when both patientInfo and babyInfo are non-null, so babyInfo alone leaves these
                // fields unset.
                patient.setMotherId(patientInfo.getPatientId());
                patient.setChargeType(patientInfo.getChargeType());
                if (null != babyInfo) {
                    patient.setPatientId(babyInfo.getBabyId());
                    patient.setName(babyInfo.getBabyName());
                    patient.setAge(babyInfo.getAge());
                    patient.setSex(babyInfo.getSex());
                    patient.setBabyNo(babyInfo.getBabyNo());
                }
                patient.setIdCard(patientInfo.getIdNo());
            }

            // As in the adult builder, these PatientDetails fields are assigned last and replace
            // the bed entry's inpatient number, bed number and admission day count.
            patient.setInpNo(patientDetails.getInpNo());
            patient.setBedNo(patientDetails.getBedLabel());
            patient.setAdmissionDateCount(patientDetails.getAdmissionDateCount());
            patient.setVisitId(patientDetails.getVisitId());
            patient.setVisitNo(patientDetails.getVisitNo());
            patient.setLocalVisitType(4);
            patient.setCanStopDocAdvice(false);
            patient.setAttendingType(2);
            // The only field that differs from the adult builder's fixed values is this baby flag,
            // set to true on every result of this method.
            patient.setBaby(true);
            return patient;
        }

        return null;
    }
}
