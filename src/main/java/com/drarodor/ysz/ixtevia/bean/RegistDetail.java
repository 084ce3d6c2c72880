/*
 * Carries one registration order's details as a serializable bean: plain getters and setters for
 * the raw fields, plus derived getters that turn those fields into display text. getRegisterId and
 * getRegisterState fall back to orderId and orderStatus when their own values are unset.
 * getRegistStatus combines registerState, grabOrderFlag and canceledFlag into a status label. The
 * time getters pass stored timestamps to DateUtils2 with fixed patterns, and
 * getRemainTimebyOperatorTime counts down a 24-hour window from operationTime against the local
 * clock. No getter changes state, so derived values can be read in any order once the setters have
 * run.
 */
package com.drarodor.ysz.ixtevia.bean;

import app.util2.AgeFormatter;
import app.util2.DataMaskUtils;
import app.util2.DateUtils2;
import app.util2.StringUtils;

import com.drarodor.ysz.ixtevia.models.RegisterStatus;

import java.io.Serializable;
import java.util.List;

/**
 * Every field starts at Java's default value except registerState, whose -111 marks it as not yet
 * set; nothing here validates or parses incoming values.
 */
public class RegistDetail  implements Serializable {

    private String accid;
    private String address;
    /**
     * Kept as the raw string; getAgeFormat passes it unchanged to AgeFormatter for display.
     */
    private String age;
    /**
     * Typed as Number so any numeric subclass can be stored; callers must convert it, for example
     * with doubleValue(), before doing arithmetic, and it is null until set.
     */
    private Number amount;
    private String applyRefundState;
    private String branchHosp;
    /**
     * getRegistStatus treats only the value 1 as cancelled, and then it outranks the time-out and
     * normal-end states.
     */
    private int canceledFlag;
    private long canceledTime;
    private String channel;  // 预约来源（9 柜，13 生殖，14 云诊室）
    private String consultationInfo;
    private String deptId;
    private String deptName;
    private String distance;
    private String docId;
    private String docName;
    private long endTime;
    /**
     * Same Number handling as amount.
     */
    private Number extraAmount;
    private String extraFeeJson;
    private String feeJson;
    private String gisLat;
    private String gisLng;
    private String grabOrderFlag;   // 1 是抢单
    private int grabOrderMode;

    private String hosDeptId;
    private String hosDeptName;
    private String hosId;
    private String hosMrId; // 病历号
    private MRItemBean hosOutpVisitRecord; //病历信息
    private String hosPatientId; // 就诊卡号
    private String hosRegisterId;
    private String idCode;
    private String ifCurrentChannelCanVideo;
    private String imageUrl;
    private String medicalRecordJson;
    private String neteaseToken;
    private long nowDate;
    private String nurseSetOutTime;
    private String nursingServiceId;
    private String nursingServiceName;
    private String onSiteEndTime;
    private String onSiteStartTime;
    /**
     * Read as epoch milliseconds: getRemainTimebyOperatorTime subtracts it from
     * System.currentTimeMillis and getOperationTimeFormat formats it; the default 0 is passed
     * through like any other value.
     */
    private long operationTime;
    private String operator;
    private String operatorPhone;
    private String orderClass;
    private String orderId;
    /**
     * getRegisterState returns this in place of registerState whenever that field still holds
     * -111.
     */
    private int orderStatus;
    private int passedSeconds;
    /**
     * Raw name; getDesensitizationPatName returns a masked form for display.
     */
    private String patName;
    private String patQuestionCategoryId;
    private String patientId;
    private String phone;
    private String preInquiryResult;

    private String questionCategoryId;
    private int receptionMode;  // 接诊模式
    private String recordFlag;
    private int refundFlag;  // 退费标志

    private List<ReturnFeeBean> refundList;  // 退费项详情
    private String refundTime; // 退费时间

