/*
 * Maps doctor title codes "1" to "4" to their display names, through a lookup that scans every
 * constant in declaration order.
 */
package com.drarodor.hod.me.models;

import android.text.TextUtils;

/**
 * 职称码
 */

public enum DocTitle {

    YISHI("医师", "4"), ZHUZHI("主治医师", "3"), FUZHUREN(
            "副主任医师", "2"), ZHUREN("主任医师", "1");

    private String docTitle;// 职称
    private String docTitleCode;

    private DocTitle(String docTitle, String docTitleCode) {
        this.docTitle = docTitle;
        this.docTitleCode = docTitleCode;
    }

    /**
     * A null or empty code gives "", and an unmatched code gives the fixed unknown-title text; for
     * example "3" returns "主治医师".
     */
    public static String getDocTitle(String docTitleCode) {
        if (TextUtils.isEmpty(docTitleCode)) {
            return "";
        }
        for (DocTitle docTitle : values()) {
            if (docTitleCode.equals(docTitle.getDocTitleCode())) {
                return docTitle.getDocTitle();
            }
        }
        return "未知职称";
    }

    public String getDocTitleCode() {
        return docTitleCode;
    }

    /**
     * Enum constants are shared, so this changes the name for every later lookup of that constant.
     */
    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public void setDocTitleCode(String docTitleCode) {
        this.docTitleCode = docTitleCode;
    }

    public String getDocTitle() {
        return docTitle;
    }
}
