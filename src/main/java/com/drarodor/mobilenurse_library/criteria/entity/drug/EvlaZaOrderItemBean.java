/*
 * One drug line of an EvlaZaInfoBean: dispensing quantity, display text and three warning flags.
 * Two of the flags arrive as Strings. Each of those is exposed twice: raw through getIsEasyFall or
 * getIsHighElectrolyte, and as a boolean converted by BooleanConvertEnum. dangerIndicator is
 * already a boolean and needs no conversion.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

import java.io.Serializable;

public class EvlaZaOrderItemBean implements Serializable {
    /**
     * 是否是易跌倒药品
     */
    private String isEasyFall;
    /**
     * 是否是高浓度电解质
     */
    private String isHighElectrolyte;
    /**
     * Primitive boolean, so it is false when never set, while the two String flags stay null.
     */
    private boolean dangerIndicator;
    private String dispensingQuantity;
    private String displayOrderText;

    public String getDispensingQuantity() {
        return dispensingQuantity;
    }

    public String getDisplayOrderText() {
        return displayOrderText;
    }

    public String getIsEasyFall() {
        return isEasyFall;
    }

    public String getIsHighElectrolyte() {
        return isHighElectrolyte;
    }

    public boolean isDangerIndicator() {
        return dangerIndicator;
    }

    /**
     * Converts on each call, the same way isHighConcentrationElectrolyte does; getIsEasyFall keeps
     * returning the unconverted text.
     */
    public boolean isEasyFall() {
        return BooleanConvertEnum.booleanConvert(isEasyFall);
    }

    public boolean isHighConcentrationElectrolyte() {
        return BooleanConvertEnum.booleanConvert(isHighElectrolyte);
    }

    public void setDangerIndicator(boolean dangerIndicator) {
        this.dangerIndicator = dangerIndicator;
    }

    public void setDispensingQuantity(String dispensingQuantity) {
        this.dispensingQuantity = dispensingQuantity;
    }

    public void setDisplayOrderText(String displayOrderText) {
        this.displayOrderText = displayOrderText;
    }

    public void setIsEasyFall(String isEasyFall) {
        this.isEasyFall = isEasyFall;
    }

    public void setIsHighElectrolyte(String isHighElectrolyte) {
        this.isHighElectrolyte = isHighElectrolyte;
    }
}
