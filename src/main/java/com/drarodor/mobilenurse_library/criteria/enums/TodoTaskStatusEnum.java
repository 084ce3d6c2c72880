/*
 * Pairs the two task-sheet read states with a label and an integer code. The constructor takes the
 * label first, and UNREAD is 1 while READ is 2.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

/**
 * 功能描述: 任务单状态枚举
 **/
public enum TodoTaskStatusEnum {

    READ("已读", 2),
    UNREAD("未读", 1);

    private String taskStatusName;

    private int taskStatusCode;

    TodoTaskStatusEnum(String taskStatusName, int taskStatusCode) {
        this.taskStatusName = taskStatusName;
        this.taskStatusCode = taskStatusCode;
    }

    public int getTaskStatusCode() {
        return taskStatusCode;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }
}
