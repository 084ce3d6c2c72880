/*
 * Holds five string values named for a drug line: name, spec, package unit, price and total
 * amount. The constructor sets every field to an empty string, so getters return "" rather than
 * null until a setter runs; the setters store whatever they get, null included.
 */
package com.drarodor.ysz.patient.bean;

public class ChineseOrderDetailsBean {
    private String drugName;
    private String drugSpec;
    private String packageUnit;
    /**
     * Price and total amount are text, so no parsing, rounding or currency handling happens here.
     */
    private String price;
    private String totalAmount;

    public ChineseOrderDetailsBean() {
        drugName = "";
        drugSpec = "";
        packageUnit = "";
        price = "";
        totalAmount = "";
    }

    public String getDrugName() {
        return drugName;
    }

    public String getDrugSpec() {
        return drugSpec;
    }

    public String getPackageUnit() {
        return packageUnit;
    }

    public String getPrice() {
        return price;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setDrugSpec(String drugSpec) {
        this.drugSpec = drugSpec;
    }

    public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
