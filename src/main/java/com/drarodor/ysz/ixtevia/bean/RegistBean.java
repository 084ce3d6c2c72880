/*
 * Holds one order or registration record from the order list as a serializable bean, pairing raw
 * fields with getters that turn them into display text. getRegisterState falls back to orderStatus
 * while registerState still holds its unset marker. getCalcRemainTime picks a start timestamp by
 * registerState, then subtracts the minutes passed since that moment from the validity window. It
 * reads "now" from the device clock or from the nowDate field, and getRemainTimeFormat turns the
 * resulting minutes into a label. getSessionId chooses the group id or the single-chat account by
 * type, and getRegisterId falls back to orderId.
 */
package com.drarodor.ysz.ixtevia.bean;

import android.text.TextUtils;

import app.util2.AgeFormatter;
import app.util2.DataMaskUtils;
import app.util2.DateUtils2;
import app.util2.IdCardUtils;
import app.util2.StringUtils;

import com.drarodor.framework.common.constant.CommonSex;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.models.AdviceMode;
import com.drarodor.ysz.ixtevia.models.ReceptionMode;
import com.drarodor.ysz.ixtevia.models.RegisterStatus;

import app.common.TimeFormatter;

import java.io.Serializable;

/**
 * 订单列表VO
 */

public class RegistBean implements Serializable  {

    /******公共******/
    private String patName;

    private String sex;

    private String idCode;

    private String age;

    private String deptName;

    private String hosDeptId;

    private String orderId;

    private int orderStatus;

    private int talkStatus;

    private String registerCategoryId;

    private String docName;

    /**
     * Millisecond timestamp: getCalcRemainTime compares it against System.currentTimeMillis() and
     * uses it as the start point while the state is UNVISIT.
     */
    private long operationTime;

    /**
     * Time of "now" used by getCalcRemainTime when it is called with local set to false, so the
     * countdown can follow this stored value instead of the device clock.
     */
    private long nowDate;

    private String patientId;

    private String phone;

    private String channel;

    private String consultationInfo;//咨询信息

    private String accid = "";

    private String distance;

    private int registerState = -111; // 预约、诊间状态，-111 表示未设置

    private long visitingTime = 0; // 预约、诊间开始时间

    private String iconUrl = "";

    private Number replyNum; // 次数

    private long endTime;

    private String address;

    private int remainTime = 0;

    private long validitySecond;//有效时长(秒)

    private int validityTime;

    private int serialNo;

    private String medicalRecordJson;

    private String score;

    private String gisLat;

    private String gisLng;

    private Number amount;

    private String hosMrId;

    private String hosRegisterId;

    /**
     * Compared against ReceptionMode.SCHEDULING; in that mode getRemainTimeFormat shows a same-day
     * label and getCalcRemainTime returns -1 without calculating anything.
     */
    private int receptionMode=1;

    /**
     * Start point of the countdown once the state is ADD_REPLY_NUM, in the same millisecond unit
     * as operationTime.
     */
    private long addReplyNumTime;

    private int canceledFlag;

    private int refundFlag;

    private String operatorPhone;

    private String ifCanAddAnswerNum;

    private String preInquiryResult;

    private String hosPatientId;

    private long visitDate;

    private String visitFlag;

    private String waitingTime;

    private String onSiteStartTime;

    private String onSiteEndTime;

    private String ifCurrentChannelCanVideo;
    /**
     * getSessionId compares this with AdviceMode.GROUP to decide whether tid or accid identifies
     * the chat session.
     */
    private int type=1;//问诊类型

    private String grabOrderFlag;
    /**
     * Kept as an int, while grabOrderFlag above is held as a String.
     */
    private int grabOrderMode;

    private String orderClass;

    private String registerId;

    private int passedSeconds;

    private String nursingServiceId;

    private String nursingServiceName;

    private String tid = "";//群聊id

    private String nurseSetOutTime;

    public String getAgeFormat(){
        // Formats the stored age string; getAgeInteger below works from idCode instead.
        return AgeFormatter.format(age);
    }

    public int getAgeInteger(){
        // Derives the age from the ID number rather than from the age field, so the two getters
        // can disagree when the stored data differ.
        return IdCardUtils.getAge(idCode);
    }

    public String getDesensitizationPatName(){
        return  DataMaskUtils.maskName(patName);
    }

    public String getConsultationInfo() {
        // TextUtils.isEmpty treats null and "" alike, so both produce the placeholder text instead
        // of an empty label.
        if(TextUtils.isEmpty(consultationInfo))
            return "[未上传咨询信息]";
        else
            return consultationInfo;
    }

