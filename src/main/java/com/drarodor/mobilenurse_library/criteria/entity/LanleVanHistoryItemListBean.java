/*
 * One patrol record as plain fields: identifiers of the patient and visit, the patrol time and
 * nurse, the order text with its status and colour, and the item values recorded. No field is
 * checked or converted here.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;

import java.io.Serializable;
import java.util.List;

/**
 * One pumped-liquid patrol record of a patient: who patrolled when (patrolDate, millis), the order it
 * belongs to with its status text and colour ("#RRGGBB"), and the recorded item values.
 */
public class LanleVanHistoryItemListBean implements Serializable {
    private String recordId;
    private String patientId;
    private String visitId;
    private String visitNo;
    /**
     * Boxed Integer, so a record without a baby number keeps null. Unboxing it without a check
     * throws.
     */
    private Integer babyNo;
    /**
     * A primitive long, so a record without a time reads 0 rather than null, and 0 formats as the
     * epoch.
     */
    private long patrolDate;
    private String patrolNurseName;
    private String orderContent;
    private String orderStatus;
    /**
     * A malformed or null value makes Android's Color.parseColor throw, so a caller that parses it
     * must guard it.
     */
    private String orderStatusColor;
    /**
     * Null until set; each element is one recorded item value of this patrol.
     */
    private List<NordeVikHistoryItem> itemVOList;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public Integer getBabyNo() {
        return babyNo;
    }

    public void setBabyNo(Integer babyNo) {
        this.babyNo = babyNo;
    }

    public long getPatrolDate() {
        return patrolDate;
    }

    public void setPatrolDate(long patrolDate) {
        this.patrolDate = patrolDate;
    }

    public String getPatrolNurseName() {
        return patrolNurseName;
    }

    public void setPatrolNurseName(String patrolNurseName) {
        this.patrolNurseName = patrolNurseName;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusColor() {
        return orderStatusColor;
    }

    public void setOrderStatusColor(String orderStatusColor) {
        this.orderStatusColor = orderStatusColor;
    }

    public List<NordeVikHistoryItem> getItemVOList() {
        return itemVOList;
    }

    public void setItemVOList(List<NordeVikHistoryItem> itemVOList) {
        this.itemVOList = itemVOList;
    }
}
