package com.drarodor.ysz.tfuManager.bean;

/**
 * One item of a follow-up plan (a template's or a patient's): what is done (type, content, the
 * document it points to) and when (day number, start and end day, frequency, times, interval).
 */
public class PlanBean {
    private String type;
    private String content;
    private String contentFormat;
    private String sourceId;
    private String url;
    private String templateName;
    private String numDay;
    private String startDay;
    private String endDay;
    private String frequency;
    private String multipleInterval;
    private String times;
    private String duration;
    private String durationUnit;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getContentFormat() {
        return contentFormat;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getUrl() {
        return url;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getNumDay() {
        return numDay;
    }

    public void setNumDay(String numDay) {
        this.numDay = numDay;
    }

    public String getStartDay() {
        return startDay;
    }

    public String getEndDay() {
        return endDay;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getMultipleInterval() {
        return multipleInterval;
    }

    public String getTimes() {
        return times;
    }

    public String getDuration() {
        return duration;
    }

    public String getDurationUnit() {
        return durationUnit;
    }

    /** An item that links a page outside the hospital's system. */
    public boolean isOutSideDoc() {
        return url != null && !url.isEmpty();
    }

    /** A health-education article or a questionnaire of the hospital's own library. */
    public boolean isInDoc() {
        return ("2".equals(type) || "3".equals(type)) && sourceId != null && !sourceId.isEmpty();
    }
}
