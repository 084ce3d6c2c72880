/*
 * Pairs the single and multiple choice types with string ids.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

import android.text.TextUtils;

public enum ChoiceTypeEnum {

    SINGLE("single"),
    MULTIPLE("multiple");


    private String id;

    ChoiceTypeEnum(String id) {
        this.id=id;
    }

    public String id() {
        return id;
    }

    /**
     * Maps an id to its constant by exact, case-sensitive match; a null, empty or unknown id gives
     * null, so "Single" returns null.
     */
    public static ChoiceTypeEnum getChoiceType(String id) {
        if (TextUtils.isEmpty(id)){
            return null;
        }
        if(SINGLE.id().equals(id)){
            return SINGLE;
        }else if(MULTIPLE.id().equals(id)){
            return MULTIPLE;
        }
        return null;
    }
}
