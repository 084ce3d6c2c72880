/*
 * Builds the pages of a fragment pager for visits with the VISITING status. Each page is a list
 * fragment created by route, with a bundle holding the VisitStatus and VisitType values. The first
 * page uses the self type; a second page uses the group type and is added only when
 * hasAddFamilyPatient is true. The page list is fixed in the constructor, and getCount and getItem
 * only read it.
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

/**
 * 就诊记录ParentFragment的adapter
 *
 */

public class VisitingParentFrgAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    public VisitingParentFrgAdapter(Context context, boolean hasAddFamilyPatient, FragmentManager fm, int behavior) {
        super(fm, behavior);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("VisitStatus", VisitStatus.VISITING.getStatus());
        bundle1.putInt("VisitType",VisitStatus.SELF_TYPE.getStatus());

        Fragment fragment1 = RouterNavigator.createFragmentFromRouteWithBundle("nethos://RegistListFragment", bundle1, context);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("VisitStatus", VisitStatus.VISITING.getStatus());
        bundle2.putInt("VisitType",VisitStatus.GROUP_TYPE.getStatus());
        Fragment fragment2 = RouterNavigator.createFragmentFromRouteWithBundle("nethos://RegistListFragment",bundle2,context);

        // A route that returns null is skipped, so there are 0, 1 or 2 pages. When the self page
        // exists, it always comes first.
        if(fragment1 != null) {
            fragments.add(fragment1);
        }
        // fragment2 is created even when hasAddFamilyPatient is false; the flag only decides
        // whether it is added.
        if(fragment2 != null && hasAddFamilyPatient) {
            fragments.add(fragment2);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position must be between 0 and getCount() - 1, or the list throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }
}
