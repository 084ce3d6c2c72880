package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

/**
 * One line of a patient's clinic orders (HRD102227): the item, its unit, quantity and fee.
 */
public class PatientOrderBean implements Serializable {

    private String orderText;//	医嘱内容
    private String unit;//	单位
    private String num;//	数量
    private String amount;//	金额

    public String getOrderText() {
        return orderText;
    }

    public void setOrderText(String orderText) {
        this.orderText = orderText;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
