/*
 * Carries the inputs of one specimen transport step: the specimen and box bar codes, the box id,
 * the group code, the processor and the receiver. It also holds the process time, a status and a
 * times count. buildDeliverParam fills in the processor and the time for the current user, and the
 * caller sets the remaining fields.
 */
package com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver;

import app.util2.DateUtils;

import java.io.Serializable;

import app.dictcache.AppConstants;

public class SyviMexParam implements Serializable {
    /**
     * Fixed serialization id so that the parameter can be passed through Serializable channels and
     * read back as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -5272505879390463369L;

    private String barCode;
    private String boxBarCode;
    private String boxId;
    private String groupCode;
    private String processorName;
    private String receiverId;
    private String receiverName;
    private String processorId;
    private Long processDateTime;
    /**
     * status and times are boxed, so a value that was never set stays null rather than 0.
     */
    private Integer status;
    private Integer times;

    /**
     * Returns a new parameter stamped with the current user and time. Every other field, including
     * the bar codes and the status, is left null.
     */
    public static SyviMexParam buildDeliverParam() {
        SyviMexParam buildDeliverParam = new SyviMexParam();
        // The id and name come from AppConstants when this method is called, so they reflect
        // whoever is stored there at that moment.
        buildDeliverParam.setProcessorId(AppConstants.getDoctorHisId());
        buildDeliverParam.setProcessorName(AppConstants.getDoctorName());
        // The process time is read from DateUtils when the parameter is built.
        buildDeliverParam.setProcessDateTime(DateUtils.getCurrentDate().getTime());
        return buildDeliverParam;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getBoxBarCode() {
        return boxBarCode;
    }

    public String getBoxId() {
        return boxId;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public Long getProcessDateTime() {
        return processDateTime;
    }

    public String getProcessorId() {
        return processorId;
    }

    public String getProcessorName() {
        return processorName;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTimes() {
        return times;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBoxBarCode(String boxBarCode) {
        this.boxBarCode = boxBarCode;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setProcessDateTime(Long processDateTime) {
        this.processDateTime = processDateTime;
    }

    public void setProcessorId(String processorId) {
        this.processorId = processorId;
    }

    public void setProcessorName(String processorName) {
        this.processorName = processorName;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }
}