    private String registerCategory;
    private String registerCategoryId;
    /**
     * May be null or empty, in which case getRegisterId returns orderId instead.
     */
    private String registerId;
    // -111 表示未设置，此时以 orderStatus 为准
    private int registerState = -111;
    private String relationshipName;
    private int remainTime;
    private int serialNo;
    private String sex;    // 性别：1 男性，2 女性，其他为未知

    private int talkStatus;
    private String tid;
    private int type;
    private String upIdCode;

    private String upName;
    private String upPhone;
    private long validitySecond;

    private int validityTime;

    /**
     * getSchedulingTimeFormat formats this with a month-and-day pattern.
     */
    private long visitDate = 0;

    /**
     * Only the exact string "1" makes showVisitFlag return true.
     */
    private String visitFlag;

    private long visitingTime = 0;

    /**
     * getSchedulingTimeFormat appends this verbatim after the formatted visitDate.
     */
    private String waitingTime;


    private int ifPatPaid = 0; // 是否已支付
    private int ifPrescribed = 0; // 是否已处方

    public String getAccid() {
        return accid;
    }

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    /**
     * Delegates to AgeFormatter with the raw age string; how null or unusual text is handled is up
     * to that formatter.
     */
    public String getAgeFormat() {
        return AgeFormatter.format(age);
    }

    public Number getAmount() {
        return amount;
    }

    public String getApplyRefundState() {
        return applyRefundState;
    }

    public String getBranchHosp() {
        return branchHosp;
    }

    public int getCanceledFlag() {
        return canceledFlag;
    }

