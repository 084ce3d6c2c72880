/*
 * Serializable record of a patient's current inpatient episode. It holds bed, arrival and
 * acceptance times, nursing class, condition, visiting department, treatment area, fasting and
 * isolation signs, doctor, admission route, diagnosis and green-channel flag. Every field starts
 * null except nursingClassName, which starts as "". Format methods build display text on each
 * call: both times through DateUtils2 with a seconds pattern, the signs to yes/no, the
 * green-channel flag to yes/no/unknown, and the condition code to a fixed label.
 */
package com.drarodor.framework.common.commonBean.patient;

import app.util2.DateUtils2;

import java.io.Serializable;

/**
 * 
 * 当前住院事件活动信息
 * 
 */
public class InHosInfo implements Serializable
{

    /**
     * 床位标签
     */
    private String bedLabel;

    /**
     * 到达日期时间
     */
    private String arrivalDateTime;

    /**
     * 接收日期时间
     */
    private String acceptDateTime;

    /**
     * 护理等级
     */
    private String nursingClass;

    /**
     * 护理等级描述
     */
    private String nursingClassName = "";

    /**
     * 病情程度编码
     */
    private String patientCondition;

    /**
     * 就诊科室
     */
    private String visitDeptCode;

    /**
     * 病区代码
     */
    private String treatAreaCode;

    /**
     * 病区描述
     */
    private String treatAreaName;

    /**
     * 病情程度描述
     */
    private String patientConditionName;
    /**
     * 禁食标识
     */
    private String fastingSign;

    /**
     * 隔离标志
     */
    private String isolationSign;

    /**
     * 主治医生
     */
    private String chiefDoctor;

    /**
     * 入院途径
     */
    private String arriPatternCode;

    private String arriPatternName;

    /**
     * 入院诊断
     */
    private String diagnosis;

    /**
     * 绿色通道标志 0 否 1是
     */
    private String greenChannelFlag;

    public String getAcceptDateTime()
    {
        return acceptDateTime;
    }

    public String getAcceptDateTimeFormat()
    {
        // The stored string goes straight to DateUtils2.formatTimestamp, and the pattern keeps
        // seconds, unlike the minute-precision patterns on the department record.
        return DateUtils2.formatTimestamp(acceptDateTime, "yyyy-MM-dd HH:mm:ss");
    }

    public String getArriPatternCode()
    {
        return arriPatternCode;
    }

    /**
     * Display name paired with arriPatternCode. Each is set on its own, so nothing keeps the two
     * consistent.
     */
    public String getArriPatternName()
    {
        return arriPatternName;
    }

    public String getArrivalDateTime()
    {
        return arrivalDateTime;
    }

    public String getArrivalDateTimeFormat()
    {
        // Same seconds-precision formatting as the acceptance time, applied to the arrival string.
        return DateUtils2.formatTimestamp(arrivalDateTime, "yyyy-MM-dd HH:mm:ss");
    }

    public String getBedLabel()
    {
        return bedLabel;
    }

    public String getChiefDoctor()
    {
        return chiefDoctor;
    }

    public String getDiagnosis()
    {
        return diagnosis;
    }

    public String getFastingSign()
    {
        return fastingSign;
    }

    public String getFastingSignFormat()
    {
        // Only exactly "01" gives 是 (yes). Because the field starts null, an unset sign reads as 否
        // (no), not as unknown.
        if ("01".equals(fastingSign))
        {
            return "是";
        }
        return "否";
    }

    public String getGreenChannelFlag()
    {
        return greenChannelFlag;
    }
    
    public String getGreenChannelFlagFormat(){
        // Three-way result: "1" gives 是, "0" gives 否, and anything else gives 未知 (unknown),
        // including null before the setter runs or "01". This differs from the "01" encoding the
        // fasting and isolation signs use.
        if("1".equals(greenChannelFlag)){
            return "是";
        }else if("0".equals(greenChannelFlag)){
            return "否";
        }
        return "未知";
    }

    public String getIsolationSign()
    {
        return isolationSign;
    }
    
    public String getIsolationSignFormat(){
        // Same "01" rule as the fasting sign, so a null or "1" isolation sign reads as 否.
        if("01".equals(isolationSign)){
            return "是";
        }
        return "否";
    }

    public String getNursingClass()
    {
        return nursingClass;
    }

    public String getNursingClassName()
    {
        // The only field with an empty-string default. Unlike the department record, there is no
        // fallback lookup when it is empty.
        return nursingClassName;
    }

    public String getPatientCondition()
    {
        return patientCondition;
    }

    public String getPatientConditionFormat()
    {
        // Codes "1" to "4" map to critical, serious, ordinary and not-applicable labels, and null
        // or any other code becomes 其他 (other). patientConditionName is ignored here.
        if ("1".equals(patientCondition))
        {
            return "危急";
        } else if ("2".equals(patientCondition))
        {
            return "严重";
        } else if ("3".equals(patientCondition))
        {
            return "一般";
        } else if ("4".equals(patientCondition))
        {
            return "不适用";
        } else
        {
            return "其他";
        }
    }

    public String getPatientConditionName()
    {
        return patientConditionName;
    }

    public String getTreatAreaCode()
    {
        return treatAreaCode;
    }

    public String getTreatAreaName()
    {
        return treatAreaName;
    }

    public String getVisitDeptCode()
    {
        return visitDeptCode;
    }

    /**
     * Setters store values as given. The format methods read the fields on each call, so no cached
     * display text goes stale.
     */
    public void setAcceptDateTime(String acceptDateTime)
    {
        this.acceptDateTime = acceptDateTime;
    }

    public void setArriPatternCode(String arriPatternCode)
    {
        this.arriPatternCode = arriPatternCode;
    }

    public void setArriPatternName(String arriPatternName)
    {
        this.arriPatternName = arriPatternName;
    }

    public void setArrivalDateTime(String arrivalDateTime)
    {
        this.arrivalDateTime = arrivalDateTime;
    }

    public void setBedLabel(String bedLabel)
    {
        this.bedLabel = bedLabel;
    }

    public void setChiefDoctor(String chiefDoctor)
    {
        this.chiefDoctor = chiefDoctor;
    }

    public void setDiagnosis(String diagnosis)
    {
        this.diagnosis = diagnosis;
    }

    public void setFastingSign(String fastingSign)
    {
        this.fastingSign = fastingSign;
    }

    public void setGreenChannelFlag(String greenChannelFlag)
    {
        this.greenChannelFlag = greenChannelFlag;
    }

    public void setIsolationSign(String isolationSign)
    {
        this.isolationSign = isolationSign;
    }

    public void setNursingClass(String nursingClass)
    {
        this.nursingClass = nursingClass;
    }

    public void setNursingClassName(String nursingClassName)
    {
        this.nursingClassName = nursingClassName;
    }

    public void setPatientCondition(String patientCondition)
    {
        this.patientCondition = patientCondition;
    }

    public void setPatientConditionName(String patientConditionName)
    {
        this.patientConditionName = patientConditionName;
    }

    public void setTreatAreaCode(String treatAreaCode)
    {
        this.treatAreaCode = treatAreaCode;
    }

    public void setTreatAreaName(String treatAreaName)
    {
        this.treatAreaName = treatAreaName;
    }

    public void setVisitDeptCode(String visitDeptCode)
    {
        this.visitDeptCode = visitDeptCode;
    }

}
