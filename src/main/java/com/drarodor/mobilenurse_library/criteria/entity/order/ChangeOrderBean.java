/*
 * Carries one order-change record for a patient. It holds who the patient is (ID, name, age, sex,
 * bed, nursing class code) and what changed (a change type plus a list of SimplifiedOrderItem
 * entries). It also holds who processed the change, when, and a task ID. It has no logic: each
 * property is a plain field with a getter and a setter, and the class is Serializable so it can go
 * wherever Java serialization is used.
 */
package com.drarodor.mobilenurse_library.criteria.entity.order;

import com.drarodor.mobilenurse_library.criteria.entity.SimplifiedOrderItem;

import java.io.Serializable;
import java.util.List;

/**
 * Every property may be null, since only the implicit no-argument constructor exists and no setter
 * checks its argument.
 */
public class ChangeOrderBean implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 2290985245887825108L;
    /**
     * 年龄
     */
    private String age;

    /**
     * 床号名称
     */
    private String bedLabel;

    /**
     * 医嘱变更列表
     */
    private List<SimplifiedOrderItem> changeOrderList;

    /**
     * 变更类型
     */
    private String changeType;

    /**
     * 患者姓名
     */
    private String name;
    /**
     * 护理等级编码
     */
    private String nursingClassCode;

    /**
     * 病人ID
     */
    private String patientId;

    /**
     * 变更日期
     */
    private Long processDateTime;

    /**
     * 操作人ID
     */
    private String processId;

    /**
     * 操作人姓名
     */
    private String processName;

    /**
     * 性别
     */
    private String sex;


    /**
     * 任务ID
     */
    private String taskId;


    public String getAge() {
        return age;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    /**
     * Returns the same list reference that was passed to setChangeOrderList, so changes made
     * through it show up in this bean; null if never set.
     */
    public List<SimplifiedOrderItem> getChangeOrderList() {
        return changeOrderList;
    }

    public String getChangeType() {
        return changeType;
    }

    public String getName() {
        return name;
    }

    public String getNursingClassCode() {
        return nursingClassCode;
    }

    public String getPatientId() {
        return patientId;
    }

    /**
     * Boxed Long, so it is null when unset; unboxing it straight into a long would throw a
     * NullPointerException.
     */
    public Long getProcessDateTime() {
        return processDateTime;
    }

    public String getProcessId() {
        return processId;
    }

    public String getProcessName() {
        return processName;
    }

    public String getSex() {
        return sex;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setChangeOrderList(List<SimplifiedOrderItem> changeOrderList) {
        this.changeOrderList = changeOrderList;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNursingClassCode(String nursingClassCode) {
        this.nursingClassCode = nursingClassCode;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setProcessDateTime(Long processDateTime) {
        this.processDateTime = processDateTime;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

}
