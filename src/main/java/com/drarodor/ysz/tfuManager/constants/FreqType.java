/*
 * Lists frequency kinds, each with a code, a display name and a unit label, and resolves a code to
 * its unit. The DAY and HOUR names carry a %s slot for a number to be formatted in.
 */
package com.drarodor.ysz.tfuManager.constants;

public enum FreqType {

    ONCE("ONCE","固定时间一次",""),
    DAY("DAY","提前%s天" , "天"),
    HOUR("HOUR","提前%s小时","小时"),
    MULTIPLE_DAYS("MULTIPLE_DAYS","n次/m天","天"),
    MULTIPLE_WEEKS("MULTIPLE_WEEKS","n次/m周","周"),
    MULTIPLE_MONTHS("MULTIPLE_MONTHS","n次/m月","月");


    private String type;
    private String typeName;
    private String units;

    FreqType(String type, String typeName,String units) {
        this.type = type;
        this.typeName = typeName;
        this.units = units;
    }


    /**
     * Scans the constants in order and returns the unit of the one whose code equals the argument,
     * e.g. "HOUR" gives 小时. An unknown or null code gives an empty string, and so does ONCE, whose
     * unit is empty.
     */
    public static String getTypeNameByCode(String type){
        for (FreqType freqType : FreqType.values()) {
            if(freqType.getType().equals(type)){
                return freqType.getUnits();
            }
        }
        return "";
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

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUnits(String units) {
        this.units = units;
    }

}
