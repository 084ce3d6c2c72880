/*
 * Pages a fixed list of template fragments, passing the fragment manager, behaviour flag and list
 * unchanged to the shared base pager adapter.
 */
package com.drarodor.ysz.tfuManager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.CommonFrmPagerAdapter;

import java.util.List;

public class TemplateFraPagerAdapter extends CommonFrmPagerAdapter {
    public TemplateFraPagerAdapter(FragmentManager fm, int behavior, List<Fragment> fragmentList) {
        super(fm, behavior,fragmentList);
    }
}
