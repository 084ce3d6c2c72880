/*
 * Builds a pager of routed visit list fragments, one per visit status, and passes each fragment
 * its status under the VisitStatus bundle key. The fragments are created once in the constructor
 * and kept in a list that getCount and getItem read.
 */
package com.drarodor.ysz.ellaDex.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarodor.ysz.ixtevia.models.VisitStatus;

import java.util.ArrayList;
import java.util.List;

public class EllaDexFrgPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The order is to-do, visiting, finished, which fixes the tab positions 0, 1 and 2 when all
     * three routes resolve.
     */
    public EllaDexFrgPagerAdapter(Context context, FragmentManager fm, int type) {
        super(fm, type);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("VisitStatus", VisitStatus.TODOVISIT.getStatus());
        Fragment fragment1 = RouterNavigator.createFragmentFromRouteWithBundle("ellaDex://EllaDexListFragment", bundle1,
                context);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("VisitStatus", VisitStatus.VISITING.getStatus());
        Fragment fragment2 = RouterNavigator.createFragmentFromRouteWithBundle("ellaDex://EllaDexListFragment", bundle2,
                context);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("VisitStatus", VisitStatus.FINISHED.getStatus());
        Fragment fragment3 = RouterNavigator.createFragmentFromRouteWithBundle("ellaDex://EllaDexListFragment", bundle3,
                context);

        // A route that yields null is skipped, so the count drops and later tabs shift down; if
        // the visiting fragment is null, finished moves to position 1.
        if (fragment1 != null) {
            fragments.add(fragment1);
        }
        if (fragment2 != null) {
            fragments.add(fragment2);
        }
        if (fragment3 != null) {
            fragments.add(fragment3);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie in 0 to getCount minus one; the list's index check throws outside that
        // range.
        return fragments.get(position);
    }
}
