/*
 * Describes one patient enrolled in a plan: identity and contact fields, visit and diagnosis data,
 * plan timing, status, assigned doctor groups, labels and the most recent chat contact. Besides
 * plain accessors it derives two display values. getPlanPercent turns startTime and endTime into a
 * day number and a 0–100 progress figure in a PlanPercentBean. getPlanStatusName maps the status
 * code to a name through PlanStatus. Both read the current fields on each call, so they follow the
 * last setters and the current clock.
 */
package com.drarodor.ysz.tfuManager.bean;

import android.text.TextUtils;

import app.util2.DateUtils2;
import app.util2.StringUtils;

import com.drarodor.ysz.tfuManager.constants.PlanStatus;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;
import java.util.List;

public class TfumPatientBean implements Serializable {
    private List<TfumDocBean> docGroups;
    private String packageId;
    private String id;
    private String patientId;
    private String tid;
    private String addOrderTime;
    private String createTime;
    private String age;
    /**
     * diagnosis starts as "" rather than null, so a patient whose data never set it still yields
     * an empty string.
     */
    private String diagnosis="";
    private String diagnosisId;
    private String planName;
    private String routeName;
    private String sex;
    private String status;
    private String patientName;
    private String createDocId;
    private String createDocName;
    private String hosId;
    private String updateTime;
    /**
     * getPlanPercent reads startTime and endTime in two ways, as timestamps to format and as
     * numbers to parse; the percent math compares them with System.currentTimeMillis, so they are
     * treated as epoch milliseconds in text form.
     */
    private String startTime;
    private String endTime;
    private String dischargeDateTime;
    private String patDiagnosis;
    private String duration;
    private String durationUnit;
    private String stopReason;
    private String hosOrderId;
    private String templateId;
    private String phone;
    private String accid;
    private String packageName;
    private String visitDeptCode;
    private String visitDeptName;
    private String visitNo;
    /**
     * Held by reference, like docGroups and labelList; no method here reads it except its getter.
     */
    private RecentContact recentContact;
    private List<LabelBean> labelList;
    private String herenId;

    public String getAccid() {
        return accid;
    }

    public String getAddOrderTime() {
        return addOrderTime;
    }

    public String getAge() {
        return age;
    }

    public String getCreateDocId() {
        return createDocId;
    }

    public String getCreateDocName() {
        return createDocName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getDiagnosisId() {
        return diagnosisId;
    }

    public String getDischargeDateTime() {
        return dischargeDateTime;
    }

    /**
     * Returns the stored list of TfumDocBean entries itself; edits through it change this patient,
     * and it is null until set.
     */
    public List<TfumDocBean> getDocGroups() {
        return docGroups;
    }

    public String getDuration() {
        return duration;
    }

    public String getDurationUnit() {
        return durationUnit;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHerenId() {
        return herenId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getHosOrderId() {
        return hosOrderId;
    }

    public String getId() {
        return id;
    }

    public List<LabelBean> getLabelList() {
        return labelList;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPatDiagnosis() {
        return patDiagnosis;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlanName() {
        return planName;
    }

    /**
     * Builds a fresh PlanPercentBean on each call; each part stays 0 when the time it needs is
     * empty.
     */
    public PlanPercentBean getPlanPercent(){
        String startTime=this.getStartTime();
        String endTime=this.getEndTime();
        PlanPercentBean planPercent=new PlanPercentBean();
        String startFormat = DateUtils2.formatTimestamp(startTime, "yyyy-MM-dd");
        String endFormat = DateUtils2.formatTimestamp(endTime, "yyyy-MM-dd");
        String nowFormat = DateUtils2.getNowFormatted("yyyy-MM-dd");
        // The day position is one plus the whole-day count DateUtils2.daysBetween gives from the
        // start date to today's date. Both dates are formatted as yyyy-MM-dd, so the time of day
        // is ignored: a count of 2 gives position 3, and the start day itself gives 1.
        if(!StringUtils.isEmpty(startTime)) {
            int daysBetween = DateUtils2.daysBetween(startFormat, nowFormat);
            planPercent.setDayPosition(daysBetween+1);
        }
        // The percent needs endTime, and it also needs a numeric startTime: parsing an empty or
        // non-numeric start throws, and the catch leaves the percent at 0.
        if(!StringUtils.isEmpty(endTime)){
            try{
                double start=Double.parseDouble(startTime);
                double end=Double.parseDouble(endTime);
                long timeInMillis = System.currentTimeMillis();
                // Elapsed share of the plan span as a percent: with start 1000, end 3000 and now
                // 2001, it is 100 × 1001 / 2000 = 50.05.
                double v=100*((double)timeInMillis-start)/(end-start);
                try {
                    // Rounds up, so 50.05 becomes 51, then clamps: a plan not yet started gives a
                    // negative value and reports 0, and one past its end exceeds 100 and reports
                    // 100.
                    int i = (int)Math.ceil(v);
                    if(i<0){
                        i=0;
                    }
                    if(i>100){
                        i=100;
                    }
                    planPercent.setPercent(i);
                } catch (Exception e) {
                }
            }catch (Exception e){

            }
        }
        return planPercent;
    }

    /**
     * Looks up the display name for the status code, then swaps the NEW status name for the
     * PERFORMING one, so a newly created plan is shown under the PERFORMING name. Every other name
     * passes through unchanged, including whatever getTypeNameByCode returns for an unknown code.
     */
    public String getPlanStatusName(){
        String originStateName = PlanStatus.getTypeNameByCode(status);
        String originState = PlanStatus.NEW.getStatusName();
        String outsideState = PlanStatus.PERFORMING.getStatusName();
        if(TextUtils.equals(originStateName,originState)) {
            return outsideState;
        }
        return originStateName;
    }

    public RecentContact getRecentContact() {
        return recentContact;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getSex() {
        return sex;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStopReason() {
        return stopReason;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTid() {
        return tid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVisitDeptCode() {
        return visitDeptCode;
    }

    public String getVisitDeptName() {
        return visitDeptName;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setAddOrderTime(String addOrderTime) {
        this.addOrderTime = addOrderTime;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCreateDocId(String createDocId) {
        this.createDocId = createDocId;
    }

    public void setCreateDocName(String createDocName) {
        this.createDocName = createDocName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDiagnosisId(String diagnosisId) {
        this.diagnosisId = diagnosisId;
    }

    public void setDischargeDateTime(String dischargeDateTime) {
        this.dischargeDateTime = dischargeDateTime;
    }

    public void setDocGroups(List<TfumDocBean> docGroups) {
        this.docGroups = docGroups;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDurationUnit(String durationUnit) {
        this.durationUnit = durationUnit;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setHosOrderId(String hosOrderId) {
        this.hosOrderId = hosOrderId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabelList(List<LabelBean> labelList) {
        this.labelList = labelList;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPatDiagnosis(String patDiagnosis) {
        this.patDiagnosis = patDiagnosis;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setRecentContact(RecentContact recentContact) {
        this.recentContact = recentContact;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * A new startTime or endTime changes the next getPlanPercent result; nothing is cached.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * status feeds getPlanStatusName, which reads it on every call.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStopReason(String stopReason) {
        this.stopReason = stopReason;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVisitDeptCode(String visitDeptCode) {
        this.visitDeptCode = visitDeptCode;
    }

    public void setVisitDeptName(String visitDeptName) {
        this.visitDeptName = visitDeptName;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
