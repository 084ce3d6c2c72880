/*
 * Lists chart kinds, each with a string code and a display name, and maps a code back to its name
 * by scanning the constants.
 */
package com.drarodor.ysz.welrolix.models;

public enum VitalSignChartType {
    KANGSHENGSU("1","抗生素单"),
    XINLV_XUEYA("2","血压/心率"),
    XUETANG("3","血糖单"),
    INOUT("4","出入量"),
    LATEST_TEST("5","最新化验指标"),
    PAIN_SCORE_CHART("6","疼痛评估单");
    private String type;
    private String typeName;

    VitalSignChartType(String type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Both setters change the constant for the whole process, so later lookups match the new
     * values.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public static String getTypeName(String typeCode) {
        for (VitalSignChartType t : VitalSignChartType.values()){
            // A code that matches nothing, such as "7" or null, falls through to an empty string.
            if (t.getType().equals(typeCode))
                return  t.getTypeName();
        }
        return "";
    }
}
