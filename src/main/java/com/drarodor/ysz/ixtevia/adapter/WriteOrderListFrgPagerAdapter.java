/*
 * Creates one drug-order list page per indicator string. Each page's bundle carries the indicator,
 * the patient and encounter identifiers, and the isHistory and canAdd flags.
 * HospitalFeatureFlags.isHiDoctorOrderMode decides which of two routes creates each page, and the
 * flag is read again for every indicator. Pages are built once in the constructor, so the pager's
 * order and count follow the indicators list.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.home.HospitalFeatureFlags;
import app.router.RouterNavigator;

import java.util.ArrayList;
import java.util.List;

public class WriteOrderListFrgPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public WriteOrderListFrgPagerAdapter(Context context, FragmentManager fm, List<String> indicators, boolean isHistory,String orderPatientId,boolean canAdd,String encounterNo) {
        super(fm);
        // A null or empty list creates no pages, and getCount returns 0.
        if(indicators != null && indicators.size() != 0) {
            for (String indicator : indicators) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("indicator", indicator);
                bundle.putString("orderPatientId",orderPatientId);
                bundle.putString("encounterNo",encounterNo);
                bundle.putBoolean("isHistory", isHistory);
                bundle.putBoolean("canAdd", canAdd);
                String routerUrl = HospitalFeatureFlags.isHiDoctorOrderMode() ? "nethos://DrugOrderListShowDetailFragment" : "nethos://DrugOrderListFragment";
                Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle(routerUrl, bundle, context);
                // The router's result is added without a null check, so page i always matches
                // indicators.get(i); for example, three indicators give three positions.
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
        // position must be between 0 and getCount() - 1, or the list throws.
        return fragments.get(position);
    }
}
