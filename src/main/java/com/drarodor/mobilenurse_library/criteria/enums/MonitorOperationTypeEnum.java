package com.drarodor.mobilenurse_library.criteria.enums;

/**
 * 监护仪/设备绑定校验结果的操作类型：绑定、解绑、解绑后再绑定
 */
public enum MonitorOperationTypeEnum {

    /**
     * 绑定
     */
    BINDING(1),

    /**
     * 解绑
     */
    UNBIND(2),

    /**
     * 解绑原设备并绑定
     */
    BINDING_UNBIND(3);

    private int code;

    MonitorOperationTypeEnum(int code) {
        this.code = code;
    }

    /**
     * The type of the code; any other code is handled as unbinding then binding, the case the
     * screens confirm with a warning.
     */
    public static MonitorOperationTypeEnum matchMonitorOperationType(int code) {
        for (MonitorOperationTypeEnum type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return BINDING_UNBIND;
    }

    public int getCode() {
        return code;
    }
}