    public void setConsultationInfo(String consultationInfo) {
        this.consultationInfo = consultationInfo;
    }

    public String getGrabOrderFlag() {
        return grabOrderFlag;
    }

    public void setGrabOrderFlag(String grabOrderFlag) {
        this.grabOrderFlag = grabOrderFlag;
    }

    public int getGrabOrderMode() {
        return grabOrderMode;
    }

    public void setGrabOrderMode(int grabOrderMode) {
        this.grabOrderMode = grabOrderMode;
    }

    public String getNursingServiceId() {
        return nursingServiceId;
    }

    public void setNursingServiceId(String nursingServiceId) {
        this.nursingServiceId = nursingServiceId;
    }

    public String getNursingServiceName() {
        return nursingServiceName;
    }

    public void setNursingServiceName(String nursingServiceName) {
        this.nursingServiceName = nursingServiceName;
    }

    public String getNurseSetOutTime() {
        return nurseSetOutTime;
    }

    public void setNurseSetOutTime(String nurseSetOutTime) {
        this.nurseSetOutTime = nurseSetOutTime;
    }

    /**
     * 用户头像默认图标
     * @return
     */
    public int getDefaultImgRes(){
        // Returns a drawable resource id for the list avatar, based on the sex field.
        return getDefaultHeadImgResId(sex);
    }

    private int getDefaultHeadImgResId(String sex) {
        // Only a CommonSex.getSex result equal to "女" selects the female icon; any other result,
        // unknown values included, gets the male icon.
        return "女".equals(CommonSex.getSex(sex)) ? R.mipmap.nethos_patient_female : R.mipmap.nethos_patient_man;
    }

    public String getAge() {
        return age;
    }

    public int getRegisterState() {
        // While registerState still holds -111, the status the caller sees is orderStatus. For
        // example, registerState -111 with orderStatus 3 returns 3.
        return registerState == -111 ? orderStatus : registerState;
    }

    public boolean isRegistVisiting(){
        // Passes the raw registerState field, not getRegisterState(), so the orderStatus fallback
        // is not applied here.
        return isRegistVisiting(registerState);
    }

    public static boolean isRegistVisiting(int regState){
        // These are the same three states for which getCalcRemainTime counts down from
        // visitingTime or addReplyNumTime.
        return  regState == RegisterStatus.VISITING.getStatus()
                || regState == RegisterStatus.PENDING.getStatus()
                || regState == RegisterStatus.ADD_REPLY_NUM.getStatus() ;
    }

    /**
     * 获取开始时间
     * @param style
     * @return
     */
    public String getVisitingTimeFormat(String style){
        // Concatenating with "" turns the long into a string for DateUtils2. The default value 0
        // is passed as "0".
        return DateUtils2.formatTimestamp(visitingTime+"",style);
    }

    public String getOperationTimeFormat(){
        return DateUtils2.formatTimestamp(operationTime+"","yyyy-MM-dd HH:mm");
    }

    public String getOperationTimeFormat(String style){
        return DateUtils2.formatTimestamp(operationTime+"",style);
    }

    /**
     * 获取操作时间
     * @return
     */
    public String getOperationTimeChinaTime(){
        return TimeFormatter.formatTimestamp(operationTime+"");
    }

    public String getSchedulingTimeFormat(){
        // Builds month/day from visitDate, then a space, then the waitingTime text as given.
        return DateUtils2.formatTimestamp(visitDate+"","MM月dd日")+" "+waitingTime;
    }

    /**
     *
     * @param local 指定本地时间
     * @return 获取号源 剩余时间 描述
     */
    public String getRemainTimeFormat(boolean local) {
        // Appointments in scheduling mode are valid for the whole day, so no countdown is
        // computed.
        if(receptionMode == ReceptionMode.SCHEDULING.getMode()){ // 号源档期标识有效期为当日
            return "剩余时间：" +"当日有效";
        }
        // Result is in whole minutes; -1 means no start time could be chosen.
        long remain_min = getCalcRemainTime(local);
        // Any value up to 60 minutes is shown in minutes only, with negatives (expired) clamped to
        // 0. For example, -5 shows "0分钟" and 60 shows "60分钟".
        if(remain_min == -1)
            return  "剩余时间：" + "未知时间";
        else if(remain_min <= 60)
            return  "剩余时间：" + (remain_min<0?0:remain_min) +"分钟";
        else {
            // Above an hour, the value splits into hours and the remaining minutes. For example,
            // 135 gives h = 2 and minute = 135 - 120 = 15, shown as "2小时15分钟".
            long h = remain_min / 60;
            long minute = remain_min - h * 60;
            return "剩余时间：" + h + "小时"+ minute +"分钟";
        }
    }

