/*
 * Pairs one to-do task with its list of alarm-clock reminders, for a custom reminder task.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：自定义提醒待办任务DTO
 */

public class CustomRemindTodoTaskBean implements Serializable {
    private static final long serialVersionUID = 5765074120347677662L;
    private CommonToDoTaskItem mnToDoTaskPOJO;
    /**
     * May be null until set. Nothing here ties these entries to the task in mnToDoTaskPOJO, so
     * callers must keep the two in step.
     */
    private List<TodoTaskAlarmClockBean> mnToDoTaskRemindPOJOList;

    public CommonToDoTaskItem getMnToDoTaskPOJO() {
        return mnToDoTaskPOJO;
    }

    public List<TodoTaskAlarmClockBean> getMnToDoTaskRemindPOJOList() {
        return mnToDoTaskRemindPOJOList;
    }

    public void setMnToDoTaskPOJO(CommonToDoTaskItem mnToDoTaskPOJO) {
        this.mnToDoTaskPOJO = mnToDoTaskPOJO;
    }

    public void setMnToDoTaskRemindPOJOList(List<TodoTaskAlarmClockBean> mnToDoTaskRemindPOJOList) {
        this.mnToDoTaskRemindPOJOList = mnToDoTaskRemindPOJOList;
    }
}
