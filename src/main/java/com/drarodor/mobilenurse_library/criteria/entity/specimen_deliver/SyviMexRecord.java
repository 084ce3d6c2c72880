/*
 * Holds one specimen transport record: the record id, the specimen or pack bar code, the box id,
 * the transport state and its name, and who processed it and when. getSpecimenBarcode picks
 * whichever bar code is present, so callers can show a single value.
 */
package com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver;

import android.text.TextUtils;

/**
 * describe ：标本流转记录
 */

public class SyviMexRecord {


    private String id;
    private String barCode;
    private String boxId;
    /**
     * Used as the fallback that getSpecimenBarcode returns when barCode is empty.
     */
    private String packBarCode;
    private Integer transportState;
    private String transportStateName;
    private String processorId;
    private String processorName;
    /**
     * Boxed, so it stays null until it is set.
     */
    private Long processDateTime;

    public String getBarCode() {
        return barCode;
    }

    public String getBoxId() {
        return boxId;
    }

    public String getId() {
        return id;
    }

    public String getPackBarCode() {
        return packBarCode;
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

    public String getSpecimenBarcode() {
        // TextUtils.isEmpty treats both null and "" as empty. So barCode "123" returns "123",
        // while barCode null or "" returns packBarCode, which can itself be null.
        return TextUtils.isEmpty(barCode) ? packBarCode : barCode;
    }

    public Integer getTransportState() {
        return transportState;
    }

    public String getTransportStateName() {
        return transportStateName;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackBarCode(String packBarCode) {
        this.packBarCode = packBarCode;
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

    public void setTransportState(Integer transportState) {
        this.transportState = transportState;
    }

    public void setTransportStateName(String transportStateName) {
        this.transportStateName = transportStateName;
    }
}
