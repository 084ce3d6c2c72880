/*
 * Pages through check report details, one fragment per CheckReportDetails entry. The constructor
 * builds every fragment up front through the router, giving each its own details and the shared
 * ReportBean. getItem returns from that list. instantiateItem checks whether the FragmentManager
 * already holds a different fragment for a page, which can happen after the pager's fragments are
 * restored, and swaps in the list's fragment under the same tag.
 */
package com.drarodor.ysz.patient.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.bean.CheckReportDetails;
import com.drarodor.ysz.patient.bean.ReportBean;
import com.drarodor.ysz.patient.ui.app.CheckReportDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class CheckReportDetailsFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<CheckReportDetails> details;
    private ReportBean reportBean;

    private FragmentManager fragmentManager;

    public CheckReportDetailsFragmentPagerAdapter(List<CheckReportDetails> list, ReportBean reportBean, Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        details = list;
        this.fragmentManager = fragmentManager;
        this.reportBean = reportBean;
        fragments = new ArrayList<>();
        // A null or empty list leaves fragments empty but non-null, so getCount returns 0 and no
        // pages exist.
        if (null == list || 0 == list.size()) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            fragments.add(createFragment("hospitalizedpatient://CheckReportDetailsFragment", list.get(i), reportBean));
        }

    }

    /**
     * Each fragment is built from the route with its own details and the shared report bean.
     * instantiateItem casts the result to CheckReportDetailsFragment, so the route must produce
     * that class.
     */
    private Fragment createFragment(String uri, CheckReportDetails checkReportDetails, ReportBean reportBean) {
        Bundle bundle = new Bundle();

        bundle.putSerializable("checkReportDetails", checkReportDetails);
        bundle.putSerializable("reportBean", reportBean);
        Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle(uri, bundle, BaseApplication.sAppContext);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //得到缓存的fragment
        Fragment fragment = (CheckReportDetailsFragment) super.instantiateItem(container, position);
        //得到tag
        String fragmentTag = fragment.getTag();
        // The comparison is by identity, so even an equal-looking restored fragment is replaced by
        // the instance created in the constructor.
        if (fragment != getItem(position)) {//缓存的fragment与当前列表中的不同时，替换为列表中的fragment
            FragmentTransaction ft = fragmentManager.beginTransaction();
            //移除旧的fragment
            ft.remove(fragment);
            //换成新的fragment
            fragment = (CheckReportDetailsFragment) getItem(position);
            //添加新fragment时使用前面获得的tag
            ft.add(container.getId(), fragment, fragmentTag);
            // Keeping the old tag lets later lookups by the superclass find the new fragment.
            // commitAllowingStateLoss lets the swap go through even after the host's state has
            // been saved.
            ft.attach(fragment);
            ft.commitAllowingStateLoss();
        }
        return fragment;
    }
}
