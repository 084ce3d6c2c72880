/*
 * Turns a sex value into a drawable resource ID or a male/female check, using either the stored
 * code or a free-text label. Each static lookup compares the input exactly with the codes "1" and
 * "2", then falls back to searching the text for the Chinese names "男" and "女". Empty input gives
 * 0 or false, and so does text that contains both names or neither. MALE and FEMALE carry mipmap
 * icons, MALE_NEW and FEMALE_NEW carry drawable icons, and the lookups choose which pair to read.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.drarodor.mobilenurse_library.R;

/**
 * 描述：性别字典表枚举
 */
public enum SexDictEnum {

    /**
     * Entries with icon 0 have no icon; the lookups below never return these constants' values.
     */
    WZDXB("0", "未知的性别", 0),   // 未知的性别
    MALE("1", "男", R.mipmap.ic_sex_male),        // 男
    FEMALE("2", "女", R.mipmap.ic_sex_female),        // 女
    /**
     * MALE_NEW repeats MALE's code and name and differs only in its icon resource, so a match on
     * either code selects the same sex.
     */
    MALE_NEW("1", "男", R.drawable.icon_common_male),        // 男
    FEMALE_NEW("2", "女", R.drawable.icon_common_female),        // 女
    DD("4", "待定", 0),        // 待定
    WSMDXB("9", "未说明的性别", 0);       // 未说明的性别

    /**
     * 编码
     */
    private String codeId;

    /**
     * 描述
     */
    private String codeName;

    /**
     * 图标资源
     */
    private @DrawableRes
    int iconRes;

    SexDictEnum(String codeId, String codeName, @DrawableRes int iconRes) {
        this.codeId = codeId;
        this.codeName = codeName;
        this.iconRes = iconRes;
    }

    /**
     * Returns the mipmap icon from MALE or FEMALE, or 0 when the input is empty or can't be
     * resolved.
     */
    public static @DrawableRes
    int getIconRes(String sex) {
        if (TextUtils.isEmpty(sex)) {
            return 0;
        }

        if (sex.equals(MALE.codeId())) {
            return MALE.iconRes();
        } else if (sex.equals(FEMALE.codeId())) {
            return FEMALE.iconRes();
        } else {
            // Text fallback: "男性" contains "男" but not "女", so it gives the male icon, while "男/女"
            // contains both and gives 0.
            if (sex.contains(MALE.codeName()) && !sex.contains(FEMALE.codeName())) {
                return MALE.iconRes();
            } else if (!sex.contains(MALE.codeName()) && sex.contains(FEMALE.codeName())) {
                return FEMALE.iconRes();
            }
            return 0;
        }
    }

    /**
     * 性别头像
     */
    public static @DrawableRes
    int getSexIconRes(String sex) {
        // Same matching as getIconRes, but the results come from the drawable icons of MALE_NEW
        // and FEMALE_NEW.
        if (TextUtils.isEmpty(sex)) {
            return 0;
        }
        //code
        if (sex.equals(MALE.codeId())) {
            return MALE_NEW.iconRes();

        } else if (sex.equals(FEMALE_NEW.codeId())) {
            return FEMALE_NEW.iconRes();
        } else {
            // 名字
            if (sex.contains(MALE_NEW.codeName()) && !sex.contains(FEMALE_NEW.codeName())) {
                return MALE_NEW.iconRes();
            } else if (!sex.contains(MALE_NEW.codeName()) && sex.contains(FEMALE_NEW.codeName())) {
                return FEMALE_NEW.iconRes();
            }

            return 0;
        }
    }

    /**
     * Uses the same code-then-text matching but returns fixed baby avatar drawables that are not
     * stored in any constant.
     */
    public static @DrawableRes
    int getBabySexAvatarRes(String sex) {
        if (TextUtils.isEmpty(sex)) {
            return 0;
        }

        if (sex.equals(MALE.codeId())) {
            return R.drawable.icon_avatar_baby_male;
        } else if (sex.equals(FEMALE_NEW.codeId())) {
            return R.drawable.icon_avatar_baby_female;
        } else {
            if (sex.contains(MALE_NEW.codeName()) && !sex.contains(FEMALE_NEW.codeName())) {
                return R.drawable.icon_avatar_baby_male;
            } else if (!sex.contains(MALE_NEW.codeName()) && sex.contains(FEMALE_NEW.codeName())) {
                return R.drawable.icon_avatar_baby_female;
            }
            return 0;
        }
    }

    /**
     * 是否男性
     */
    public static boolean isMale(String sex) {
        if (TextUtils.isEmpty(sex)) {
            return false;
        }

        // True for code "1" or for text holding "男" without "女"; input such as "男女" makes both
        // isMale and isFemale false.
        return sex.equals(MALE.codeId()) || (sex.contains(MALE_NEW.codeName()) && !sex.contains(FEMALE_NEW.codeName()));
    }

    /**
     * 是否女性
     */
    public static boolean isFemale(String sex) {
        if (TextUtils.isEmpty(sex)) {
            return false;
        }

        // Mirrors isMale: true for code "2" or for text holding "女" without "男".
        return sex.equals(FEMALE_NEW.codeId()) || (!sex.contains(MALE_NEW.codeName()) && sex.contains(FEMALE_NEW.codeName()));
    }

    public String codeId() {
        return codeId;
    }

    public String codeName() {
        return codeName;
    }

    public int iconRes() {
        return iconRes;
    }
}
