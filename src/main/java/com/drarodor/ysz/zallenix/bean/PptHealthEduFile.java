/*
 * Supplies the PowerPoint icon resource for a bean's type lookup.
 */
package com.drarodor.ysz.zallenix.bean;

import com.drarodor.ysz.zallenix.R;

public class PptHealthEduFile implements HealthEduFileI {
    @Override
    public int getImageRes() {
        return R.mipmap.healthedu_ppt;
    }
}
