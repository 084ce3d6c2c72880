package com.drarodor.framework.common.commonbusiness.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarodor.framework.common.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

        public class CommonImgFragmentPagerAdapter extends FragmentPagerAdapter {

private List<String> imgUrls;
private List<Fragment> fragments;


public CommonImgFragmentPagerAdapter(List<String> imgUrls, Context context,FragmentManager fragmentManager) {
        super(fragmentManager);
        this.imgUrls = imgUrls;
        fragments = new ArrayList<>();
        // A null or empty URL list leaves the fragment list empty, so the pager reports zero pages
        // instead of failing. Duplicate URLs each get their own fragment.
        if (imgUrls!=null){
        if (imgUrls.size()!=0){
            for (String s: imgUrls) {
                Fragment fragment=createFragment("common://CommonImgFragment",s);
                fragments.add(fragment);
            }
        }
        }
        }
/**
 * Uses BaseApplication.sAppContext for the router call, so fragments can be created before any
 * view context exists.
 */
private Fragment createFragment(String routerNavigator, String imgUrl) {
        Bundle bundle=new Bundle();
        bundle.putString("imgUrl",imgUrl);
        Fragment fragment= RouterNavigator.createFragmentFromRouteWithBundle(routerNavigator,bundle, BaseApplication.sAppContext);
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
        }
