/*
 * Serializable record of one fee line: item identity, quantity (amount), unit and costs, all set
 * through plain setters. getAmount treats a missing amount as 0 and stores that value, and
 * getReduceImgRes uses the same amount to choose between two icon resources.
 */
package com.drarodor.ysz.nursinghome.bean;

import com.drarodor.ysz.nursinghome.R;

import java.io.Serializable;

public class NursingFee implements Serializable {
    private String visitNo;
    private String visitDate;
    private String itemNo;
    private String itemCode;
    private String itemName;
    private String itemClass;
    private String materialType;
    private String spec;
    /**
     * Number allows integer or decimal quantities; stays null until it is set or until getAmount
     * defaults it.
     */
    private Number amount;
    private String units;
    private Number costs;

    /**
     * Lazily replaces a null amount with Integer 0 and keeps it, so after the first call the field
     * is never null and callers need no null check.
     */
    public Number getAmount() {
        if (amount == null) {
            amount = new Integer(0);
        }
        return amount;
    }

    public Number getCosts() {
        return costs;
    }

    public String getItemClass() {
        return itemClass;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getSpec() {
        return spec;
    }

    public String getUnits() {
        return units;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setAmount(Number amount) {
        this.amount = amount;
    }

    public void setCosts(Number costs) {
        this.costs = costs;
    }

    public void setItemClass(String itemClass) {
        this.itemClass = itemClass;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    /**
     * Compares the integer part of the amount with 0: amount 3 gives the reduce icon, while 0, a
     * negative value or 0.5 (intValue 0) gives the cant-reduce icon.
     */
    public int getReduceImgRes() {
        if (getAmount().intValue() > 0) {
            return R.mipmap.reduce_nursing_fee_icon;
        }
        return R.mipmap.cant_reduce_nursing_fee_icon;
    }
}
