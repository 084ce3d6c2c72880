/*
 * Lists the delivery-node states of specimens and specimen boxes, each with an integer code from 0
 * to 11 and a display name, from not yet taken out to box delivered.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

/**
 * 标本递送节点状态枚举
 */
public enum SyviMexStatusEnum {

    UN_TAKE_OUT_SPECIMEN(0, "未取出"),
    TAKE_OUT_SPECIMEN(1, "取出"),
    DELIVERED_SPECIMEN(2, "标本送达"),
    UN_OPENED_BOX(3, "未开箱"),
    OPENED_BOX(4, "开箱"),
    IN_BOX(5, "装箱"),
    SEALED_BOX(6, "封箱"),
    TAKE_OUT_BOX_WORKER(7, "从检验/病理科取走标本箱"),
    RECEIVED_BOX_TRA_CENTER(8, "事务中心接收标本箱"),
    TAKE_OUT_BOX_DRIVER(9, "司机取走标本箱"),
    HANDOVER_BOX_DRIVER_WORKER(10, "司机工友交接标本箱"),
    DELIVERED_BOX(11, "标本箱送达");

    /**
     * Codes rise in declaration order from 0 to 11, but nothing here maps a code back to its
     * constant.
     */
    private int statusCode;
    private String statusName;

    SyviMexStatusEnum(int statusCode, String statusName) {
        this.statusCode = statusCode;
        this.statusName = statusName;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusName() {
        return statusName;
    }
}
