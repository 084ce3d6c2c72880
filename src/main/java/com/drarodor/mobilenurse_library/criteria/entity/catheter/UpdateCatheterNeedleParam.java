/*
 * Carries an update to one catheter-needle order: the order's examId, the processing time, the
 * processing nurse's id and name, and the new status. All five values are unchecked. status is a
 * free string that the class does not relate to CatheterOperationEnum codes or CatheterNeedleItem
 * status codes.
 */
package com.drarodor.mobilenurse_library.criteria.entity.catheter;

import java.io.Serializable;

/**
 * 更新针管参数POJO
 *
 */
public class UpdateCatheterNeedleParam implements Serializable{
    /**
     * Java serialization compares this value when reading an instance back, so changing it makes
     * previously serialized copies unreadable.
     */
    private static final long serialVersionUID = 5723705897720003057L;

    /**
     * 医嘱执行单keyID
     */
    private String examId;

    /**
     * 处理时间
     */
    private Long processDateTime;

    /**
     * 处理人ID
     */
    private String processNurseId;

    /**
     * 处理人姓名
     */
    private String processNurseName;

    /**
     * 执行状态
     */
    private String status;

    public String getExamId() {
        return examId;
    }

    public Long getProcessDateTime() {
        return processDateTime;
    }

    public String getProcessNurseId() {
        return processNurseId;
    }

    public String getProcessNurseName() {
        return processNurseName;
    }

    public String getStatus() {
        return status;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setProcessDateTime(Long processDateTime) {
        this.processDateTime = processDateTime;
    }

    public void setProcessNurseId(String processNurseId) {
        this.processNurseId = processNurseId;
    }

    public void setProcessNurseName(String processNurseName) {
        this.processNurseName = processNurseName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
