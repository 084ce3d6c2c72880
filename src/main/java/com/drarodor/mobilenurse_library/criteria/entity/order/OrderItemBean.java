/*
 * Holds the per-item details of one order: record ID, order text and display text, memo, high-risk
 * flag, drug billing attribute and easy-fall flag. It is filled field by field or copied from an
 * Order. Several boolean helpers derive flags from these raw values, mostly from the numeric
 * drugBillingAttr.
 */
package com.drarodor.mobilenurse_library.criteria.entity.order;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

/**
 * 医嘱项对象
 */
public class OrderItemBean {
    public OrderItemBean() {

    }

    /**
     * Copies only these seven item-level fields from the order, which must not be null.
     */
    public OrderItemBean(Order order) {
        this.recordId = order.getRecordId();
        this.isDangerIndicator = order.getIsDangerIndicator();
        this.drugBillingAttr = order.getDrugBillingAttr();
        this.orderText = order.getOrderText();
        this.displayOrderText = order.getDisplayOrderText();
        this.memo = order.getMemo();
        this.isEasyFall = order.getIsEasyFall();
    }

    /**
     * 记录ID
     */
    private String recordId;
    /**
     * 是否高危
     */
    private boolean isDangerIndicator;
    /**
     * 药品计费属性
     */
    private Integer drugBillingAttr;
    /**
     * 医嘱内容
     */
    private String orderText;
    /**
     * 医嘱文本名称
     */
    private String displayOrderText;
    /**
     * 嘱托信息
     */
    private String memo;
    /**
     * 是否简易跌倒项目
     */
    private String isEasyFall;

    /**
     * 自备药标记（drugBillingAttr == 1）
     */
    public boolean isDrugProvideForOneself() {
        // The null check avoids an unboxing exception. Only the value 1 gives true, so with
        // drugBillingAttr 4 this returns false while isWithoutCharge returns true.
        return null != drugBillingAttr && drugBillingAttr == 1;
    }

    /**
     * 是否为简易跌倒项目
     *
     * @return true:是简易跌倒项目,false:不是简易跌倒项目
     */
    public boolean isEasyFall() {
        // Converts the stored string through BooleanConvertEnum.booleanConvert; getIsEasyFall
        // returns the raw string instead.
        return BooleanConvertEnum.booleanConvert(isEasyFall);
    }

    /**
     * 高浓度电解质，始终为 false
     */
    public boolean isHighConcentrationElectrolyte() {
        return false;
    }

    /**
     * 是否自费标记（drugBillingAttr == 4）
     */
    public boolean isWithoutCharge() {
        // The null check avoids an unboxing exception; only the value 4 gives true, so 1 or null
        // give false here.
        return null != drugBillingAttr && drugBillingAttr == 4;
    }

    public String getDisplayOrderText() {
        return displayOrderText;
    }

    public Integer getDrugBillingAttr() {
        return drugBillingAttr;
    }

    public String getIsEasyFall() {
        return isEasyFall;
    }

    public String getMemo() {
        return memo;
    }

    public String getOrderText() {
        return orderText;
    }

    public String getRecordId() {
        return recordId;
    }

    public boolean isDangerIndicator() {
        return isDangerIndicator;
    }

    /**
     * Named setDangerIndicator to pair with isDangerIndicator as the boolean property
     * dangerIndicator; it writes the isDangerIndicator field.
     */
    public void setDangerIndicator(boolean dangerIndicator) {
        isDangerIndicator = dangerIndicator;
    }

    public void setDisplayOrderText(String displayOrderText) {
        this.displayOrderText = displayOrderText;
    }

    public void setDrugBillingAttr(Integer drugBillingAttr) {
        this.drugBillingAttr = drugBillingAttr;
    }

    public void setIsEasyFall(String isEasyFall) {
        this.isEasyFall = isEasyFall;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOrderText(String orderText) {
        this.orderText = orderText;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