    /**
     * 计算处理时间(接诊时间或询单时间 + 有效时长 - 当前时间)
     * @param local 是否采用本地时间,否则用服务器时间
     * @return
     */
    public long getCalcRemainTime(boolean local){
        long dealTime = 0;
        // Reads the raw field, so with the -111 marker none of the branches match, dealTime stays
        // 0, and the method returns -1.
        int state = registerState;
        // UNVISIT counts from operationTime. VISITING and PENDING count from visitingTime, and
        // ADD_REPLY_NUM counts from addReplyNumTime.
        if(state == RegisterStatus.UNVISIT.getStatus()){
            dealTime = operationTime;
        }else if(state == RegisterStatus.VISITING.getStatus()
                || state==RegisterStatus.PENDING.getStatus()){
            dealTime = visitingTime;
        }else if(state==RegisterStatus.ADD_REPLY_NUM.getStatus()) {
            dealTime = addReplyNumTime;
        }else{
            dealTime = 0;
        }

        // A zero start time means the state had no matching timestamp or the timestamp was never
        // set. Scheduling mode also skips the calculation.
        if(dealTime != 0 && (receptionMode != ReceptionMode.SCHEDULING.getMode())){
            long  now_time = local?System.currentTimeMillis():nowDate;
            // Integer division drops partial minutes. For example, 750000 ms passed gives 12, not
            // 12.5.
            long passed_min = (now_time - dealTime)/1000/60; // 毫秒转分钟
            long validity_min = validitySecond/60;
            // For example, validitySecond 1800 gives validity_min 30; with 12 minutes passed the
            // result is 18. Once the window has run out, the result goes negative.
            long remain_min = validity_min - (int) passed_min;
            return remain_min;
        }else
            return -1; // -1 代表时间未决策
    }

    /**
     *  患者的图图标地址
     */
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getSex() {
        return sex;
    }

    public String getSexFormat() {
        // Sex is stored as a code: "1" is shown as male, "2" as female, and anything else, null
        // included, as unknown.
        if ("1".equals(sex)) {
            return "男";
        } else if ("2".equals(sex)) {
            return "女";
        } else {
            return "未知性别";
        }
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }


