/*
 * Extends the lab specimen item with transport data for specimen delivery: a numeric state code, a
 * display name and a colour string. The three are independent plain properties. Nothing here keeps
 * the name or colour in step with the code, so callers set each one separately.
 */
package com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

public class SpecimenInfo extends SpecimenItem {


    /**
     * 运送状态
     */
    private Integer transportState;
    /**
     * 运送状态名称
     */
    private String transportStateName;
    /**
     * 运送状态对应颜色
     */
    private String transportStateColor;


    public Integer getTransportState() {
        return transportState;
    }
    public String getTransportStateColor() {
        return transportStateColor;
    }

    public String getTransportStateName() {
        return transportStateName;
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
