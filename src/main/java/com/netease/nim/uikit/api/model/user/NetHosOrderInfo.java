/*
 * Holds one consultation order's data from the hospital side and turns its raw codes into display
 * values and status checks. The status checks combine registStatus with receptionMode: cloud-room
 * orders (8192) follow their own rules, based on noticeFlag and whether the visit day is already
 * past. Date checks compare calendar days of nowDate and visitStartTime. The remaining-time
 * methods pick a start timestamp by registStatus and subtract the elapsed minutes from
 * validitySecond. Age text comes from birthday, then the ID number, then the plain age field.
 */
package com.netease.nim.uikit.api.model.user;

import android.text.TextUtils;

import app.util2.AgeFormatter;
import app.util2.DataMaskUtils;
import app.util2.DateUtils2;
import app.util2.IdCardUtils;
import app.util2.StringUtils;

import java.io.Serializable;
import java.text.ParseException;

/**
 * Instances are what OrderCache puts into and casts back out of its CacheDatabase, so every field
 * here travels with a cached order.
 */
public class NetHosOrderInfo implements Serializable {


    private String herenId;
    private String hosPatientId;
    private String registerId;
    private String hosRegisterId;
    private String hosVisitNo;//就诊号
    private String tid;

    private String sex;
    private String age;
    private String birthday;
    private String phone;
    /**
     * Starts as an empty string rather than null, so getRecipeType returns "" until a setter runs.
     */
    private String recipeType = "";
    private String deptName;
    private String docName;
    private String waitTime;
    private String registerCategoryId;


    private String patientAccid;
    private String visitStartTime;
    private String toAccid;
    private String fromAccid;
    /**
     * Millisecond timestamp used as "now" by isTodayOrder, isHistoryOrder and
     * getCalcRemainTime(false), so those results follow this value rather than the device clock.
     */
    private long nowDate;
    private long operationTime;//订单时间，取消订单：操作时间，完成订单：就诊
    private long visitingTime;//就诊时间
    private long endTime;//完成时间
    /**
     * Drives most checks: 1 times from operationTime, 2 and 3 from visitingTime, 6 from
     * addReplyNumTime, 5 is isTimeOut, and values of 4 and up other than 6 count as finished for
     * ordinary orders.
     */
    private int registStatus;//医院侧状态
    private int canceledFlag;//是否医院取消
    private int talkStatus;//通话状态，是否显示评价,1 已接听 2 已取消 3已拒绝 4 未接听
    private int validityTime;
    /**
     * Total allowed duration in seconds; getCalcRemainTime divides it by 60, so 1800 gives a
     * 30-minute limit.
     */
    private long validitySecond;

    private String hosDeptId;
    private String currentHosMrId;// 是否有病历
    private String hosMrId;// 历史订单，复诊时，填写历史问诊订单的病历id
    private boolean isShowShareDialog;//是否能弹出分享框
    /**
     * Only stored and returned through its getter; getCalcRemainTime does not read or update it.
     */
    private int remainTime = 0; //订单剩余时间
    private int type;
    private String consultationInfo;//复诊信息

    private int receptionMode;//2048：地址档案  4096：图问复诊订单  8192：云会诊室订单 16384：门诊订单
    private String receptionModeName; //接诊方式名字
    private String nursingServiceId; //关联服务包ID
    private String operatorPhone;
    private String toUserName;
    /**
     * Read through getReplyNum, which replaces null with -1 and stores that value in the field.
     */
    private Number replyNum;// 追问数量
    /**
     * Start timestamp for the remaining-time count when registStatus is 6.
     */
    private long addReplyNumTime;

    private String videoPermitFlag;//视频权限,1 开启，0不开启
    private String phonePermitFlag;//语音权限,1 开启，0不开启

    private String medicalRecordJson;//问诊单
    private String channel;//	渠道

    private String nursingServiceName; //服务包名称

    private String noticeFlag; //  老人通知管理层拒绝就诊提醒 1表示待就诊页展示提示
    private String visitFlag;//是否需要弹窗 1需要 不需要则不传
    private String isTuwen2FuzhenOrder;

    private String branchHosp;

