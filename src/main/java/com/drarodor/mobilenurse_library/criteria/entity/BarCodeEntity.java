/*
 * Carries a barcode query as a submit object built on BaseSubmit: the scanned code plus a type
 * string.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import com.drarodor.mobilenurse_library.criteria.entity.submit.BaseSubmit;

/**
 * 扫码查询
 */
public class BarCodeEntity extends BaseSubmit {

    private static final long serialVersionUID = -5649441899603494406L;
    private String barCode;
    private String type;

    /**
     * Takes type before barCode. Swapping the two String arguments still compiles but stores each
     * value in the wrong field.
     */
    public BarCodeEntity(String type, String barCode) {
        this.type = type;
        this.barCode = barCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getType() {
        return type;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
