/*
 * Serializable snapshot of a patient's department stay. It holds department, responsible nurse and
 * doctors, diagnosis, admission times, cost, and coded signs for isolation, fasting, nursing
 * class, patient class and condition. Most string fields default to "", while the two date-time
 * fields start null. The Format methods turn stored codes into display text: dates through
 * DateUtils2, signs to yes/no, class and condition codes to fixed labels, and nursing class
 * through its stored name or a NursingClass lookup. Each one reads the fields on every call, so
 * setters take effect at once.
 */
package com.drarodor.framework.common.commonBean.patient;

import android.text.TextUtils;

import app.util2.DateUtils2;
import app.util2.StringUtils;

import com.drarodor.framework.common.model.NursingClass;

import java.io.Serializable;

/**
 * 患者科室相关信息
 * 
 * 
 */
public class DeptInfo implements Serializable
{

    /**
     * 科室名称
     */
    private String deptName = "";

    /**
     * 科室代码
     */
    private String deptCode = "";

    /**
     * 责任护士代码
     */
    private String byNurse = "";

    /**
     * 传染标识
     */
    private String isolationSign = "";

    /**
     * 禁食标识
     */
    private String fastingSign = "";

    /**
     * 实际治疗费用
     */
    private String price = "";

    /**
     * 责任医师
     */
    private String attendingDoctor = "";

    /**
     * 责任医生Id
     */
    private String attendingDoctorId = "";

    /**
     * 诊断
     */
    private String diagnosis = "";

    /**
     * 住院登记日期
     */
    private String admissionDateTime;

    /**
     * 病人分类 门急诊或转入
     */
    private String patientClass = "";

    /**
     * 护理级别
     */
    private String nursingClass = "";

    /**
     * 护理级别名称
     */
    private String nursingClassName = "";

    /**
     * 病人当前入住 科室日期时间
     */
    private String admWardDateTime;

    /**
     * 上级医生
     */
    private String chiefDoctor = "";

    /**
     * 上级医生Id
     */
    private String chiefDoctorId = "";

    /**
     * 病情代码
     */
    private String patientCondition = "";

    /**
     * 病情名称
     */
    private String patientConditionName = "";

    /**
     * Unlike most fields this starts null. The raw string comes back here, and
     * getAdmWardDateTimeFormat gives the formatted form.
     */
    public String getAdmWardDateTime()
    {
        return admWardDateTime;
    }
    
    public String getAdmWardDateTimeFormat(){
        // Concatenating with an empty string passes the stored text as is to
        // DateUtils2.formatTimestamp with a minute-precision pattern.
        return DateUtils2.formatTimestamp(""+admWardDateTime, "yyyy-MM-dd HH:mm");
    }

    /**
     * Starts null, like the ward date-time. The formatted form comes from
     * getAdmissionDateTimeFormat.
     */
    public String getAdmissionDateTime()
    {
        return admissionDateTime;
    }
    
    public String getAdmissionDateTimeFormat(){
        return DateUtils2.formatTimestamp(""+admissionDateTime, "yyyy-MM-dd HH:mm");
    }

    public String getAttendingDoctor()
    {
        return attendingDoctor;
    }

    public String getAttendingDoctorId()
    {
        return attendingDoctorId;
    }

    public String getByNurse()
    {
        return byNurse;
    }

    public String getChiefDoctor()
    {
        return chiefDoctor;
    }

    public String getChiefDoctorId()
    {
        return chiefDoctorId;
    }

    public String getDeptCode()
    {
        return deptCode;
    }

    public String getDeptName()
    {
        return deptName;
    }

    public String getDiagnosis()
    {
        return diagnosis;
    }

    public String getFastingSign()
    {
        return fastingSign;
    }
    
    public String getFastingSignFormat(){
        // Only the exact code "01" gives 是 (yes). "1", the empty default and null all fall through
        // to 否 (no).
        if("01".equals(fastingSign)){
            return "是";
        }
        return "否";
    }

