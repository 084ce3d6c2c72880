/*
 * Extends the common condition entity with a time window and a format. convertToConditionItem
 * builds the base ConditionItem through the superclass, then copies startDateTime, stopDateTime
 * and format onto it.
 */
package com.drarodor.mobilenurse_library.criteria.entity.common;

import com.drarodor.mobilenurse_library.criteria.common.ConditionItem;

public class CommonTimeConditionEntity extends CommonConditionEntity {


    /**
     * The superclass must fill the base fields first; the result must not be null, or the
     * setStartDateTime call throws NullPointerException.
     */
    @Override
    public ConditionItem convertToConditionItem() {
        ConditionItem conditionItem = super.convertToConditionItem();
        // Null bounds are passed through unchanged, so an open window stays null on the item, and
        // nothing checks that start comes before stop.
        conditionItem.setStartDateTime(startDateTime);
        conditionItem.setStopDateTime(stopDateTime);
        conditionItem.setFormat(format);
        return conditionItem;
    }

    /**
     * 格式
     */
    private String format;

    /**
     * 开始时间
     */
    private Long startDateTime;

    /**
     * 结束时间
     */
    private Long stopDateTime;

    public String getFormat() {
        return format;
    }

    public Long getStartDateTime() {
        return startDateTime;
    }

    public Long getStopDateTime() {
        return stopDateTime;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setStartDateTime(Long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStopDateTime(Long stopDateTime) {
        this.stopDateTime = stopDateTime;
    }
}
