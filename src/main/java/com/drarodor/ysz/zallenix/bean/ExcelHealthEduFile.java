/*
 * Supplies the Excel icon resource for a bean's type lookup.
 */
package com.drarodor.ysz.zallenix.bean;

import com.drarodor.ysz.zallenix.R;

public class ExcelHealthEduFile implements HealthEduFileI {
    @Override
    public int getImageRes() {
        return R.mipmap.healthedu_excel;
    }
}
