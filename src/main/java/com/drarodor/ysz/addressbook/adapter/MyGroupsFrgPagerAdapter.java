/*
 * Makes one group list page per indicator string, in the order of indicatorList. Each fragment
 * comes from the same route with a bundle holding its indicator and the shared shareTime. A null
 * or empty list gives no pages. All pages are built in the constructor, so later changes to
 * indicatorList do not alter the pager.
 */
package com.drarodor.ysz.addressbook.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.CommonFrmPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyGroupsFrgPagerAdapter extends CommonFrmPagerAdapter {
    private List<Fragment> groupListFragments;

    public MyGroupsFrgPagerAdapter(Context mContext, @NonNull FragmentManager fm, List<String> indicatorList, int behavior, String shareTime) {
        super(fm, behavior);
        this.groupListFragments = new ArrayList<>();
        if(indicatorList==null || indicatorList.size() ==0){
            return;
        }
        Fragment frg;
        // Page i matches entry i of indicatorList, so two indicators give two pages at positions 0
        // and 1.
        for(String indicatorStr:indicatorList){
            Bundle mBundle = new Bundle();
            mBundle.putString("indicator", indicatorStr);
            mBundle.putString("shareTime", shareTime);
            frg = RouterNavigator.createFragmentFromRouteWithBundle("addressBook://AddrGroupListFragment", mBundle, mContext);
            groupListFragments.add(frg);
        }
    }



    @Override
    public int getCount() {
        return groupListFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return groupListFragments.get(position);
    }

}
