/*
 * Represents one group of orders for a patient, shown together in a list. The patient and
 * scheduling fields describe the group: plan and execute time, usage, dosage, frequency, executing
 * nurse, execute type and result. orderList holds the member Order objects and checked tracks
 * selection. The Order constructor seeds the shared fields from one order; the list, selection and
 * pharmacy state are set afterwards through setters. canManualExecuteExcludePausing and
 * isTemporaryMedicalOrder derive yes/no answers from executeResult, executeType and
 * repeatIndicator.
 */
package com.drarodor.mobilenurse_library.criteria.entity.order;

import android.text.TextUtils;

import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.framework.common.enums.OperationTypeEnum;

import java.util.List;

/**
 * 医嘱分组对象
 */
public class OrderGroupBean {

    /**
     * 是否选中
     */
    private boolean checked;

    /**
     * 医嘱列表
     */
    private List<Order> orderList;

    /**
     * 医嘱列表 -- 药品领取状态
     */
    private Integer pharmacyType;

    /**
     * Leaves every field at its Java default: references null, checked false and executeResult 0.
     */
    public OrderGroupBean() {

    }

    /**
     * Copies the group-level fields from the given order, which must not be null. It does not set
     * orderList, pharmacyType, checked, sex, visitId or visitNo, so those keep their defaults; the
     * group's orders have to be supplied through setOrderList.
     */
    public OrderGroupBean(Order order) {
        this.patientId = order.getPatientId();
        this.name = order.getName();
        this.bedLabel = order.getBedLabel();
        this.age = order.getAge();
        this.nursingClass = order.getNursingClass();
        this.recordGroupId = order.getRecordGroupId();
        this.repeatIndicator = order.getRepeatIndicator();
        this.planDateTime = order.getPlanDateTime();
        this.executeDateTime = order.getExecuteDateTime();
        this.userDescription = order.getUserDescription();
        this.userDescriptionName = order.getUserDescriptionName();
        this.dosage = order.getDosage();
        this.doseUnits = order.getDoseUnits();
        this.doctorName = order.getDoctorName();
        this.processingNurseId = order.getProcessingNurseId();
        this.processingNurseName = order.getProcessingNurseName();
        this.executeType = order.getExecuteType();
        this.orderPzfs = order.getOrderPzfs();
        // Stored into the primitive int field that canManualExecuteExcludePausing tests.
        this.executeResult = order.getExecuteResult();
        this.frequency = order.getFrequency();
    }

    public String getRecordGroupId() {
        return recordGroupId;
    }

    public void setRecordGroupId(String recordGroupId) {
        this.recordGroupId = recordGroupId;
    }

    /**
     * 病人ID
     */
    private String patientId;

    /**
     * 姓名
     */
    private String name;

    /**
     * 床位标签
     */
    private String bedLabel;

    /**
     * 年龄
     */
    private Long age;

    /**
     * 护理级别
     */
    private String nursingClass;

    /**
     * 记录分组号
     */
    private String recordGroupId;

    /**
     * 临嘱 0
     */
    private Integer repeatIndicator;

    /**
     * 计划时间
     */
    private Long planDateTime;

    /**
     * 执行时间
     */
    private Long executeDateTime;

    /**
     * 用法
     */
    private String userDescription;

    /**
     * 用法名称
     */
    private String userDescriptionName;

    /**
     * 剂量
     */
    private String dosage;

    /**
     * 剂量单位
     */
    private String doseUnits;

    /**
     * 医生名称
     */
    private String doctorName;

    /**
     * 执行护士ID
     */
    private String processingNurseId;

    /**
     * 执行护士名称
     */
    private String processingNurseName;

    /**
     * 执行方式
     */
    private String executeType;

    /**
     * 医嘱配置项
     */
    private Integer orderPzfs;

    /**
     * 执行结果
     */
    private int executeResult;

    /**
     * 频率名称
     */
    private String frequency;

