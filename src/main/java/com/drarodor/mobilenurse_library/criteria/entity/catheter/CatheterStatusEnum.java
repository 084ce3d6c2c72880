/*
 * Maps the three catheter states to a string code, a Chinese name and a drawable icon resource.
 */
package com.drarodor.mobilenurse_library.criteria.entity.catheter;

import androidx.annotation.DrawableRes;

import com.drarodor.mobilenurse_library.R;

/**
 * 置管状态
 */
public enum CatheterStatusEnum {
    NO_CATHETER("0", "未置管", R.drawable.icon_catheter_status_nocatheter),

    INTUBATED("1", "已置管", R.drawable.icon_catheter_status_intubated),

    EXTUBATED("2", "已拔管", R.drawable.icon_catheter_status_extubated);

    private String statusName;

    private String statusCode;

    @DrawableRes
    private int statusIcon;

    CatheterStatusEnum(String statusCode, String statusName, @DrawableRes int statusIcon) {
        this.statusCode = statusCode;
        this.statusName = statusName;
        this.statusIcon = statusIcon;
    }

    /**
     * Any code other than "1" or "2", including null, empty or "0", falls back to NO_CATHETER, so
     * an unknown code never throws and reads as not catheterized. For example, "2" gives EXTUBATED
     * and "5" gives NO_CATHETER.
     */
    public static CatheterStatusEnum getStatusByCode(String statusCode) {
        if (INTUBATED.statusCode.equals(statusCode)) {
            return INTUBATED;
        }
        if (EXTUBATED.statusCode.equals(statusCode)) {
            return EXTUBATED;
        }
        return NO_CATHETER;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getStatusIcon() {
        return statusIcon;
    }

    public String getStatusName() {
        return statusName;
    }
}
