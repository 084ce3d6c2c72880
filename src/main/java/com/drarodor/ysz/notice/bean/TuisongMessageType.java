/*
 * Lists the push message type codes as string constants, so callers should compare them with
 * equals rather than by number. Codes are not in numeric order, and some constants have no
 * description.
 */
package com.drarodor.ysz.notice.bean;

/**
 * 推送消息类型
 */
public class TuisongMessageType {

    /**
     * Codes 1 to 5 carry no description here; use them as named.
     */
    public final static String weijizhi = "1";
    public final static String antibioticSultation = "2";
    public final static String binglizhikong = "3";
    public final static String shoushupaiban = "4";
    public final static String notifyLabel = "5";

    /**
     * 会诊通知
     */
    public final static String consultationNotice = "10";

    /**
     * 会诊反馈通知
     */
    public final static String feedbackNotice = "11";

    /**
     * 患者临床MR审批
     */
    public final static String clinci_mr_approve = "19";

    /**
     * 病程管理
     */
    public final static String course_manager = "20";
    /**
     * Follows course_manager at code 21 and has no description.
     */
    public final static String stop_ctt_manager = "21";

    /**
     * MDT会诊
     */
    public final static String mdtConsultation = "27";

    /**
     * 手术计划
     */
    public final static String operation_plan = "29";

    /**
     * 事件报告
     */
    public final static String event_report = "30";

    /**
     * 通用消息
     */
    public final static String common_type = "33";
    /**
     * 患者入院通知
     */
    public final static String hasPatientCheckIn = "15";

    /**
     * 我随访的患者结果已经出来的通知(检验、检查)
     */
    public final static String my_followed_patient_has_test_report = "18";
    /**
     * Pairs with the code 18 constant above; the preceding comment covers both.
     */
    public final static String my_followed_patient_has_check_report = "17";

}
