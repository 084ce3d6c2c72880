package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 变更医嘱查询: the changed orders of a to-do task (taskId), else of the ward and group.
 */
public class ChangeOrdersQuery extends BaseSubmit {
    private static final long serialVersionUID = 1L;

    private String taskId;
    private String wardCode;
    private String groupCode;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
