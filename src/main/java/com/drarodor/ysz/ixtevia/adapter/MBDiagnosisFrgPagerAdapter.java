/*
 * Builds one pager page for each type entry. Each page is a fragment created through the app
 * router with that entry in its arguments, and the pages are served to a ViewPager in list order.
 */
package com.drarodor.ysz.ixtevia.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarodor.ysz.ixtevia.bean.MBTypeBean;

import java.util.ArrayList;
import java.util.List;

public class MBDiagnosisFrgPagerAdapter extends FragmentPagerAdapter {


    private List<Fragment> fragments = new ArrayList<>();

    public MBDiagnosisFrgPagerAdapter(Context context, FragmentManager fm, List<MBTypeBean> typeBeans) {
        super(fm);

        // All fragments are created here, up front; a null or empty list gives a pager with no
        // pages.
        if (typeBeans != null && typeBeans.size() != 0) {
            for (MBTypeBean bean : typeBeans) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("MBTypeBean", bean);

                Fragment fragment = (Fragment) RouterNavigator.createFragmentFromRouteWithBundle(
                        "nethos://MBSearchFragment", bundle, context);

                fragments.add(fragment);
            }
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance built in the constructor rather than creating a new one.
        return fragments.get(position);
    }
}
