/*
 * Creates one template search page for each tab label, each page a fragment from the app router,
 * and hands them to a ViewPager in the order of the labels.
 */
package com.drarodor.ysz.ixtevia.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MrTemplatePagerAdapter extends FragmentPagerAdapter {


    private List<Fragment> fragments = new ArrayList<>();

    public MrTemplatePagerAdapter(Context context,FragmentManager fm, List<String> typeBeans) {
        super(fm);

        // A null or empty label list gives no pages.
        if (typeBeans != null && typeBeans.size() != 0) {
            for (String bean : typeBeans) {

                Bundle bundle = new Bundle();

                // The two recognised labels map to level codes D and P under the key levelName.
                // Any other label gets an empty bundle, so its fragment receives no level.
                if("本科".equals(bean)){
                    bundle.putSerializable("levelName","D");
                }else if("个人".equals(bean)){
                    bundle.putSerializable("levelName","P");
                }

                Fragment fragment = (Fragment)  RouterNavigator.createFragmentFromRouteWithBundle("nethos://MrTemplateSearchFragment", bundle,context);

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
        return fragments.get(position);
    }
}
