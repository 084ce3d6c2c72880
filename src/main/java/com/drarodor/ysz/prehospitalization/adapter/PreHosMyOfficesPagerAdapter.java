/*
 * Builds one routed patient-list fragment per medical group. Each group bean is put in a Bundle
 * under the key "DeptGroupBean". As a state pager adapter it can destroy off-screen pages and
 * build them again through getItem.
 */
package com.drarodor.ysz.prehospitalization.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.drarodor.ysz.prehospitalization.bean.DeptGroupBean;

import java.util.List;

import app.router.RouterNavigator;

/**
 * The department tab's pages: one patient list per medical group, the group in its arguments.
 */
public class PreHosMyOfficesPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    /**
     * Kept by reference. The page count follows this list's size, so after the list changes the
     * pager must be notified before it shows the new count.
     */
    private final List<DeptGroupBean> groups;

    public PreHosMyOfficesPagerAdapter(Context context, FragmentManager fm, int behavior, List<DeptGroupBean> groups) {
        super(fm, behavior);
        this.context = context;
        this.groups = groups;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // Storing the bean in a Bundle this way relies on DeptGroupBean being Serializable.
        bundle.putSerializable("DeptGroupBean", groups.get(position));
        return RouterNavigator.createFragmentWithBundle("prehospitalization://PrehospitalizationMyOfficesFragment", bundle, context);
    }

    @Override
    public int getCount() {
        return groups.size();
    }
}
