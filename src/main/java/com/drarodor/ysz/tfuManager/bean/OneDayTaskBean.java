/*
 * Holds one entry of a day's schedule: an execution hour, plan id, status, task time, step number
 * and an indexnu value, plus the TaskBean items that belong to that entry. It has no logic; each
 * value stays the string it was set to, and the TaskBean list is kept by reference, so edits made
 * through the getter change this entry too.
 */
package com.drarodor.ysz.tfuManager.bean;

import java.io.Serializable;
import java.util.List;

public class OneDayTaskBean implements Serializable {

    private String execHour;
    private String indexnu;
    private String planId;
    private String status;
    private String taskTime;
    private String timeStepNum;
    private List<TaskBean> planSubTaskList;

    public String getExecHour() {
        return execHour;
    }

    public String getIndexnu() {
        return indexnu;
    }

    public String getPlanId() {
        return planId;
    }

    public List<TaskBean> getPlanSubTaskList() {
        return planSubTaskList;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskTime() {
        return taskTime;
    }

    public String getTimeStepNum() {
        return timeStepNum;
    }

    public void setExecHour(String execHour) {
        this.execHour = execHour;
    }

    public void setIndexnu(String indexnu) {
        this.indexnu = indexnu;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanSubTaskList(List<TaskBean> planSubTaskList) {
        this.planSubTaskList = planSubTaskList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskTime(String taskTime) {
        this.taskTime = taskTime;
    }

    public void setTimeStepNum(String timeStepNum) {
        this.timeStepNum = timeStepNum;
    }
}
