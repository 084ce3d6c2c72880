/*
 * Builds one medical-record fragment per record at construction time through the router, each
 * given its record and the patient's sex. The page count and fragment instances are fixed by the
 * list passed to the constructor. instantiateItem replaces any fragment that FragmentPagerAdapter
 * finds already in the FragmentManager whenever it is not the instance held in the list.
 */
package com.drarodor.ysz.scheduling.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.scheduling.models.MedicalRecordBean;
import com.drarodor.ysz.scheduling.ui.app.MedicalRecordSonFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 写病历的适配器
 */
public class MrFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<MedicalRecordBean> records;
    private String sex;
    private FragmentManager manager ;


    /**
     * 构造方法
     */
    public MrFragmentPagerAdapter(List<MedicalRecordBean> records, String sex, Context context, FragmentManager fm) {
        super(fm);
        this.records = records;
        this.sex = sex;
        manager = fm;
        fragments = new ArrayList<>();
        // A null or empty list leaves the fragment list empty, which gives zero pages.
        if (records == null || records.size() == 0) {
            return;
        }

        for (MedicalRecordBean record : records) {
            Fragment fragment = createFragment("scheduling://MedicalRecordSonFragment", record);
            fragments.add(fragment);
        }
    }

    private Fragment createFragment(String tag, MedicalRecordBean bean) {
        Bundle bd = new Bundle();
        bd.putSerializable("MedicalRecordBean", bean);
        bd.putString("sex", sex);
        // The fragment comes from the router using the application context, with the record passed
        // as a Serializable argument and the patient's sex beside it.
        Fragment fg = RouterNavigator.createFragmentFromRouteWithBundle(tag, bd, BaseApplication.sAppContext);
        return fg;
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
        // The superclass may return a fragment it found in the manager by its tag instead of
        // calling getItem. The cast requires every routed fragment to be a
        // MedicalRecordSonFragment.
        MedicalRecordSonFragment fragment = (MedicalRecordSonFragment) super.instantiateItem(container, position);
        String tag = fragment.getTag();

        // When the found fragment is not this adapter's instance, it is removed and the prebuilt
        // one is added under the same tag in the same container. The transaction is committed
        // allowing state loss.
        if (fragment != getItem(position)) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(fragment);
            fragment = (MedicalRecordSonFragment) getItem(position);
            ft.add(container.getId(), fragment, tag);
            ft.attach(fragment);
            ft.commitAllowingStateLoss();
        }
        return fragment;
    }
}
