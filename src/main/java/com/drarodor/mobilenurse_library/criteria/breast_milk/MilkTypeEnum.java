/*
 * Maps a milk type code to its constant, "1" to BREAST_MILK and "2" to FORMULA_MILK, each carrying
 * a display name.
 */
package com.drarodor.mobilenurse_library.criteria.breast_milk;

import android.text.TextUtils;

public enum MilkTypeEnum {
    BREAST_MILK("母乳", "1"),
    FORMULA_MILK("配方奶", "2");

    private String name;
    private String code;

    MilkTypeEnum(String name, String code) {
        this.name = name;
        this.code = code;
    }

    // Empty or unknown codes fall back to BREAST_MILK
    public static MilkTypeEnum getMilkTypeEnum(String milkTypeCode) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the loop.
        if (TextUtils.isEmpty(milkTypeCode)) {
            return MilkTypeEnum.BREAST_MILK;
        }
        for (MilkTypeEnum mte : MilkTypeEnum.values()) {
            // TextUtils.equals compares content and accepts null; for example "2" returns
            // FORMULA_MILK, while "3" finishes the loop and falls to the default.
            if (TextUtils.equals(mte.code, milkTypeCode)) {
                return mte;
            }
        }
        return MilkTypeEnum.BREAST_MILK;
    }
}
