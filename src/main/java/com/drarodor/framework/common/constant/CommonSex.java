/*
 * Maps sex codes to display labels. getSex returns "男" for "1" and "女" for "2", a fixed unknown
 * label for a null or empty code, and the code itself for anything else, so "9" gives "9". The
 * setters change the shared enum constant and so affect every later lookup.
 */
package com.drarodor.framework.common.constant;

import app.util2.StringUtils;

public enum CommonSex {
    MAN("1", "男"),
    FEMALE("2", "女");

    private String sex;
    private String sexCode;

    CommonSex(String sexCode, String sex) {
        this.sex = sex;
        this.sexCode = sexCode;
    }

    public static String getSex(String sexCode) {
        if (StringUtils.isEmpty(sexCode)) {
            return "未知性别";
        }
        CommonSex[] enums = CommonSex.values();
        for (CommonSex e : enums) {
            if (e.getSexCode().equals(sexCode)) {
                return e.getSex();
            }
        }
        return sexCode;
    }

    public String getSexCode() {
        return sexCode;
    }

    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

}