    public long getCanceledTime() {
        return canceledTime;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Compares by calling equals on each literal, so a null channel falls through to the empty
     * string without an exception; any code other than "9", "13" or "14" also gives "".
     */
    public String getChannelInfo() {
        if ("9".equals(channel)) {
            return "柜";
        } else if ("13".equals(channel)) {
            return "生殖";
        } else if ("14".equals(channel)) {
            return "云诊室";
        }

        return "";
    }

    public String getConsultationInfo() {
        return consultationInfo;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * Returns DataMaskUtils.maskName applied to patName and leaves the stored name unchanged;
     * getPatName still returns the unmasked value.
     */
    public String getDesensitizationPatName() {
        return DataMaskUtils.maskName(patName);
    }

    public String getDistance() {
        return distance;
    }

    public String getDocId() {
        return docId;
    }



    public String getDocName() {
        return docName;
    }

    public long getEndTime() {
        return endTime;
    }

    public Number getExtraAmount() {
        return this.extraAmount;
    }

    public String getExtraFeeJson() {
        return extraFeeJson;
    }

    public String getFeeJson() {
        return feeJson;
    }

    public String getGisLat() {
        return gisLat;
    }

    public String getGisLng() {
        return gisLng;
    }

    public String getGrabOrderFlag() {
        return grabOrderFlag;
    }

    public int getGrabOrderMode() {
        return grabOrderMode;
    }


    public String getHosDeptId() {
        return hosDeptId;
    }

    public String getHosDeptName() {
        return hosDeptName;
    }

    public String getHosId() {
        return hosId;
    }


    public String getHosMrId() {
        return hosMrId;
    }



    public MRItemBean getHosOutpVisitRecord() {
        return hosOutpVisitRecord;
    }

    public String getHosPatientId() {
        return hosPatientId;
    }

    public String getHosRegisterId() {
        return hosRegisterId;
    }

    public String getIdCode() {
        return idCode;
    }



    public String getIfCurrentChannelCanVideo() {

        return ifCurrentChannelCanVideo;
    }

    public int getIfPatPaid() {
        return ifPatPaid;
    }

    public int getIfPrescribed() {
        return ifPrescribed;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMedicalRecordJson() {
        return medicalRecordJson;
    }

    public String getNeteaseToken() {
        return neteaseToken;
    }

    public long getNowDate() {
        return nowDate;
    }

    public String getNurseSetOutTime() {
        return nurseSetOutTime;
    }

    public String getNursingServiceId() {
        return nursingServiceId;
    }

    public String getNursingServiceName() {
        return nursingServiceName;
    }

    public String getOnSiteEndTime() {
        return onSiteEndTime;
    }

    public String getOnSiteStartTime() {
        return onSiteStartTime;
    }

    public long getOperationTime() {
        return operationTime;
    }

    /**
     * Concatenating with "" turns operationTime into a string, so an unset time is passed as "0";
     * the pattern yields a date plus hour and minute, for example a time of 14:05 ends in "14:05".
     */
    public String getOperationTimeFormat() {
        return DateUtils2.formatTimestamp(operationTime + "", "yyyy-MM-dd HH:mm");
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public String getOrderClass() {
        return orderClass;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPassedSeconds() {
        return passedSeconds;
    }

    public String getPatName() {
        return patName;
    }

    public String getPatQuestionCategoryId() {
        return patQuestionCategoryId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPreInquiryResult() {
        return preInquiryResult;
    }


    public String getQuestionCategoryId() {
        return questionCategoryId;
    }

    public int getReceptionMode() {
        return receptionMode;
    }

    public String getRecordFlag() {
        return recordFlag;
    }

    public int getRefundFlag() {
        return refundFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object; it is null until setRefundList is called.
     */
    public List<ReturnFeeBean> getRefundList() {
        return refundList;
    }

    public String getRefundTime() {
        return refundTime;
    }

    /**
     * Reads the registerState field directly rather than getRegisterState, so the -111 sentinel is
     * not replaced by orderStatus here. The checks run in a fixed order. UNVISIT returns at once
     * with a grab or reception label, so an unvisited order shows 待接诊 even when canceledFlag is 1.
     * Next, a visiting state gives 咨询中. After that, canceledFlag 1 beats TIME_OUT and NORMAL_END.
     * Any other combination yields "". For example, registerState NORMAL_END with canceledFlag 1
     * returns 已退诊, not 已完成.
     */
    public String getRegistStatus() {
        String state = "";
        if (registerState == RegisterStatus.UNVISIT.getStatus()) {
            // grabOrderFlag "1" selects the grab-order label; null or any other value gives the
            // awaiting-reception label.
            if ("1".equals(grabOrderFlag)) {
                return "待抢单";
            } else {
                return "待接诊";
            }

        }


        // The visiting test is delegated to RegistBean and runs before the cancel flag is checked,
        // so a visiting order never shows as cancelled.
        if (RegistBean.isRegistVisiting(registerState)) {
            state = "咨询中";
        } else if (canceledFlag == 1 || registerState == RegisterStatus.TIME_OUT.getStatus()
                || registerState == RegisterStatus.NORMAL_END.getStatus()) {
            if (canceledFlag == 1) {
                state = "已退诊";
            } else if (registerState == RegisterStatus.TIME_OUT.getStatus()) {
                state = "已超时";
            } else if (registerState == RegisterStatus.NORMAL_END.getStatus()) {
                state = "已完成";
            }
        }
        return state;
    }

    public String getRegisterCategory() {
        return registerCategory;
    }

    public String getRegisterCategoryId() {
        return registerCategoryId;
    }

    public String getRegisterId() {
        // StringUtils.isEmpty decides the fallback, so both null and "" return orderId, which may
        // itself be null.
        if (StringUtils.isEmpty(registerId)) {
            return orderId;
        }
        return registerId;
    }

    public int getRegisterState() {
        // -111 is the initial value, so this reports orderStatus until setRegisterState runs;
        // setting registerState to -111 explicitly also restores the fallback.
        if (registerState == -111) {
            return orderStatus;
        }
        return registerState;
    }

    public String getRelationshipName() {
        return relationshipName;
    }

    public int getRemainTime() {
        return remainTime;
    }

    /**
     * Returns the minutes left in a 1440-minute (24-hour) window that starts at operationTime. The
     * elapsed milliseconds are divided by 60 and then by 1000, truncating toward zero, and the
     * result is subtracted from 1440. With operationTime 90.5 minutes ago, the elapsed value is 90
     * and the result is 1350. After 24 hours the result goes negative, and with operationTime left
     * at 0 it is a large negative number.
     */
    public int getRemainTimebyOperatorTime() {
        return 1440 - (int) ((System.currentTimeMillis() - operationTime) / 60 / 1000);
    }

    /**
     * Joins the formatted visitDate (month and day) and waitingTime with a space; because this is
     * string concatenation, a null waitingTime appears as the text null.
     */
    public String getSchedulingTimeFormat() {
        return DateUtils2.formatTimestamp(visitDate + "", "MM月dd日") + " " + waitingTime;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public String getSex() {
        return sex;
    }

    /**
     * The local variable shadows the field, which is why the comparisons use this.sex; the field
     * itself is never modified. Null or any value other than "1" and "2" gives the unknown-sex
     * label.
     */
    public String getSexFormat() {
        String sex = "未知性别";
        if ("1".equals(this.sex)) {
            sex = "男";
        } else if ("2".equals(this.sex)) {
            sex = "女";
        }
        return sex;
    }
    /**
     * Formats the start string with month, day, weekday and time, then appends the end string
     * formatted as -HH:mm, so the end shows only its hour and minute; both strings go to
     * DateUtils2 as stored.
     */
    public String getStartTimeFormat() {
        return DateUtils2.formatTimestamp(onSiteStartTime, "MM月dd日 EEEE HH:mm") + DateUtils2.formatTimestamp(onSiteEndTime, "-HH:mm");
    }

    public int getTalkStatus() {
        return talkStatus;
    }

    public String getTid() {
        return tid;
    }

    public int getType() {
        return type;
    }

    public String getUpIdCode() {
        return upIdCode;
    }

    public String getUpName() {
        return upName;
    }

    public String getUpPhone() {
        return upPhone;
    }

    public long getValiditySecond() {
        return validitySecond;
    }

    public int getValidityTime() {
        return validityTime;
    }

    public long getVisitDate() {
        return visitDate;
    }


    public String getVisitFlag() {
        return visitFlag;
    }

    public long getVisitingTime() {
        return visitingTime;
    }

    public String getWaitingTime() {
        return waitingTime;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAmount(Number amount) {
        this.amount = amount;
    }

    public void setApplyRefundState(String applyRefundState) {
        this.applyRefundState = applyRefundState;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public void setCanceledFlag(int canceledFlag) {
        this.canceledFlag = canceledFlag;
    }

    public void setCanceledTime(long canceledTime) {
        this.canceledTime = canceledTime;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setConsultationInfo(String consultationInfo) {
        this.consultationInfo = consultationInfo;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }


    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }


    public void setExtraAmount(Number extraAmount) {
        this.extraAmount = extraAmount;
    }

    public void setExtraFeeJson(String extraFeeJson) {
        this.extraFeeJson = extraFeeJson;
    }

    public void setFeeJson(String feeJson) {
        this.feeJson = feeJson;
    }

    public void setGisLat(String gisLat) {
        this.gisLat = gisLat;
    }

    public void setGisLng(String gisLng) {
        this.gisLng = gisLng;
    }

    public void setGrabOrderFlag(String grabOrderFlag) {
        this.grabOrderFlag = grabOrderFlag;
    }

    public void setGrabOrderMode(int grabOrderMode) {
        this.grabOrderMode = grabOrderMode;
    }

    public void setHosDeptId(String hosDeptId) {
        this.hosDeptId = hosDeptId;
    }

    public void setHosDeptName(String hosDeptName) {
        this.hosDeptName = hosDeptName;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }


    public void setHosMrId(String hosMrId) {
        this.hosMrId = hosMrId;
    }

    public void setHosOutpVisitRecord(MRItemBean hosOutpVisitRecord) {
        this.hosOutpVisitRecord = hosOutpVisitRecord;
    }

    public void setHosPatientId(String hosPatientId) {
        this.hosPatientId = hosPatientId;
    }

    public void setHosRegisterId(String hosRegisterId) {
        this.hosRegisterId = hosRegisterId;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }


    public void setIfCurrentChannelCanVideo(String ifCurrentChannelCanVideo) {
        this.ifCurrentChannelCanVideo = ifCurrentChannelCanVideo;
    }

    public void setIfPatPaid(int ifPatPaid) {
        this.ifPatPaid = ifPatPaid;
    }

    public void setIfPrescribed(int ifPrescribed) {
        this.ifPrescribed = ifPrescribed;
    }


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMedicalRecordJson(String medicalRecordJson) {
        this.medicalRecordJson = medicalRecordJson;
    }

    public void setNeteaseToken(String neteaseToken) {
        this.neteaseToken = neteaseToken;
    }

    public void setNowDate(long nowDate) {
        this.nowDate = nowDate;
    }

    public void setNurseSetOutTime(String nurseSetOutTime) {
        this.nurseSetOutTime = nurseSetOutTime;
    }


    public void setNursingServiceId(String nursingServiceId) {
        this.nursingServiceId = nursingServiceId;
    }

    public void setNursingServiceName(String nursingServiceName) {
        this.nursingServiceName = nursingServiceName;
    }

    public void setOnSiteEndTime(String onSiteEndTime) {
        this.onSiteEndTime = onSiteEndTime;
    }

    public void setOnSiteStartTime(String onSiteStartTime) {
        this.onSiteStartTime = onSiteStartTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public void setOrderClass(String orderClass) {
        this.orderClass = orderClass;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPassedSeconds(int passedSeconds) {
        this.passedSeconds = passedSeconds;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public void setPatQuestionCategoryId(String patQuestionCategoryId) {
        this.patQuestionCategoryId = patQuestionCategoryId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPreInquiryResult(String preInquiryResult) {
        this.preInquiryResult = preInquiryResult;
    }

    public void setQuestionCategoryId(String questionCategoryId) {
        this.questionCategoryId = questionCategoryId;
    }

    public void setReceptionMode(int receptionMode) {
        this.receptionMode = receptionMode;
    }

    public void setRecordFlag(String recordFlag) {
        this.recordFlag = recordFlag;
    }

    public void setRefundFlag(int refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setRefundList(List<ReturnFeeBean> refundList) {
        this.refundList = refundList;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRegisterCategory(String registerCategory) {
        this.registerCategory = registerCategory;
    }

    public void setRegisterCategoryId(String registerCategoryId) {
        this.registerCategoryId = registerCategoryId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setRegisterState(int registerState) {
        this.registerState = registerState;
    }

    public void setRelationshipName(String relationshipName) {
        this.relationshipName = relationshipName;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }


    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTalkStatus(int talkStatus) {
        this.talkStatus = talkStatus;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpIdCode(String upIdCode) {
        this.upIdCode = upIdCode;
    }

    public void setUpName(String upName) {
        this.upName = upName;
    }

    public void setUpPhone(String upPhone) {
        this.upPhone = upPhone;
    }

    public void setValiditySecond(long validitySecond) {
        this.validitySecond = validitySecond;
    }

    public void setValidityTime(int validityTime) {
        this.validityTime = validityTime;
    }

    public void setVisitDate(long visitDate) {
        this.visitDate = visitDate;
    }

    public void setVisitFlag(String visitFlag) {
        this.visitFlag = visitFlag;
    }


    public void setVisitingTime(long visitingTime) {
        this.visitingTime = visitingTime;
    }

    public void setWaitingTime(String waitingTime) {
        this.waitingTime = waitingTime;
    }


    /**
     * Same result as "1".equals(visitFlag); a null flag gives false.
     */
    public boolean showVisitFlag() {
        boolean flag = false;
        if ("1".equals(visitFlag)) {
            flag = true;
        }
        return flag;

    }
}
