/*
 * Builds the pages of a view pager from three list fragments, all created through one router
 * route. Each fragment gets a Bundle whose "VisitStatus" int selects to-visit, visiting or
 * finished. The fragments are made once in the constructor and kept in that order; getCount and
 * getItem just read the list.
 */
package com.drarodor.ysz.nursinghome.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarodor.ysz.ixtevia.models.VisitStatus;

import java.util.ArrayList;
import java.util.List;

public class NursingHomeFrgPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public NursingHomeFrgPagerAdapter(Context mContext, FragmentManager mFm, int behavior) {
        // behavior is passed unchanged to FragmentPagerAdapter.
        super(mFm, behavior);
        //待开始
        Bundle readyToTreatmentBdl = new Bundle();
        readyToTreatmentBdl.putInt("VisitStatus", VisitStatus.TODOVISIT.getStatus());
        Fragment preFragment = RouterNavigator.createFragmentFromRouteWithBundle("nursingHome://NursingHomeListFragment", readyToTreatmentBdl, mContext);

        //进行中
        Bundle treatingBdl = new Bundle();
        treatingBdl.putInt("VisitStatus", VisitStatus.VISITING.getStatus());
        Fragment ingFragment = RouterNavigator.createFragmentFromRouteWithBundle("nursingHome://NursingHomeListFragment", treatingBdl, mContext);

        //已完成
        Bundle endedBdl = new Bundle();
        endedBdl.putInt("VisitStatus", VisitStatus.FINISHED.getStatus());
        Fragment endFragment = RouterNavigator.createFragmentFromRouteWithBundle("nursingHome://NursingHomeListFragment", endedBdl, mContext);

        // A route that yields null is dropped, so the pager can have fewer than three pages and
        // later pages shift down; e.g. if only ingFragment is null, position 1 shows the finished
        // list.
        if (preFragment != null) {
            fragments.add(preFragment);
        }

        if (ingFragment != null) {
            fragments.add(ingFragment);
        }

        if (endFragment != null) {
            fragments.add(endFragment);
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