    private String ifCanAddAnswerNum; //	1能 0不能	医生进入图文复诊订单点击追问后再定期查看该接口，如果显示能，填写增加的问诊点数
    private String ifCanGiveReOrder;/** 如果是图问复诊订单，则 只要该字段为 1，医生可给患者开复诊单 */
    private String grabOrderFlag ;/** 是否支持订单抢单，1：支持人工抢单，0：不支持人工抢单 */
    private int grabOrderMode ;/**  1 抢单，2 分配   **/
    private String fromPage ;// 点击查看详情表示从哪里详情过来，yuyueChatPage 表示预约转问诊私信聊天页
    private String upIdCode;// 被预约人身份证号
    private String ShareComeAct;// 点击分享那一瞬间：是从哪个界面点的分享
    private String ifCurrentChannelCanVideo;
    private int passedSeconds;
    /**
     * Sole input to getAgeInteger and the second source, after birthday, for getAgeFormat.
     */
    private String idCode;






    /**
     * Applies the visiting check below to this order's own registStatus.
     */
    public boolean isRegistVisiting() {
        return isRegistVisiting(registStatus);
    }

    /**
     * Takes the status as a parameter so callers can test a status other than the stored one
     * against this order's reception mode and dates.
     */
    public boolean isRegistVisiting(int status) {

        // A cloud-room order normally counts as visiting whatever the status; only when noticeFlag
        // is "1" or the visit day is already past does it require status 6.
        if (isCloudRoomOrder()) {
            if (TextUtils.equals("1", noticeFlag) || isHistoryOrder()) {

                return 6 == status;
            }
            return true;
        }
        // Every other reception mode counts as visiting for statuses 2, 3 and 6, so for example
        // status 4 returns false.
        return (2 == status)
                || (3 == status)
                || (6 == status);
    }


    /**
     * True for talkStatus 1 and 3; 2 and 4 return false.
     */
    public boolean isTalked() {
        return (1 == talkStatus) || (3 == talkStatus);
    }

    /**
     * Formats both timestamps to yyyy-MM-dd and compares the text, so the time of day is ignored
     * and only the calendar day counts.
     */
    public boolean isTodayOrder() {
        String nowDateStr = DateUtils2.formatTimestamp(nowDate + "", "yyyy-MM-dd");
        String visitDateStr = DateUtils2.formatTimestamp(visitStartTime, "yyyy-MM-dd");
        return TextUtils.equals(nowDateStr, visitDateStr);
    }

    public boolean isTimeOut() {
        return 5 == registStatus;
    }

    /**
     * Formats both timestamps to a day and parses that back to milliseconds, which cuts off the
     * time of day; a visit at 23:00 yesterday is then history, while an earlier hour today is not.
     */
    public boolean isHistoryOrder() {
        String nowDateStr = DateUtils2.formatTimestamp(nowDate + "", "yyyy-MM-dd");
        String visitDateStr = DateUtils2.formatTimestamp(visitStartTime, "yyyy-MM-dd");
        long visitDate = DateUtils2.parseDateToMillisSafe(nowDateStr, "yyyy-MM-dd");
        long visit = DateUtils2.parseDateToMillisSafe(visitDateStr, "yyyy-MM-dd");

        // Strictly less than, so a visit on the same day as nowDate is never history.
        return visit < visitDate;
    }

    /**
     * Cloud-room orders finish once their day has passed, unless status is 6; other orders finish
     * at status 4 or higher, except 6, and never for address-archive or image-text follow-up
     * modes.
     */
    public boolean isRegistFinished() {
        if (isCloudRoomOrder()) {
            return isHistoryOrder() && (6 != registStatus);
        } else {
            return 4 <= registStatus && 6 != registStatus && (!isAddrArchChat() && !isTfumChat());
        }

    }


    public boolean isAddrArchChat() {
        return 2048 == receptionMode;
    }

    public boolean isCloudRoomOrder() {
        return 8192 == receptionMode;
    }

    public boolean isTfumChat() {
        return 4096 == receptionMode;
    }

    /**
     * Exact match on 524288; a receptionMode that combines this value with other bits does not
     * match, and the same holds for each mode check here.
     */
    public boolean isEllaDex() {
        return 524288 == receptionMode;
    }

    /**
     * Checks the channel code, not receptionMode, so it can be true for an order of any reception
     * mode.
     */
    public boolean is5GEllaDex() {
        return TextUtils.equals("14", channel);
    }

    public boolean isNursingHomeOrder() {
        return 1024 == receptionMode;
    }

    public boolean isOutPatientOrder() {
        return 16384 == receptionMode;
    }

