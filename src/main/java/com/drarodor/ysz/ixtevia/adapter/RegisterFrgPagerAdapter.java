/*
 * Builds the registration pager's pages once, in the constructor: three fragments created from
 * router routes, each given a "VisitStatus" bundle argument for to-do, visiting and finished. Any
 * route that returns null is skipped. The page count is therefore the number of fragments actually
 * created, from 0 to 3, and later pages move to lower indexes when one is missing.
 */
package com.drarodor.ysz.ixtevia.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarodor.ysz.ixtevia.models.VisitStatus;

import java.util.ArrayList;
import java.util.List;

public class RegisterFrgPagerAdapter extends FragmentPagerAdapter {
    /**
     * Filled only in the constructor and never changed afterwards.
     */
    private List<Fragment> fragments = new ArrayList<>();
    public RegisterFrgPagerAdapter(Context context,FragmentManager fm, int behavior) {
        super(fm, behavior);
        Bundle bundle = new Bundle();
        bundle.putInt("VisitStatus", VisitStatus.TODOVISIT.getStatus());
        //待就诊
        Fragment todoFragment = RouterNavigator.createFragmentFromRouteWithBundle("nethos://RegistListFragment", bundle, context);
        Bundle visitingBundle = new Bundle();
        visitingBundle.putInt("VisitStatus", VisitStatus.VISITING.getStatus());
        // The visiting page uses a different route from the other two, which share the list route.
        Fragment visitingFragment = RouterNavigator.createFragmentFromRouteWithBundle("nethos://VisitingParentFragment", visitingBundle, context);
        //已完成
        Bundle finishBundle = new Bundle();
        finishBundle.putInt("VisitStatus", VisitStatus.FINISHED.getStatus());
        Fragment finishFragment = RouterNavigator.createFragmentFromRouteWithBundle("nethos://RegistListFragment", finishBundle, context);

        // A null result is left out rather than added, so getItem never returns null.
        if (todoFragment != null) {
            fragments.add(todoFragment);
        }
        if (visitingFragment != null) {
            fragments.add(visitingFragment);
        }
        if (finishFragment != null) {
            fragments.add(finishFragment);
        }
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        // The index must be below getCount.
        return fragments.get(i);
    }

}
