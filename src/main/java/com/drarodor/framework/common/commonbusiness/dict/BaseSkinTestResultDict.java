/*
 * Abstract SelectNameCode base whose subclasses must supply a packed ARGB color int and a flag
 * string for each skin-test result.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import androidx.annotation.ColorInt;

import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;

public abstract class BaseSkinTestResultDict extends SelectNameCode {
    @ColorInt
    public abstract int getColorInt();
    public abstract String getFlag();
}
