/*
 * Turns a list of dictionary entries into pager pages, one search fragment per entry. The router
 * creates every fragment up front in the constructor, and getCount and getItem read from the
 * resulting list.
 */
package com.drarodor.ysz.ixtevia.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarodor.ysz.ixtevia.bean.BaseDictBean;

import java.util.ArrayList;
import java.util.List;

public class AllergyPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public AllergyPagerAdapter(Context context, FragmentManager fm, List<BaseDictBean> types) {
        super(fm);
        // Null or empty types leave the list empty, so the pager has no pages.
        if(types == null || types.size() == 0){
            return;
        }
        for(BaseDictBean type : types){
            Bundle bundle = new Bundle();
            // Each fragment receives its entry in its bundle under the key BaseDictBean.
            bundle.putSerializable("BaseDictBean",type);
            fragments.add(RouterNavigator.createFragmentFromRouteWithBundle("nethos://AllergySearchFragment",bundle,context));
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


}
