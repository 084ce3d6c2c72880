package com.drarodor.ysz.ixtevia.models;

/**
 * Yes/no flags of a medical record ("1" yes, "0" no) and their display text.
 */
public enum YesOrNoClass {
    YES("1", "是"), NO("0", "否");

    private final String code;
    private final String className;

    YesOrNoClass(String code, String className) {
        this.code = code;
        this.className = className;
    }

    /** The text of the flag; an empty string for an unknown or null code. */
    public static String getClassName(String code) {
        for (YesOrNoClass value : values()) {
            if (value.code.equals(code)) {
                return value.className;
            }
        }
        return "";
    }
}
