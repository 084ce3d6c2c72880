/*
 * Maps each breast-milk status code to a display name and a color resource. getStatusByCode turns
 * a stored code back into a constant.
 */
package com.drarodor.mobilenurse_library.criteria.breast_milk;

import android.text.TextUtils;

import androidx.annotation.ColorRes;

import com.drarodor.mobilenurse_library.R;

/**
 * 母乳状态枚举
 */
public enum NorneRelStatusEnum {

    DEPOSITED("暂存", "0", R.color.color_00bb68),
    TAKEN_OUT("已取", "1", R.color.color_888888),
    USELESSNESS("已作废", "2", R.color.color_ff5040),
    ;

    private String code;

    private String name;

    @ColorRes
    private  int colorRes;

    /**
     * Note the parameter order is name, then code, then color; the constants above pass their
     * arguments in this order.
     */
    NorneRelStatusEnum(String name, String code, int colorRes) {
        this.name = name;
        this.code = code;
        this.colorRes = colorRes;
    }

    /**
     * Compares the code with each constant in declaration order. For example, "1" returns
     * TAKEN_OUT, while "3" or null returns null, so callers must handle null.
     */
    public static NorneRelStatusEnum getStatusByCode(String statusCode){
        if(TextUtils.isEmpty(statusCode)){
            return null;
        }
        if(statusCode.equals(NorneRelStatusEnum.DEPOSITED.code)){
            return NorneRelStatusEnum.DEPOSITED;
        }else if(statusCode.equals(NorneRelStatusEnum.TAKEN_OUT.code)){
            return NorneRelStatusEnum.TAKEN_OUT;
        }else if(statusCode.equals(NorneRelStatusEnum.USELESSNESS.code)){
            return NorneRelStatusEnum.USELESSNESS;
        }else{
            return null;
        }
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns a color resource id, not a packed ARGB value; resolve it through Resources or
     * ContextCompat before passing it to a view.
     */
    public int getColor() {
        return colorRes;
    }

    public String getName() {
        return name;
    }

}
