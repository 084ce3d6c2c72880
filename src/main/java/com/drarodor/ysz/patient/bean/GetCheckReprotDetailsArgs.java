/*
 * Request arguments for fetching check or lab report details, adding nine string parameters to the
 * common fields inherited from BaseCloudConsultationArgs. Every parameter is stored exactly as
 * given, with no defaults, validation or conversion, so unset ones stay null. Coded parameters
 * such as dateFlag, ifJkhz and orderClass must be passed as the exact code text listed in the
 * field comment.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonbusiness.bean.BaseCloudConsultationArgs;

public class GetCheckReprotDetailsArgs extends BaseCloudConsultationArgs{

    /**
     * babyNo (string, optional): 宝宝序号 ,
     * dateFlag (string, optional): 报告类型1-住院报告 2其他 ,
     * healthcareRecordNo (string, optional): 病案号 ,
     * hospitalCode (string, optional): 医院代码 ,
     * ifJkhz (string, optional): 是否拥有健康号 0-有 1-无 ,
     * orderClass (string, optional): 检验/检查分类，如下： L0  实验室检验 其他：检查项目代码，详见码表 ,
     * orderId (string, optional): 执行单号 ,
     * reportDateTime (string, optional): 报告时间 ,
     * visitNo (string, optional): 住院号/门诊号
     */

    private String babyNo;
    private String dateFlag;
    private String healthcareRecordNo;
    private String hospitalCode;
    /**
     * Code value kept as text; the two documented codes are "0" and "1".
     */
    private String ifJkhz;
    private String orderClass;
    private String orderId;
    private String reportDateTime;
    private String visitNo;

    /**
     * babyNo is a string here, unlike the Integer used in GetReprotArgs and GetDoctorAdviceArgs,
     * so a numeric value must be converted to text before it is set.
     */
    public String getBabyNo() {
        return babyNo;
    }

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
    }

    public String getDateFlag() {
        return dateFlag;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

    public String getHealthcareRecordNo() {
        return healthcareRecordNo;
    }

    public void setHealthcareRecordNo(String healthcareRecordNo) {
        this.healthcareRecordNo = healthcareRecordNo;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public String getIfJkhz() {
        return ifJkhz;
    }

    public void setIfJkhz(String ifJkhz) {
        this.ifJkhz = ifJkhz;
    }

    public String getOrderClass() {
        return orderClass;
    }

    public void setOrderClass(String orderClass) {
        this.orderClass = orderClass;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReportDateTime() {
        return reportDateTime;
    }

    public void setReportDateTime(String reportDateTime) {
        this.reportDateTime = reportDateTime;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
