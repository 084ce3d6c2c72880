/*
 * Holds one medical order's fields as strings and flags, and derives display text from them:
 * formatted times, a category label, a status, and HTML-tagged order text with drug spec, route,
 * frequency and a skin-test mark. Several getters write fields as they read: null text fields
 * become "", adviceDate and adviceTime are parsed from startDateTime, typeFlag is rebuilt, and
 * getOrderTxtFormat caches skinOrderTxt and localRrderMsg. The stop checks read repeatIndicator,
 * performStatus, hasRelatedStopOrder and ifContinuedOrders. Because getters change state, what
 * some of them return depends on which getters ran before.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import app.util2.DateUtils2;
import app.util2.StringUtils;

import com.drarodor.ysz.patient.constant.DoctorAdvicePerformStatus;
import com.drarodor.ysz.patient.constant.DoctorAdviceStatus;

public class DoctorAdvice {
    private String performStatus;//执行状态
    private String startDateTime;// 开始时间
    private String stopDateTime;// 停止时间
    private String orderName;// 医嘱名称
    private boolean hasRelatedStopOrder;//是否有相关的停止医嘱
    private String repeatIndicator;//长期/临时标识
    private String orderTxt;//医嘱内容
    private String newOrderTxt;//医嘱内容(包含规格)
    /**
     * Unlike the other fields this one is public, so it can be read without the "开嘱：" prefix that
     * getDoctor adds; getTypeFlag reads it that way.
     */
    public String doctor;// 开嘱医生
    private String doctorId;
    /**
     * The default "0" makes ifCanStop true and ifNeedContinue false until a value is set; any
     * value other than "0" or "1", including null, makes both false.
     */
    private String ifContinuedOrders = "0";// 若ifContinuedOrders为1，则表示是有长期的继承医嘱
    private String orderId;//医嘱ID
    private String patientId;
    private String visitNo;
    private String stopDoctorId;//停止医生ID
    private String stopDoctorName;//停止医生姓名
    private String skinOrderTxt;//带皮试结果的医嘱内容
    private String skinTestResult;//皮试结果
    private int skinTestFlag;//皮试标识
    private int dangerIndicator;//危机值标识
    private boolean isChecked2Stop;//是否选中准备停止的医嘱
    private String groupNo;//医嘱分组号
    private String groupSubNo;//医嘱分组子号
    /**
     * The fields initialised to "" stay non-null unless a setter passes null, so they add nothing
     * rather than the text "null" when getOrderNameAndSpec or getOnceUsed join them into strings.
     */
    private String checkAppointmentTime = "";//检查预约时间
    private String frequency = "";//频率
    private String applyStatus = "";//检查申请单状态
    private String emergencyIndicator = "";//急/常标识
    private String labStatus = "";// 检验申请单状态
    private String resultStatus = "";// 检验结果状态
    private String ackIndicator = "";// 医嘱确认状态
    private String drugRoad = "";// 服药途径
    private String drugSpec = "";// 药物规格
    private String amount = "";// 数量
    private String drugUnits = "";// 数量单位
    private String groupGraph = "";// 医嘱图形
    private String clinicCate;//临床药理学分类
    /**
     * Written by getOrderTxtFormat on every call, so it holds the text that call last returned.
     */
    private String localRrderMsg;
    /**
     * Rebuilt by each getTypeFlag call, so a value passed to setTypeFlag is replaced at the next
     * read.
     */
    private String typeFlag;//开嘱医生与开立日期组合标识
    /**
     * Filled lazily by parseAdviceDate from startDateTime, as is adviceTime.
     */
    private String adviceDate;//医嘱开立日期，格式 yyyy年MM月dd日
    private String adviceTime;//医嘱开立时间，格式 HH:mm
    private String orderClass;

    private String countinuedFlag;

    /**
     * True only when all three hold: repeatIndicator matches the LONG status code, performStatus
     * matches the PERFORMING code, and no related stop order is flagged; a null code field fails
     * its check.
     */
    public boolean canStop() {
        if (DoctorAdviceStatus.LONG.getStatusCode().equals(repeatIndicator)
                && DoctorAdvicePerformStatus.PERFORMING.getStatusCode().equals(performStatus)
                && !isHasRelatedStopOrder()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Formats the same startDateTime twice, once for the date part and once for the time part.
     */
    private void parseAdviceDate() {
        try {
            String date = DateUtils2.formatTimestamp(startDateTime, "yyyy年MM月dd日");
            String time = DateUtils2.formatTimestamp(startDateTime, "HH:mm");
            // Only a non-empty result overwrites, so an empty format result keeps the value
            // already stored.
            if (!TextUtils.isEmpty(date))
                adviceDate = date;
            if (!TextUtils.isEmpty(time))
                adviceTime = time;
        } catch (Exception e) {

        }
    }

    public String getAckIndicator() {
        return ackIndicator;
    }

    /**
     * Parses only while adviceDate is empty, so a date set earlier, by setter or by a previous
     * parse, is returned unchanged.
     */
    public String getAdviceDate() {//格式为 yyyy年MM月dd日
        if (TextUtils.isEmpty(adviceDate)) {
            parseAdviceDate();
        }
        return adviceDate;
    }

    /**
     * Parses on every call, so a value from setAdviceTime is replaced whenever startDateTime
     * formats to non-empty text.
     */
    public String getAdviceTime() {//格式为 HH:mm
        parseAdviceDate();
        return adviceTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getCheckAppointmentTime() {
        return checkAppointmentTime;
    }

    public String getCheckAppointmentTimeFormat() {
        return DateUtils2.formatTimestamp(checkAppointmentTime, "yyyy-MM-dd HH:mm");
    }

    public String getClinicCate() {
        return clinicCate;
    }

    public String getCountinuedFlag() {
        return countinuedFlag;
    }

    public int getDangerIndicator() {
        return dangerIndicator;
    }

    /**
     * Null or "" is returned as is, without the prefix.
     */
    public String getDoctor() {//返回"开嘱：" + 医生姓名
        if (!TextUtils.isEmpty(doctor)) {
            return "开嘱：" + doctor;
        } else {
            return doctor;
        }
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDrugRoad() {
        return drugRoad;
    }

    public String getDrugSpec() {
        return drugSpec;
    }

    public String getDrugUnits() {
        return drugUnits;
    }

    public String getEmergencyIndicator() {
        return emergencyIndicator;
    }

    public String getEndTimeFormat() {
        return DateUtils2.formatTimestamp(stopDateTime, "yyyy-MM-dd HH:mm");
    }

    public String getFrequency() {
        return frequency;
    }

    public String getGroupGraph() {
        return groupGraph;
    }

    public String getGroupNo() {
        // A null is stored back as "", so this and later reads never return null; getNewOrderTxt
        // and getOrderTxt do the same.
        if (this.groupNo == null) {
            groupNo = "";
        }
        return groupNo;
    }

    public String getGroupSubNo() {
        return groupSubNo;
    }

    public String getIfContinuedOrders() {
        return ifContinuedOrders;
    }

    public String getLabStatus() {
        return labStatus;
    }

    public String getLocalRrderMsg() {
        return localRrderMsg;
    }

    public String getNewOrderTxt() {
        if (newOrderTxt == null) {
            newOrderTxt = "";
        }
        return newOrderTxt;
    }

    /**
     * Joins amount and units with no separator: amount "2" and drugUnits "片" give "2片"; if amount
     * is empty only the units are returned, and "" if both are empty.
     */
    public String getOnceUsed() {
        String res = "";
        if (!StringUtils.isEmpty(amount)) {
            res = amount;
        }
        if (!StringUtils.isEmpty(drugUnits)) {
            res = res + drugUnits;
        }
        return res;
    }

    public String getOrderClass() {
        return orderClass;
    }

    public String getOrderClassFormat() {
        // A real orderName takes precedence; the literal text "null" counts as missing. Otherwise
        // the one-letter orderClass picks a label: orderName null and orderClass "C" give "检验",
        // and an unlisted or null class gives "未知类型".
        if (!TextUtils.isEmpty(orderName) && !"null".equals(orderName)) {
            return orderName;
        }
        if ("A".equals(orderClass)) {
            return "西成药";
        } else if ("B".equals(orderClass)) {
            return "草药";
        } else if ("C".equals(orderClass)) {
            return "检验";
        } else if ("D".equals(orderClass)) {
            return "检查";
        } else if ("E".equals(orderClass)) {
            return "处置";
        } else if ("F".equals(orderClass)) {
            return "手术";
        } else if ("G".equals(orderClass)) {
            return "麻醉";
        } else if ("H".equals(orderClass)) {
            return "护理";
        } else if ("I".equals(orderClass)) {
            return "膳食";
        } else if ("J".equals(orderClass)) {
            return "会诊";
        } else if ("K".equals(orderClass)) {
            return "用血";
        } else if ("L".equals(orderClass)) {
            return "营养";
        } else if ("Z".equals(orderClass)) {
            return "其他";
        }
        return "未知类型";
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getOrderNameAndSpec() {//包含规格的所有中英文医嘱
        String str = "";
        // When the text with spec is present, it is used as the base and only the missing pieces
        // are added.
        if (!StringUtils.isEmpty(newOrderTxt)) {
            str = getNewOrderTxt();
            //得再次处理newOrderTxt中未拼装的字段
            if (!str.contains(drugSpec)) {
                str += " " + drugSpec;
            }
            if (!getNewOrderTxt().contains(groupGraph)) {
                str += groupGraph;
            }
        } else {
            // Without newOrderTxt, the plain order text is shown with route and frequency wrapped
            // in green font tags, for HTML rendering.
            str = orderTxt + " <font color=\"#26A06A\">" + drugRoad + "</font> <font color=\"#26A06A\">" + frequency + "</font>";
        }
        return str;
    }

    public String getOrderTxt() {
        if (orderTxt == null) {
            orderTxt = "";
        }
        return orderTxt;
    }

    public String getOrderTxtFormat() {
        // A negative result ("阴性" or "阴") appends a green "(-)", a positive one ("阳性" or "阳") a
        // red "(+)", and any other value, including null, returns the plain order text.
        String s = getSkinTestResult();
        if ("阴性".equals(s) || "阴".equals(s)) {
            // skinOrderTxt is built once and reused, so later changes to the order text fields
            // don't show here until it is cleared with setSkinOrderTxt.
            if (TextUtils.isEmpty(skinOrderTxt))
                skinOrderTxt = getOrderNameAndSpec() + " <font color=\"#00EE37\">(-)</font>";
            localRrderMsg = skinOrderTxt;
        } else if ("阳性".equals(s) || "阳".equals(s)) {
            if (TextUtils.isEmpty(skinOrderTxt))
                skinOrderTxt = getOrderNameAndSpec() + " <font color=\"#FF0000\">(+)";
            localRrderMsg = skinOrderTxt;
        } else {
            localRrderMsg = getOrderNameAndSpec();
        }
        return localRrderMsg;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPerformStatus() {
        return performStatus;
    }

    public String getRepeatIndicator() {
        return repeatIndicator;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getSkinOrderTxt() {
        return skinOrderTxt;
    }

    public int getSkinTestFlag() {
        return skinTestFlag;
    }

    public String getSkinTestResult() {
        return skinTestResult;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getStartTimeFormat() {
        return DateUtils2.formatTimestamp(startDateTime, "yyyy-MM-dd HH:mm");
    }

    public String getStopDateTime() {
        // Returns the formatted month/day and time rather than the raw field; getEndTimeFormat
        // formats the same field with the year.
        return DateUtils2.formatTimestamp(stopDateTime, "MM/dd HH:mm");
    }

    public String getStopDoctorId() {
        return stopDoctorId;
    }

    public String getStopDoctorName() {
        return stopDoctorName;
    }

    public String getSubStatus() {
        // Picks the first non-empty status, in the order result, lab, acknowledgement, then apply
        // status, and returns "" if all four are empty.
        if (!StringUtils.isEmpty(resultStatus)) {
            //结果出来了
            return resultStatus;
        } else if (!StringUtils.isEmpty(labStatus)) {
            return labStatus;
        } else if (!StringUtils.isEmpty(ackIndicator)) {
            return ackIndicator;
        } else if (!StringUtils.isEmpty(applyStatus)) {
            return applyStatus;
        }
        return "";
    }

    public String getTypeFlag() {
        parseAdviceDate();
        // Combines the raw doctor field and the parsed date with "=&=" between them; a null doctor
        // or date appears as the text "null".
        typeFlag = doctor + "=&=" + adviceDate;
        return typeFlag;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public boolean ifCanStop() {
        if ("0".equals(ifContinuedOrders)) {
            return true;
        }
        return false;
    }

    public boolean ifNeedContinue() {
        if ("1".equals(ifContinuedOrders)) {
            return true;
        }
        return false;
    }

    public boolean isChecked2Stop() {
        return isChecked2Stop;
    }

    public boolean isHasRelatedStopOrder() {
        return hasRelatedStopOrder;
    }

    public void setAckIndicator(String ackIndicator) {
        this.ackIndicator = ackIndicator;
    }

    public void setAdviceDate(String adviceDate) {
        this.adviceDate = adviceDate;
    }

    public void setAdviceTime(String adviceTime) {
        this.adviceTime = adviceTime;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setCheckAppointmentTime(String checkAppointmentTime) {
        this.checkAppointmentTime = checkAppointmentTime;
    }

    public void setChecked2Stop(boolean isChecked2Stop) {
        this.isChecked2Stop = isChecked2Stop;
    }

    public void setClinicCate(String clinicCate) {
        this.clinicCate = clinicCate;
    }

    public void setCountinuedFlag(String countinuedFlag) {
        this.countinuedFlag = countinuedFlag;
    }

    public void setDangerIndicator(int dangerIndicator) {
        this.dangerIndicator = dangerIndicator;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDrugRoad(String drugRoad) {
        this.drugRoad = drugRoad;
    }

    public void setDrugSpec(String drugSpec) {
        this.drugSpec = drugSpec;
    }

    public void setDrugUnits(String drugUnits) {
        this.drugUnits = drugUnits;
    }

    public void setEmergencyIndicator(String emergencyIndicator) {
        this.emergencyIndicator = emergencyIndicator;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setGroupGraph(String groupGraph) {
        this.groupGraph = groupGraph;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setGroupSubNo(String groupSubNo) {
        this.groupSubNo = groupSubNo;
    }

    public void setHasRelatedStopOrder(boolean hasRelatedStopOrder) {
        this.hasRelatedStopOrder = hasRelatedStopOrder;
    }

    public void setIfContinuedOrders(String ifContinuedOrders) {
        this.ifContinuedOrders = ifContinuedOrders;
    }

    public void setLabStatus(String labStatus) {
        this.labStatus = labStatus;
    }

    public void setLocalRrderMsg(String localRrderMsg) {
        this.localRrderMsg = localRrderMsg;
    }

    public void setNewOrderTxt(String newOrderTxt) {
        this.newOrderTxt = newOrderTxt;
    }

    public void setOrderClass(String orderClass) {
        this.orderClass = orderClass;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderTxt(String orderTxt) {
        this.orderTxt = orderTxt;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPerformStatus(String performStatus) {
        this.performStatus = performStatus;
    }

    public void setRepeatIndicator(String repeatIndicator) {
        this.repeatIndicator = repeatIndicator;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setSkinOrderTxt(String skinOrderTxt) {
        this.skinOrderTxt = skinOrderTxt;
    }

    public void setSkinTestFlag(int skinTestFlag) {
        this.skinTestFlag = skinTestFlag;
    }

    public void setSkinTestResult(String skinTestResult) {
        this.skinTestResult = skinTestResult;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStopDateTime(String stopDateTime) {
        this.stopDateTime = stopDateTime;
    }

    public void setStopDoctorId(String stopDoctorId) {
        this.stopDoctorId = stopDoctorId;
    }

    public void setStopDoctorName(String stopDoctorName) {
        this.stopDoctorName = stopDoctorName;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
