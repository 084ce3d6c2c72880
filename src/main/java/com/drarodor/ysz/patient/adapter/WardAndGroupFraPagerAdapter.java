/*
 * Builds pager pages from the title list. Each "病区选择" title adds a ward-selection fragment, each
 * "医疗组选择" adds a medical-group fragment, and any other title adds nothing. Fragments are created
 * eagerly through RouterNavigator, each receiving its list and selected position in a Bundle. The
 * behavior flag is passed straight to FragmentPagerAdapter.
 */
package com.drarodor.ysz.patient.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarodor.ysz.patient.bean.DeptGroupBean;
import com.drarodor.ysz.patient.bean.PatientWard;

import java.util.ArrayList;
import java.util.List;

public class WardAndGroupFraPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;

    public WardAndGroupFraPagerAdapter(List<String> titles, Context context,
                                       FragmentManager fm, int selectedWardPosition,
                                       ArrayList<PatientWard> patientWards, int selectedGroupPosition,
                                       ArrayList<DeptGroupBean> groupBeans, int behavior) {
        super(fm, behavior);
        this.titles = titles;

        this.fragments = new ArrayList<>();

        // A null title list yields zero pages. Pages follow title order, and a repeated title adds
        // another page. getPageTitle indexes titles by page position, so they line up only while
        // every title is recognized. For example, [ward, "x", group] gives two pages, and page 1
        // is titled "x".
        if (titles != null) {
            for (String title : titles) {
                // 病区选择页面
                if ("病区选择".equals(title)) {
                    Bundle bundle = new Bundle();
                    // The whole ward list goes in as a Serializable, and the selected index
                    // travels separately. The group branch below does the same with its own keys.
                    bundle.putSerializable("PatientWard", patientWards);
                    bundle.putInt("selectedWardPosition", selectedWardPosition);
                    Fragment wardFragment = RouterNavigator.createFragmentFromRouteWithBundle("hospitalizedpatient://HospitalWardFragment", bundle, context);
                    fragments.add(wardFragment);
                }
                // 医疗组选择页面
                if ("医疗组选择".equals(title)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DeptGroupBeanList", groupBeans);
                    bundle.putInt("selectedGroupPosition", selectedGroupPosition);
                    Fragment deptGroupFragment = RouterNavigator.createFragmentFromRouteWithBundle("hospitalizedpatient://DeptGroupFragment", bundle, context);
                    fragments.add(deptGroupFragment);
                }
            }
        }
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);

    }
}
