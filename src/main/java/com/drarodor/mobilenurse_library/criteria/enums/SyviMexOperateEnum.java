/*
 * Defines the operations in specimen and specimen-box handling, each with a string code from "1"
 * to "7" and a display name. getOperateEnumByCode turns a received code back into its constant.
 * Callers must handle a null result.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

import android.text.TextUtils;

/**
 * 标本操作类型枚举
 */
public enum SyviMexOperateEnum {

    TAKE_OUT("1", "标本/标本箱取出"),
    SPECIMEN_BOX_OPERATE("2", "开箱/装箱/封箱"),
    RECEIVED_BOX_TRA_CENTER("3", "事务中心接收"),
    TAKE_OUT_BOX_DRIVER("4", "司机取箱"),
    HANDOVER_BOX_DRIVER_WORKER("5", "工友/司机交接"),
    DELIVERED("6", "标本/标本箱送达"),
    STATISTICS("7", "查询检验中心");

    private String operateCode;
    private String operateName;

    SyviMexOperateEnum(String operateCode, String operateName) {
        this.operateCode = operateCode;
        this.operateName = operateName;
    }

    /**
     * Checks the codes in declaration order by exact string equality, so "7" gives STATISTICS,
     * while "8", " 1" with a space, an empty string or null all give null.
     */
    public static SyviMexOperateEnum getOperateEnumByCode(String operateCode) {
        if (TextUtils.isEmpty(operateCode)) {
            return null;
        }

        if (operateCode.equals(TAKE_OUT.getOperateCode())) {
            return TAKE_OUT;
        } else if (operateCode.equals(SPECIMEN_BOX_OPERATE.getOperateCode())) {
            return SPECIMEN_BOX_OPERATE;
        } else if (operateCode.equals(RECEIVED_BOX_TRA_CENTER.getOperateCode())) {
            return RECEIVED_BOX_TRA_CENTER;
        } else if (operateCode.equals(TAKE_OUT_BOX_DRIVER.getOperateCode())) {
            return TAKE_OUT_BOX_DRIVER;
        } else if (operateCode.equals(HANDOVER_BOX_DRIVER_WORKER.getOperateCode())) {
            return HANDOVER_BOX_DRIVER_WORKER;
        } else if (operateCode.equals(DELIVERED.getOperateCode())) {
            return DELIVERED;
        } else if (operateCode.equals(STATISTICS.getOperateCode())) {
            return STATISTICS;
        }
        return null;
    }

    /**
     * Codes are strings, so they must be compared with equals, as getOperateEnumByCode does.
     */
    public String getOperateCode() {
        return operateCode;
    }

    public String getOperateName() {
        return operateName;
    }
}