    public String getIsolationSign()
    {
        return isolationSign;
    }
    
    public String getIsolationSignFormat(){
        // Same rule as the fasting sign: only "01" maps to 是, and every other value, including the
        // empty default, maps to 否.
        if("01".equals(isolationSign)){
            return "是";
        }
        return "否";
    }

    public String getNursingClass()
    {
        return nursingClass;
    }

    public String getNursingClassAliasFormat()
    {
        //护理级别显示别名
        if (!TextUtils.isEmpty(nursingClass))
        {
            // TextUtils.isEmpty treats null and "" alike. With no nursing class code this returns
            // "" without looking at nursingClassName, even when that name is set.
            return getNursingClassNameFormat();
        }
        return "";
    }

    public String getNursingClassName()
    {
        return nursingClassName;
    }
    
    public String getNursingClassNameFormat()
    {
        // The local variable shadows the field. It starts as the stored name and is replaced only
        // when StringUtils.isEmpty reports that name empty.
        String nursingClassName = getNursingClassName();
        if(StringUtils.isEmpty(nursingClassName)){
            // Fallback lookup: the code gets a "1" prefix first, so nursingClass "2" is passed as
            // "12" to NursingClass.formatNursingClass.
            nursingClassName = NursingClass.formatNursingClass("1"+this.nursingClass);
        }
        // Whenever StringUtils.isEmpty reports the result empty, "" is returned in its place.
        return StringUtils.isEmpty(nursingClassName)?"":nursingClassName;
    }

    public String getPatientClass()
    {
        return patientClass;
    }

    public String getPatientClassFormat()
    {
        // Codes "1", "2" and "3" map to outpatient, emergency and transferred-in labels. Any other
        // value, such as "4" or the empty default, is returned unchanged.
        if ("1".equals(patientClass))
        {
            return "门诊";
        } else if ("2".equals(patientClass))
        {
            return "急诊";
        } else if ("3".equals(patientClass))
        {
            return "转入";
        }
        return patientClass;
    }

    public String getPatientCondition()
    {
        return patientCondition;

    }

    public String getPatientConditionFormat()
    {
        // Codes "1" to "4" map to critical, serious, ordinary and not-applicable labels, and
        // everything else, including the empty default, becomes 其他 (other). The stored
        // patientConditionName is not consulted.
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

    public String getPrice()
    {
        return price;
    }

    public void setAdmWardDateTime(String admWardDateTime)
    {
        this.admWardDateTime = admWardDateTime;
    }

    public void setAdmissionDateTime(String admissionDateTime)
    {
        this.admissionDateTime = admissionDateTime;
    }

    public void setAttendingDoctor(String attendingDoctor)
    {
        this.attendingDoctor = attendingDoctor;
    }

    public void setAttendingDoctorId(String attendingDoctorId)
    {
        this.attendingDoctorId = attendingDoctorId;
    }

    public void setByNurse(String byNurse)
    {
        this.byNurse = byNurse;
    }

    public void setChiefDoctor(String chiefDoctor)
    {
        this.chiefDoctor = chiefDoctor;
    }

    public void setChiefDoctorId(String chiefDoctorId)
    {
        this.chiefDoctorId = chiefDoctorId;
    }

    public void setDeptCode(String deptCode)
    {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName)
    {
        this.deptName = deptName;
    }

    public void setDiagnosis(String diagnosis)
    {
        this.diagnosis = diagnosis;
    }

    public void setFastingSign(String fastingSign)
    {
        this.fastingSign = fastingSign;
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

    public void setPatientClass(String patientClass)
    {
        this.patientClass = patientClass;
    }

    public void setPatientCondition(String patientCondition)
    {
        this.patientCondition = patientCondition;
    }

    public void setPatientConditionName(String patientConditionName)
    {
        this.patientConditionName = patientConditionName;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

}
