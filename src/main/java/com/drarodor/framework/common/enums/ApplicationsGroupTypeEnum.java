/*
 * Enumerates the work-record group types, pairing the string code of each group with its Chinese
 * display name. Read the code through getGroupTypeCode and the label through getGroupTypeName.
 */
package com.drarodor.framework.common.enums;

/**
 * 工作记录单组类型
 */
public enum  ApplicationsGroupTypeEnum {
    /**
     * The codes are strings with gaps (0, 1, 2, 6, 8, 10, 11, 14, 15), so ordinal() never equals
     * the code; compare against getGroupTypeCode instead.
     */
    COMMON_GROUP("0", "普通工作站"),
    OPERATION_GROUP("1", "手术室"),
    PACU_GROUP("2","PACU（麻醉复苏室）"),
    EMERGENCY_GROUP("6","急诊"),
    OPERATION_WAITING_ROOM_GROUP("8","术前等待室"),
    ICU_GROUP("10","ICU"),
    FULL_TIME_SPEC_NUR("11","专职专科护理"),
    INTERVENTION_GROUP("14","介入室"),
    NURSING_ASSISTANT_GROUP("15","护工");
    private String groupTypeCode;
    private String groupTypeName;

    ApplicationsGroupTypeEnum(String groupTypeCode, String groupTypeName) {
        this.groupTypeCode = groupTypeCode;
        this.groupTypeName = groupTypeName;
    }

    public String getGroupTypeCode() {
        return groupTypeCode;
    }

    public String getGroupTypeName() {
        return groupTypeName;
    }

    public void setGroupTypeCode(String groupTypeCode) {
        this.groupTypeCode = groupTypeCode;
    }

    public void setGroupTypeName(String groupTypeName) {
        this.groupTypeName = groupTypeName;
    }
}
