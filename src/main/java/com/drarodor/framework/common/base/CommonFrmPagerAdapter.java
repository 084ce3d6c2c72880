/*
 * Serves pages to a FragmentPagerAdapter by index from a list given at construction, with the
 * behavior flag passed to the base class.
 */
package com.drarodor.framework.common.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments.
 */
public class CommonFrmPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public CommonFrmPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public CommonFrmPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // When made with the two-argument constructor, the list stays null and the pager has zero
        // pages.
        return fragments == null ? 0 : fragments.size();
    }
}
