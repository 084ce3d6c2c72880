/*
 * Extends FragmentStatePagerAdapter so that failures in fragment removal and state saving do not
 * reach the caller.
 */
package com.drarodor.framework.common.widget;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class FixStateViewPagerAdapter extends FragmentStatePagerAdapter {
    public FixStateViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return null;
    }

    /**
     * An IllegalStateException from the base removal is printed and dropped instead of being
     * thrown.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        try {
            super.destroyItem(container, position, object);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * Any exception while saving returns null, so no adapter state is saved.
     */
    @Override
    public Parcelable saveState() {
        try {
            return super.saveState();
        } catch (Exception e) {
            return null;
        }

    }
}
