/*
 * Lists the thirteen kinds of item a scanned code body can contain; each constant carries a type
 * string equal to its own name and a Chinese description, and only the type is readable, through
 * getType.
 */
package com.drarodor.framework.common.scan.model;

public enum CodeBodyItemTypeEnum {
    LOGIN_NAME("LOGIN_NAME", "用户登录用的账号"),
    PATIENT_ID("PATIENT_ID", "患者的ID"),
    VISIT_ID("VISIT_ID", "患者的就诊次"),
    VISIT_NO("VISIT_NO", "患者就诊记录号"),
    TRIAGE_NO("TRIAGE_NO", "患者分诊号"),
    BED_NO("BED_NO", "床号"),
    ORDER_CODE_BODY("ORDER_CODE_BODY", "单条医嘱执行计划的唯一标识码"),
    WARD_ROOM_NO("WARD_ROOM_NO", "病房号"),
    CATHETER_REC_ID("CATHETER_REC_ID", "导管ID"),
    MONITOR_CODE("MONITOR_CODE", "监护仪Code"),
    SERIAL_CODE("SERIAL_CODE", "固定资产的设备资产编码"),
    BUSINESS_CODE("BUSINESS_CODE", "通用业务Code，客户端无需关心是什么，也不需要拆分，调用接口直接回传"),
    PLACEHOLDER("PLACEHOLDER", "占位符，无意义，这种项对于客户端来说，仅用于扫码之后的解析占位");


    private String type;
    private String desc;

    CodeBodyItemTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Returns the same text as name() for every constant.
     */
    public String getType() {
        return this.type;
    }
}