    /**
     * 排除暂停的医嘱是否能执行
     */
    public boolean canManualExecuteExcludePausing() {
        // Returns true only when both parts hold: executeResult equals the NONEXECUTION or
        // EXECUTING code, and executeType is non-empty and equals the BOTH or ONLY_MANUAL
        // operation type ID. For example, a group whose executeResult is the EXECUTING code and
        // whose executeType is the ONLY_MANUAL ID yields true. The same group with a null or empty
        // executeType yields false at the isEmpty check, without comparing IDs. Any other execute
        // result code gives false whatever the execute type.
        return ((executeResult == ExecuteStatusEnum.NONEXECUTION.getCode()
                || executeResult == ExecuteStatusEnum.EXECUTING.getCode())
                && (!TextUtils.isEmpty(executeType) &&
                (OperationTypeEnum.BOTH.operationTypeId().equals(executeType)
                        || OperationTypeEnum.ONLY_MANUAL.operationTypeId().equals(executeType))
        ));
    }

    public Long getAge() {
        return age;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDosage() {
        return dosage;
    }

    public String getDoseUnits() {
        return doseUnits;
    }

    public Long getExecuteDateTime() {
        return executeDateTime;
    }

    /**
     * Primitive, so an unset result reads as 0 rather than null; canManualExecuteExcludePausing
     * compares this value against enum codes.
     */
    public int getExecuteResult() {
        return executeResult;
    }

    public String getExecuteType() {
        return executeType;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getName() {
        return name;
    }

    public String getNursingClass() {
        return nursingClass;
    }

    /**
     * Returns the stored list reference itself, or null if setOrderList was never called.
     */
    public List<Order> getOrderList() {
        return orderList;
    }

    public Integer getOrderPzfs() {
        return orderPzfs;
    }

    public String getPatientId() {
        return patientId;
    }

    /**
     * Null when no pharmacy state was set; the Order constructor does not fill it.
     */
    public Integer getPharmacyType() {
        return pharmacyType;
    }

    public Long getPlanDateTime() {
        return planDateTime;
    }

    public String getProcessingNurseId() {
        return processingNurseId;
    }

    public String getProcessingNurseName() {
        return processingNurseName;
    }

    public Integer getRepeatIndicator() {
        return repeatIndicator;
    }

    /**
     * Not filled by the Order constructor, so null unless setSex is called.
     */
    public String getSex() {
        return sex;
    }

    public String getUserDescription() {
        return userDescription;
    }

    public String getUserDescriptionName() {
        return userDescriptionName;
    }

    /**
     * Like visitNo and sex, not filled by the Order constructor, so null unless set directly.
     */
    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    /**
     * Selection flag, false by default; no other method in this class reads it.
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * 是否为临时医嘱
     *
     * @return repeatIndicator == 0 ：临时医嘱
     */
    public boolean isTemporaryMedicalOrder() {
        // The null check runs first, so an unset repeatIndicator returns false instead of throwing
        // on unboxing. Only the value 0 counts as temporary, so 1 or any other value gives false.
        return null != repeatIndicator && repeatIndicator == 0;
    }

    public void setAge(Long age) {
        this.age = age;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setDoseUnits(String doseUnits) {
        this.doseUnits = doseUnits;
    }

    public void setExecuteDateTime(Long executeDateTime) {
        this.executeDateTime = executeDateTime;
    }

    public void setExecuteResult(int executeResult) {
        this.executeResult = executeResult;
    }

    public void setExecuteType(String executeType) {
        this.executeType = executeType;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNursingClass(String nursingClass) {
        this.nursingClass = nursingClass;
    }

    public void setOrderList(List<Order> orderList) {
        this.orderList = orderList;
    }

    public void setOrderPzfs(Integer orderPzfs) {
        this.orderPzfs = orderPzfs;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPharmacyType(Integer pharmacyType) {
        this.pharmacyType = pharmacyType;
    }

    public void setPlanDateTime(Long planDateTime) {
        this.planDateTime = planDateTime;
    }

    public void setProcessingNurseId(String processingNurseId) {
        this.processingNurseId = processingNurseId;
    }

    public void setProcessingNurseName(String processingNurseName) {
        this.processingNurseName = processingNurseName;
    }

    public void setRepeatIndicator(Integer repeatIndicator) {
        this.repeatIndicator = repeatIndicator;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserDescription(String userDescription) {
        this.userDescription = userDescription;
    }

    public void setUserDescriptionName(String userDescriptionName) {
        this.userDescriptionName = userDescriptionName;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    /**
     * 性别
     */
    private String sex;

    /**
     * 住院主索引
     */
    private String visitId;

    /**
     * 住院次数
     */
    private String visitNo;
}
