/*
 * One clinic category entry, such as the entries listed in OpenOrCloseClinicArgs: a category name
 * and id, a reception mode, a limited quantity, a service price and a checked flag. The numeric
 * fields default to 0 and the strings to null until set.
 */
package com.drarodor.ysz.ixtevia.models;

public class RegisterCategoryArgs {

    /**
     * checked is an int rather than a boolean, so any value is accepted, and no meaning for
     * particular values is fixed here.
     */
    private int checked;
    private int limitedQuantity;
    /**
     * This is a plain int with no tie to the ReceptionMode enum enforced; any value is stored as
     * given.
     */
    private int receptionMode;
    private String registerCategory;
    private String registerCategoryId;
    /**
     * Held as a double, so a price such as 0.1 is stored in binary floating point and may not be
     * exact.
     */
    private double servicePrice;

    public int getChecked() {
        return checked;
    }

    public int getLimitedQuantity() {
        return limitedQuantity;
    }

    public int getReceptionMode() {
        return receptionMode;
    }

    public String getRegisterCategory() {
        return registerCategory;
    }

    public String getRegisterCategoryId() {
        return registerCategoryId;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setLimitedQuantity(int limitedQuantity) {
        this.limitedQuantity = limitedQuantity;
    }

    public void setReceptionMode(int receptionMode) {
        this.receptionMode = receptionMode;
    }

    public void setRegisterCategory(String registerCategory) {
        this.registerCategory = registerCategory;
    }

    public void setRegisterCategoryId(String registerCategoryId) {
        this.registerCategoryId = registerCategoryId;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }
}
