/*
 * Names the ways an infusion can be finished by scanning the order barcode: directly, with an
 * extra confirmation, or together with a patient scan. getFinishInfusionTypeByCode converts the
 * configured code into one of these.
 */
package com.drarodor.framework.common.enums;

import android.text.TextUtils;

/**
 * 输液的结束方式
 */
public enum FinishInfusionTypeEnum {
    AFTER_SCAN_ORDER_BARCODE("0","扫医嘱码直接结束"),
    SCAN_ORDER_BARCODE_AND_MAKE_SURE("1","扫医嘱码，并且需要确认一下"),
    SCAN_ORDER_BARCODE_AND_SCAN_PATIENT("2","扫医嘱码,并且扫患者码");


    private String code;

    private String name;

    FinishInfusionTypeEnum(String code,String name){
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Codes here start at "0". A null, empty or unmatched code such as "3" returns null, so no
     * default finish mode is chosen and callers must handle that case.
     */
    public static FinishInfusionTypeEnum getFinishInfusionTypeByCode(String code){
        if(TextUtils.isEmpty(code)){
            return null;
        }
        if(code.equals(AFTER_SCAN_ORDER_BARCODE.code)){
            return AFTER_SCAN_ORDER_BARCODE;
        }
        if(code.equals(SCAN_ORDER_BARCODE_AND_MAKE_SURE.code)){
            return SCAN_ORDER_BARCODE_AND_MAKE_SURE;
        }
        if(code.equals(SCAN_ORDER_BARCODE_AND_SCAN_PATIENT.code)){
            return SCAN_ORDER_BARCODE_AND_SCAN_PATIENT;
        }
        return null;
    }
}
