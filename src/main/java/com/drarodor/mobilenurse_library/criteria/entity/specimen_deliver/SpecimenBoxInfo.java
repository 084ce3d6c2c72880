/*
 * Describes a specimen box: its bar code, id, name and expiry time, its transport state with a
 * display name and color, and the specimen items inside. isExpired compares the expiry time with
 * the current time from DateUtils. isOpened, isSealedOrLater and isUnOpened compare transportState
 * with codes from SyviMexStatusEnum, so each stage check follows that enum's codes.
 */
package com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver;

import app.util2.DateUtils;

import com.drarodor.mobilenurse_library.criteria.enums.SyviMexStatusEnum;

import java.util.List;

/**
 * describe ：标本箱
 */

public class SpecimenBoxInfo {
    private String barCode;
    private Integer transportState;
    private String transportStateName;
    private String transportStateColor;
    private String boxId;
    private String name;
    /**
     * Boxed so that a box without an expiry time can be told apart; isExpired treats null as never
     * expired.
     */
    private Long expirationTime;
    private List<SyviMexItem> getSpecimenBoxInfoTOList;

    public String getBarCode() {
        return barCode;
    }

    public String getBoxId() {
        return boxId;
    }

    public Long getExpirationTime() {
        return expirationTime;
    }

    public List<SyviMexItem> getGetSpecimenBoxInfoTOList() {
        return getSpecimenBoxInfoTOList;
    }

    public String getName() {
        return name;
    }

    public Integer getTransportState() {
        return transportState;
    }

    public String getTransportStateColor() {
        return transportStateColor;
    }

    public String getTransportStateName() {
        return transportStateName;
    }

    public boolean isExpired() {
        // A box with no expiry time is never reported as expired.
        if (expirationTime == null) {
            return false;
        }
        // The comparison is strict, so a box is not yet expired at exactly its expiry time. For
        // example, with expirationTime 5000 a current time of 5000 gives false and 5001 gives
        // true.
        return DateUtils.getCurrentDate().getTime() > expirationTime;
    }

    public boolean isOpened() {
        // True only for the OPENED_BOX code. Neither the sealed group nor the unopened group below
        // includes it.
        return transportState == SyviMexStatusEnum.OPENED_BOX.getStatusCode();
    }

    /**
     * 已封箱或者是之后的状态
     */
    public boolean isSealedOrLater() {
        // Any of the four listed codes counts. A state added to the enum later is not counted
        // until it is listed here.
        return transportState == SyviMexStatusEnum.SEALED_BOX.getStatusCode() ||
                transportState == SyviMexStatusEnum.TAKE_OUT_BOX_WORKER.getStatusCode() ||
                transportState == SyviMexStatusEnum.TAKE_OUT_BOX_DRIVER.getStatusCode() ||
                transportState == SyviMexStatusEnum.HANDOVER_BOX_DRIVER_WORKER.getStatusCode();
    }

    /**
     * 已发出或者未开箱
     */
    public boolean isUnOpened() {
        // Either of the two listed codes counts, so a delivered box gives the same answer here as
        // an unopened one.
        return transportState == SyviMexStatusEnum.UN_OPENED_BOX.getStatusCode() ||
                transportState == SyviMexStatusEnum.DELIVERED_BOX.getStatusCode();
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public void setExpirationTime(Long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setGetSpecimenBoxInfoTOList(List<SyviMexItem> getSpecimenBoxInfoTOList) {
        this.getSpecimenBoxInfoTOList = getSpecimenBoxInfoTOList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTransportState(Integer transportState) {
        this.transportState = transportState;
    }

    public void setTransportStateColor(String transportStateColor) {
        this.transportStateColor = transportStateColor;
    }

    public void setTransportStateName(String transportStateName) {
        this.transportStateName = transportStateName;
    }
}
