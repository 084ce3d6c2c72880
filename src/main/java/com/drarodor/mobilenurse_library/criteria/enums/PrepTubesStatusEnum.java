/*
 * Lists three tube-preparation states, with codes -1, 0 and 1 for not needed, pending and
 * prepared. Each state also carries a display name and a color for its label text.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

import androidx.annotation.ColorInt;

import com.drarodor.mobilenurse_library.R;

/**
 * @des 备管状态枚举
 */
public enum PrepTubesStatusEnum {
    /**
     * 无需备管
     */
    NOT_NEED_PREPARE(-1, "无需备管", R.color.color_888888),

    /**
     * 待备管
     */
    UNPREPARED(0, "待备管", R.color.color_ff8a00),

    /**
     * 已备管
     */
    PREPARED(1, "已备管", R.color.color_00bb68);

    /**
     * 状态编码
     */
    private int code;

    /**
     * 名称
     */
    private String name;

    /**
     * 文字颜色
     */
    @ColorInt
    private int textColor;

    PrepTubesStatusEnum(int code, String name, int textColor) {
        this.code = code;
        this.name = name;
        this.textColor = textColor;
    }


    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the R.color entry passed for the constant, such as R.color.color_ff8a00 for
     * UNPREPARED.
     */
    public int getTextColor() {
        return textColor;
    }
}
