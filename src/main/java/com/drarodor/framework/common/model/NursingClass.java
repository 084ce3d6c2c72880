package com.drarodor.framework.common.model;

/**
 * 护理等级: the bed card's nursing class codes ("1" + the ward's level code 0-3) and their names.
 */
public class NursingClass {

    /** The name of a nursing class code, "" for an unknown or empty code. */
    public static String formatNursingClass(String code) {
        if (code == null) {
            return "";
        }
        switch (code) {
            case "10":
                return "特级护理";
            case "11":
                return "一级护理";
            case "12":
                return "二级护理";
            case "13":
                return "三级护理";
            default:
                return "";
        }
    }
}
