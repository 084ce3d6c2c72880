/*
 * Describes one task of a plan for a patient: its content, title, type, frequency, timing fields,
 * status and links to the plan, item, source and patient. Every field is a string kept exactly as
 * set, so any number or time format is up to callers. The only logic is isTaskFinished, which
 * reads status. OneDayTaskBean collects these objects in its sub-task list, and being Serializable
 * lets them travel with it.
 */
package com.drarodor.ysz.tfuManager.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class TaskBean implements Serializable {

    private String content;
    /**
     * Both day bounds are kept as text and never compared here, so an end before the start is not
     * rejected.
     */
    private String endDay;
    /**
     * execHour, taskTime and timeStepNum share their names with OneDayTaskBean fields; nothing in
     * either class copies values between them.
     */
    private String execHour;
    private String executionTime;
    private String frequency;
    private String hosId;
    private String itemId;
    private String multipleInterval;
    private String numDay;
    private String patientId;
    private String patientName;
    private String planId;
    private String sourceId;
    private String startDay;
    /**
     * Read by isTaskFinished: the exact text "1" counts as finished, and every other value,
     * including null, counts as not finished.
     */
    private String status;
    private String taskId;
    private String taskTime;
    private String timeStepNum;
    private String times;
    private String title;
    private String type;
    private String typeName;
    private String url;

    public String getContent() {
        return content;
    }

    public String getEndDay() {
        return endDay;
    }

    public String getExecHour() {
        return execHour;
    }

    public String getExecutionTime() {
        return executionTime;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getHosId() {
        return hosId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getMultipleInterval() {
        return multipleInterval;
    }

    public String getNumDay() {
        return numDay;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPlanId() {
        return planId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getStartDay() {
        return startDay;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskTime() {
        return taskTime;
    }

    public String getTimeStepNum() {
        return timeStepNum;
    }

    public String getTimes() {
        return times;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUrl() {
        return url;
    }

    /**
     * TextUtils.equals accepts a null status and returns false for it, so no null check is needed;
     * "01" or " 1" also return false because the match is on exact text.
     */
    public boolean isTaskFinished() {
        if(TextUtils.equals("1",status)){
            return true;
        }
        return false;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public void setExecHour(String execHour) {
        this.execHour = execHour;
    }

    public void setExecutionTime(String executionTime) {
        this.executionTime = executionTime;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMultipleInterval(String multipleInterval) {
        this.multipleInterval = multipleInterval;
    }

    public void setNumDay(String numDay) {
        this.numDay = numDay;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    /**
     * A new status changes what isTaskFinished returns at once; nothing is cached.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskTime(String taskTime) {
        this.taskTime = taskTime;
    }

    public void setTimeStepNum(String timeStepNum) {
        this.timeStepNum = timeStepNum;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