    /**
     * Unrecognised or null sex gives a fixed unknown label; getPatSexFormat below gives an empty
     * string in that case instead.
     */
    public String getSexFormat() {
        if ("1".equals(sex)) {
            return "男";
        } else if ("2".equals(sex)) {
            return "女";
        }
        return "未知性别";
    }

    public String getPatSexFormat() {
        if ("1".equals(sex)) {
            return "男";
        } else if ("2".equals(sex)) {
            return "女";
        }
        return "";
    }

    /**
     * Uses only idCode and ignores birthday and age, so it can disagree with getAgeFormat.
     */
    public int getAgeInteger() {
        return IdCardUtils.getAgeNumber(idCode);
    }

    /**
     * Chooses the age text from birthday when usable, otherwise from the ID number, and finally
     * from the age field.
     */
    public String getAgeFormat() {
        String result = "";
        // Treats empty, "0", or any value containing "0.0" as no birthday.
        if (StringUtils.isEmpty(birthday) || TextUtils.equals(birthday, "0") || birthday.contains("0.0")) {
            String idcard = getIdCode();
            if (!StringUtils.isEmpty(idcard)) {
                try {
                    // A ParseException or an empty result from the ID number does not end the
                    // method; both fall through to formatAge(age).
                    result = IdCardUtils.getAgeString(idcard);
                    if (!StringUtils.isEmpty(result)) {
                        return result;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            return AgeFormatter.formatAge(age);
        } else {
            // An unparseable birthday that yields empty text also falls back to the age field.
            result = AgeFormatter.formatBirthday(birthday);
            if(StringUtils.isEmpty(result)){
                result = AgeFormatter.formatAge(age);
            }
            return result;
        }
    }

    public int getCanceledFlag() {
        return canceledFlag;
    }

    /**
     * A "1" visit flag is ignored for cloud-room orders.
     */
    public boolean showVisitFlag() {
        return TextUtils.equals("1", visitFlag) && !isCloudRoomOrder();
    }


    /**
     * 获取就诊剩余时间计算
     */
    public long getCalcRemainTime(boolean isAll) {
        // Start timestamp in milliseconds; statuses without a case keep 0, which gives -1 below.
        long timeValue = 0; // 计算时间
        switch (registStatus) {
            case 1:
                timeValue = operationTime;
                break;
            case 2:
            case 3:
                timeValue = visitingTime;
                break;
            case 6:
                timeValue = addReplyNumTime;
                break;
            default:
                break;
        }

        // -1 means no start time, and getRemainTimeFormat relies on that value; a real result of
        // exactly -1 minutes is shown the same way.
        if (timeValue == 0) {
            return -1;
        }

        long hasExcuteTime = 0;
        // isAll measures elapsed time against the device clock; otherwise against nowDate, so the
        // result is fixed at the time nowDate was set.
        if (isAll) {
            hasExcuteTime = (System.currentTimeMillis() - timeValue) / 1000 / 60;
        } else {
            hasExcuteTime = (nowDate - timeValue) / 1000 / 60;
        }

        // 最长时间
        long validityTime = validitySecond / 60;
        // Worked example: validitySecond 1800 gives 30, a start time 12 minutes ago gives 12,
        // result 18. Results go negative once the limit has passed.
        long lastTime = validityTime - (int) hasExcuteTime;

        return lastTime;

    }

    /**
     * 获取就诊剩余时间
     */
    public String getRemainTimeFormat(boolean isAll) {
        // Works in whole minutes from getCalcRemainTime.
        long countTime = getCalcRemainTime(isAll);
        if (countTime == -1) {
            return "未知时间";
        }
        // Up to 60 minutes shows minutes only, so 60 gives "60分钟"; negative values show as 0
        // minutes.
        if (countTime <= 60) {
            if (countTime < 0) {
                countTime = 0; // 剩余小于0，就默认0
            }
            return countTime + "分钟";
        } else {
            // Integer division splits the minutes: 135 gives h = 2 and m = 15, shown as "2小时15分钟".
            long h = countTime / 60;
            long m = countTime - (h * 60);
            return h + "小时" + m + "分钟";
        }
    }


    public String getVisitingTimeFormat(String format) {
        String visitingFormat;
        // visitingTime is passed as a decimal string of milliseconds and formatted with the
        // caller's pattern.
        visitingFormat = DateUtils2.formatTimestamp(visitingTime + "", format);

        return visitingFormat;
    }


    public String getPatientAccid() {
        return patientAccid;
    }

    public String getFromAccid() {
        return fromAccid;
    }

    public void setFromAccid(String fromAccid) {
        this.fromAccid = fromAccid;
    }

    public void setPatientAccid(String patientAccid) {
        this.patientAccid = patientAccid;
    }

    public String getVisitStartTime() {
        return visitStartTime;
    }

    public void setVisitStartTime(String visitStartTime) {
        this.visitStartTime = visitStartTime;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getToAccid() {
        return toAccid;
    }

    public void setToAccid(String toAccid) {
        this.toAccid = toAccid;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public int getRegistStatus() {
        return registStatus;
    }

    public void setRegistStatus(int registStatus) {
        this.registStatus = registStatus;
    }

    public int getTalkStatus() {
        return talkStatus;
    }

    public void setTalkStatus(int talkStatus) {
        this.talkStatus = talkStatus;
    }

    public long getVisitingTime() {
        return visitingTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }



    public String getHerenId() {
        return herenId;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

    public void setVisitingTime(long visitingTime) {
        this.visitingTime = visitingTime;
    }

    public String getHosPatientId() {
        return hosPatientId;
    }

    public void setHosPatientId(String hosPatientId) {
        this.hosPatientId = hosPatientId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getHosRegisterId() {
        return hosRegisterId;
    }

    public void setHosRegisterId(String hosRegisterId) {
        this.hosRegisterId = hosRegisterId;
    }

    public String getHosVisitNo() {
        return hosVisitNo;
    }

    public void setHosVisitNo(String hosVisitNo) {
        this.hosVisitNo = hosVisitNo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }


    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHosDeptId() {
        return hosDeptId;
    }

    public void setHosDeptId(String hosDeptId) {
        this.hosDeptId = hosDeptId;
    }

    public boolean isShowShareDialog() {
        return isShowShareDialog;
    }

    public void setShowShareDialog(boolean showShareDialog) {
        isShowShareDialog = showShareDialog;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCurrentHosMrId() {
        return currentHosMrId;
    }

    public void setCurrentHosMrId(String currentHosMrId) {
        this.currentHosMrId = currentHosMrId;
    }

    public String getHosMrId() {
        return hosMrId;
    }

    public void setHosMrId(String hosMrId) {
        this.hosMrId = hosMrId;
    }


    public long getValiditySecond() {
        return validitySecond;
    }

    public void setValiditySecond(long validitySecond) {
        this.validitySecond = validitySecond;
    }

    public String getConsultationInfo() {
        return consultationInfo;
    }

    public void setConsultationInfo(String consultationInfo) {
        this.consultationInfo = consultationInfo;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValidityTime() {
        return validityTime;
    }

    public void setValidityTime(int validityTime) {
        this.validityTime = validityTime;
    }


    public String getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }


    public int getReceptionMode() {
        return receptionMode;
    }

    public void setReceptionMode(int receptionMode) {
        this.receptionMode = receptionMode;
    }

    public String getReceptionModeName() {
        return receptionModeName;
    }

    public void setReceptionModeName(String receptionModeName) {
        this.receptionModeName = receptionModeName;
    }


    public String getNursingServiceId() {
        return nursingServiceId;
    }

    public void setNursingServiceId(String nursingServiceId) {
        this.nursingServiceId = nursingServiceId;
    }


    public String getOperatorPhone() {
        return operatorPhone;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }


    /**
     * Replaces null with -1 and stores it, so later reads also return -1 until setReplyNum is
     * called again.
     */
    public Number getReplyNum() {
        if (replyNum == null) {
            replyNum = -1;
        }
        return replyNum;
    }

    public void setReplyNum(Number replyNum) {
        this.replyNum = replyNum;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }


    public String getRecipeType() {
        return recipeType;
    }

    public void setRecipeType(String recipeType) {
        this.recipeType = recipeType;
    }

    public String getMedicalRecordJson() {
        return medicalRecordJson;
    }

    public void setMedicalRecordJson(String medicalRecordJson) {
        this.medicalRecordJson = medicalRecordJson;
    }



    /**
     * Masks the patient name held in toUserName through DataMaskUtils.
     */
    public String getDesensitizationPatName() {
        return DataMaskUtils.maskName(toUserName);
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public long getNowDate() {
        return nowDate;
    }

    public void setNowDate(long nowDate) {
        this.nowDate = nowDate;
    }

    public String getNursingServiceName() {
        return nursingServiceName;
    }

    public void setNursingServiceName(String nursingServiceName) {
        this.nursingServiceName = nursingServiceName;
    }

    public String getNoticeFlag() {
        return noticeFlag;
    }

    public void setNoticeFlag(String noticeFlag) {
        this.noticeFlag = noticeFlag;
    }

    public void setCanceledFlag(int canceledFlag) {
        this.canceledFlag = canceledFlag;
    }

    public String getVisitFlag() {
        return visitFlag;
    }

    public void setVisitFlag(String visitFlag) {
        this.visitFlag = visitFlag;
    }

    public String getIsTuwen2FuzhenOrder() {
        return isTuwen2FuzhenOrder;
    }

    public void setIsTuwen2FuzhenOrder(String isTuwen2FuzhenOrder) {
        this.isTuwen2FuzhenOrder = isTuwen2FuzhenOrder;
    }

    public String getBranchHosp() {
        return branchHosp;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public String getIfCanAddAnswerNum() {
        return ifCanAddAnswerNum;
    }

    public void setIfCanAddAnswerNum(String ifCanAddAnswerNum) {
        this.ifCanAddAnswerNum = ifCanAddAnswerNum;
    }

    public String getIfCanGiveReOrder() {
        return ifCanGiveReOrder;
    }

    public void setIfCanGiveReOrder(String ifCanGiveReOrder) {
        this.ifCanGiveReOrder = ifCanGiveReOrder;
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

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public String getUpIdCode() {
        return upIdCode;
    }

    public void setUpIdCode(String upIdCode) {
        this.upIdCode = upIdCode;
    }

    public String getShareComeAct() {
        return ShareComeAct;
    }

    public void setShareComeAct(String shareComeAct) {
        ShareComeAct = shareComeAct;
    }

    /**
     * Maps the channel code to a short label; null or any code not listed gives an empty string.
     */
    public String getChannelInfo() {
        String channelInfo = "";
        if ("9".equals(channel)) {
            channelInfo = "柜";
        } else if ("13".equals(channel)) {
            channelInfo = "生殖";
        } else if ("14".equals(channel)) {
            channelInfo = "云诊室";
        } else if ("15".equals(channel)) {
            channelInfo = "延续";
        } else if ("17".equals(channel)) {
            channelInfo = "膏方";
        } else if ("20".equals(channel)) {
            channelInfo = "云会诊";
        } else if ("23".equals(channel)) {
            channelInfo = "远程会诊";
        } else if ("24".equals(channel)) {
            channelInfo = "转诊";
        } else if ("26".equals(channel)) {
            channelInfo = "线上内镜";
        }
        return channelInfo;
    }

    public String getIfCurrentChannelCanVideo() {
        return ifCurrentChannelCanVideo;
    }

    public void setIfCurrentChannelCanVideo(String ifCurrentChannelCanVideo) {
        this.ifCurrentChannelCanVideo = ifCurrentChannelCanVideo;
    }

    public int getPassedSeconds() {
        return passedSeconds;
    }

    public void setPassedSeconds(int passedSeconds) {
        this.passedSeconds = passedSeconds;
    }

    public long getAddReplyNumTime() {
        return addReplyNumTime;
    }

    public void setAddReplyNumTime(long addReplyNumTime) {
        this.addReplyNumTime = addReplyNumTime;
    }

    public String getVideoPermitFlag() {
        return videoPermitFlag;
    }

    public void setVideoPermitFlag(String videoPermitFlag) {
        this.videoPermitFlag = videoPermitFlag;
    }

    public String getPhonePermitFlag() {
        return phonePermitFlag;
    }

    public void setPhonePermitFlag(String phonePermitFlag) {
        this.phonePermitFlag = phonePermitFlag;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    /**
     * Keeps the last two characters of longer names, so "ABCD" gives "CD"; names of one or two
     * characters come back unchanged, and null or empty gives "".
     */
    public static String getSubName(String docName) {
        if (!StringUtils.isEmpty(docName)) {
            if (docName.length() <= 2) {
                return docName;
            }
            String shortName = docName.substring(docName.length() - 2);
            return shortName;
        }
        return "";
    }

    /**
     * Returns false only for "0"; "1", any other value and null give true.
     */
    public boolean channelCanVideo(){
        return !"0".equals(ifCurrentChannelCanVideo);
    }

    public String getRegisterCategoryId() {
        return registerCategoryId;
    }

    public void setRegisterCategoryId(String registerCategoryId) {
        this.registerCategoryId = registerCategoryId;
    }
}
