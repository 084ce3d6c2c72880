/*
 * Query parameters for transfer tasks that add patient, task, status and nurse filters on top of
 * whatever TimeIntervalQuery carries.
 */
package com.drarodor.mobilenurse_library.criteria.entity.escort;

import com.drarodor.mobilenurse_library.criteria.entity.submit.TimeIntervalQuery;

public class AssignTransferQuery extends TimeIntervalQuery {

    private String patientId;//	非必填		患者编号
    private String taskId;//非必填		任务编号
    private String taskStatusCode;//	非必填		任务状态
    /**
     * Marked required, yet nothing here enforces it: the field starts null and setUserId accepts
     * any value, so a missing nurse id passes through unchecked.
     */
    private String userId;//	必填		护士工号

    public String getPatientId() {
        return patientId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskStatusCode() {
        return taskStatusCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskStatusCode(String taskStatusCode) {
        this.taskStatusCode = taskStatusCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