    /**
     * 会诊传群id 单聊传accid
     * @return
     */
    public String getSessionId(){
        // When type equals the group mode, the group id tid is used; every other type uses the
        // single-chat accid. Both fields default to "", never null.
        return AdviceMode.GROUP.getMode() == type ?tid:accid;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getOnSiteEndTime() {
        return onSiteEndTime;
    }

    public void setOnSiteEndTime(String onSiteEndTime) {
        this.onSiteEndTime = onSiteEndTime;
    }

    public String getIfCurrentChannelCanVideo() {
        return ifCurrentChannelCanVideo;
    }

    public void setIfCurrentChannelCanVideo(String ifCurrentChannelCanVideo) {
        this.ifCurrentChannelCanVideo = ifCurrentChannelCanVideo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public int getTalkStatus() {
        return talkStatus;
    }

    public void setTalkStatus(int talkStatus) {
        this.talkStatus = talkStatus;
    }

    public void setRegisterState(int registerState) {
        this.registerState = registerState;
    }

    public long getVisitingTime() {
        return visitingTime;
    }

    public String getVisitFlag() {
        return visitFlag;
    }

    /**
     * 已诊标识
     * @return
     */
    public boolean showVisitFlag(){
        // Only the exact string "1" counts as already visited; null or any other value returns
        // false.
        if("1".equals(visitFlag))
            return true;
        else
            return false;
    }

    public void setVisitFlag(String visitFlag) {
        this.visitFlag = visitFlag;
    }

    public void setVisitingTime(long visitingTime) {
        this.visitingTime = visitingTime;
    }

    public long getValiditySecond() {
        return validitySecond;
    }

    public void setValiditySecond(long validitySecond) {
        this.validitySecond = validitySecond;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getHosDeptId() {
        return hosDeptId;
    }

    public void setHosDeptId(String hosDeptId) {
        this.hosDeptId = hosDeptId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public Number getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(Number replyNum) {
        this.replyNum = replyNum;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public int getValidityTime() {
        return validityTime;
    }

    public void setValidityTime(int validityTime) {
        this.validityTime = validityTime;
    }


    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getMedicalRecordJson() {
        return medicalRecordJson;
    }

    public void setMedicalRecordJson(String medicalRecordJson) {
        this.medicalRecordJson = medicalRecordJson;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public String getGisLat() {
        return gisLat;
    }

    public void setGisLat(String gisLat) {
        this.gisLat = gisLat;
    }

    public String getGisLng() {
        return gisLng;
    }

    public void setGisLng(String gisLng) {
        this.gisLng = gisLng;
    }

    public Number getAmount() {
        return amount;
    }

    public String getStartTimeFormat(){
        // The end time's pattern starts with "-", so joining the two results gives a range such as
        // start date, weekday and time followed by "-HH:mm".
        return DateUtils2.formatTimestamp(onSiteStartTime,"MM-dd EEEE HH:mm")+DateUtils2.formatTimestamp(onSiteEndTime,"-HH:mm");
    }

    public void setAmount(Number amount) {
        this.amount = amount;
    }

    public String getHosMrId() {
        return hosMrId;
    }

    public void setHosMrId(String hosMrId) {
        this.hosMrId = hosMrId;
    }

    public String getHosRegisterId() {
        return hosRegisterId;
    }

    public void setHosRegisterId(String hosRegisterId) {
        this.hosRegisterId = hosRegisterId;
    }

    public int getReceptionMode() {
        return receptionMode;
    }

    public void setReceptionMode(int receptionMode) {
        this.receptionMode = receptionMode;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setAddReplyNumTime(long addReplyNumTime) {
        this.addReplyNumTime = addReplyNumTime;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public int getCanceledFlag() {
        return canceledFlag;
    }

    public void setCanceledFlag(int canceledFlag) {
        this.canceledFlag = canceledFlag;
    }

    public int getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(int refundFlag) {
        this.refundFlag = refundFlag;
    }

    public String getIfCanAddAnswerNum() {
        return ifCanAddAnswerNum;
    }

    public void setIfCanAddAnswerNum(String ifCanAddAnswerNum) {
        this.ifCanAddAnswerNum = ifCanAddAnswerNum;
    }

    public String getPreInquiryResult() {
        return preInquiryResult;
    }

    public void setPreInquiryResult(String preInquiryResult) {
        this.preInquiryResult = preInquiryResult;
    }

    public long getVisitDate() {
        return visitDate;
    }

    public String getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(String waitingTime) {
        this.waitingTime = waitingTime;
    }

    public String getOnSiteStartTime() {
        return onSiteStartTime;
    }

    public void setOnSiteStartTime(String onSiteStartTime) {
        this.onSiteStartTime = onSiteStartTime;
    }

    public void setVisitDate(long visitDate) {
        this.visitDate = visitDate;
    }

    public String getHosPatientId() {
        return hosPatientId;
    }

    public void setHosPatientId(String hosPatientId) {
        this.hosPatientId = hosPatientId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getNowDate() {
        return nowDate;
    }

    public void setNowDate(long nowDate) {
        this.nowDate = nowDate;
    }

    public long getAddReplyNumTime() {
        return addReplyNumTime;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOrderClass() {
        return orderClass;
    }

    public void setOrderClass(String orderClass) {
        this.orderClass = orderClass;
    }

    public String getUpIdCode(){
        return upIdCode;
    }

    public void setUpIdCode(String upIdCode) {
        this.upIdCode = upIdCode;
    }

    /**
     * Declared after its accessors; it is an ordinary instance field like the others.
     */
    private  String upIdCode;
    public String getRegisterId() {
        // Records without their own registerId are identified by orderId, so callers get a single
        // id whichever of the two was filled.
        if(StringUtils.isEmpty(registerId))
            return orderId;
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public int getPassedSeconds() {
        return passedSeconds;
    }

    public void setPassedSeconds(int passedSeconds) {
        this.passedSeconds = passedSeconds;
    }

    public String getRegisterCategoryId() {
        return registerCategoryId;
    }

    public void setRegisterCategoryId(String registerCategoryId) {
        this.registerCategoryId = registerCategoryId;
    }

    public String getChannelInfo(){
        // Maps the channel codes "9", "13" and "14" to short labels; every other code, null
        // included, gives "", so callers can hide the tag.
        if("9".equals(channel)){
            return "柜";
        }else if("13".equals(channel)){
            return "生殖";
        }else if("14".equals(channel)){
            return "云诊室";
        }
        return "";
    }

}
