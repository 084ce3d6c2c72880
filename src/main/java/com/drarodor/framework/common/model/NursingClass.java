package com.drarodor.framework.common.model;

import android.graphics.Color;

import com.drarodor.framework.common.R;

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

    /** The badge background of a nursing class code; 0 (none) for an unknown code. */
    public static int getNursingClassBgRes(String code) {
        if (code == null) {
            return 0;
        }
        switch (code) {
            case "10":
                return R.drawable.shape_bg_nursing_class_special;
            case "11":
                return R.drawable.shape_bg_nursing_class_first;
            case "12":
                return R.drawable.shape_bg_nursing_class_second;
            case "13":
                return R.drawable.shape_bg_nursing_class_third;
            default:
                return 0;
        }
    }

    /** White on a nursing class badge, black for an unknown code (no badge colour). */
    public static int getNursingClassTextColor(String code) {
        return getNursingClassBgRes(code) == 0 ? Color.BLACK : Color.WHITE;
    }
}
