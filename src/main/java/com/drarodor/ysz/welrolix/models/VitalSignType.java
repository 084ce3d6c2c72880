/*
 * Lists vital sign kinds, each with a string code, display name, unit string and int index. Static
 * lookups scan the constants in declaration order and return the first code match, or 0 or an
 * empty string when none matches.
 */
package com.drarodor.ysz.welrolix.models;

public enum VitalSignType {
    TIWEN("1", "体温","℃",4),
    BAIXIBAO("2", "白细胞","*10^9g/L",5),
    CRP("11", "CRP","mg/L",6),
    PCT("12", "PCT","*μg/L",7),
    XINLV("5", "心率", "次/分",3),
    SHOUSUOYA("3", "收缩压","mmHg",1),
    SHUZHANGYA("4", "舒张压","mmHg",2),
    /**
     * Shares index 7 with PCT, and MAI_BO shares 9 with the SaO2 entry, so an index can map to
     * more than one constant.
     */
    XUE_TANG("8", "血糖","mmol/L",7),
    ZHONGXIN_JINMAIYA("45", "中心静脉压","cmH2O",8),
    XUE_YAN_BAO_HE_DU("49", "SaO2","%",9),//血氧饱和度
    MAI_BO("50", "脉搏", "次/分",9),
    PAIN_SCORE("51", "疼痛强度", "分",10),
    /**
     * Its empty unit string makes getUnitsByType return "" for code 100, the same as for an
     * unknown code.
     */
    OPERATION_INFO("100", "术后N天", "",100);
    private String type;
    private String typeName;
    private int index;
    private String units;

    VitalSignType(String type, String typeName, String units, int index) {
        this.type = type;
        this.typeName = typeName;
        this.index = index;
        this.units = units;
    }


    /**
     * For example, "5" matches XINLV and returns 3, while "6" matches nothing and returns 0.
     */
    public static int getIndexByType(String typeCode) {
        for (VitalSignType t : VitalSignType.values()) {
            if (t.getType().equals(typeCode))
                return t.getIndex();
        }
        return 0;
    }

    public static String getUnitsByType(String typeCode) {
        for (VitalSignType t : VitalSignType.values()) {
            if (t.getType().equals(typeCode))
                return t.getUnits();
        }
        return "";
    }

    public int getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUnits() {
        return units;
    }

    /**
     * These setters change the shared constant for every caller, and the static lookups then use
     * the new values.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public static String getTypeName(String typeCode) {
        for (VitalSignType t : VitalSignType.values()) {
            if (t.getType().equals(typeCode))
                return t.getTypeName();
        }
        return "";
    }
}
