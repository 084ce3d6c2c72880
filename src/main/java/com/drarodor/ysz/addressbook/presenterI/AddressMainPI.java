/*
 * Sets up a two-tab screen header and its pager. The constructor fills the tab title list.
 * bindIndicator builds a scrollable line-indicator navigator from those titles and ties it to a
 * ViewPager. setViewPager gives the pager an adapter built on the host view's child fragment
 * manager. The title list feeds both the navigator's count and its title views, so the number of
 * tabs follows its size, and onAction drops the view reference, so setViewPager must run before
 * it.
 */
package com.drarodor.ysz.addressbook.presenterI;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.widget.ScaleColorTitleView;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.adapter.AddressMainFrgPagerAdapter;

import app.ui.helper.DensityUtils;

import app.contacts.TabIndicatorView;

import activity_view.FragmentManagerView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class AddressMainPI implements TabIndicatorView {

    private FragmentManagerView view;
    private Context context;
    private Resources resources;
    private ArrayList<String> titles;
    private CommonNavigator navigator;
    private AddressMainFrgPagerAdapter pagerAdapter;
    public AddressMainPI(Context context, FragmentManagerView view) {
        this.context = context;
        this.view = view;
        this.resources = context.getResources();
        // Titles are filled here because the navigator adapter in bindIndicator reads them for
        // both the tab count and each tab's text.
        initTitles();
    }

    private void initTitles() {

        titles = new ArrayList<>();
        titles.add("聊天");
        titles.add("通讯录");
    }

    @Override
    public void bindIndicator(MagicIndicator mIndicator, ViewPager viewPager) {
        navigator = new CommonNavigator(context);
        // With adjust mode off, titles keep their own width and can scroll, instead of being
        // stretched to share the indicator width evenly.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(resources.getColor(R.color.commonColorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ScaleColorTitleView simplePagerTitleView = new ScaleColorTitleView(context);
                // The normal colour is an ARGB literal with alpha 0x80, so unselected titles draw
                // at about half opacity, while the selected title uses the full colour resource.
                simplePagerTitleView.setNormalColor(Color.parseColor("#80FFFFFF"));
                simplePagerTitleView.setSelectedColor(resources.getColor(R.color.common_white));
                simplePagerTitleView.setText(titles.get(i));
                // 18 dp is converted to pixels for the current density and passed with
                // COMPLEX_UNIT_PX, so the size is not scaled a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(context, 18f));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured index i is the title's position, so tapping a title moves
                        // the pager to the page with the same index.
                        viewPager.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }
        });

        mIndicator.setNavigator(navigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the line
        // and title colours follow paging as well as taps.
        ViewPagerHelper.bind(mIndicator, viewPager);

    }

    @Override
    public void initTabs() {


    }

    @Override
    public void setViewPager(ViewPager pager) {

        // Page fragments are managed by the host view's child fragment manager, so this must run
        // while view is still set, before onAction clears it.
        pagerAdapter = new AddressMainFrgPagerAdapter(context, view.getChildFragmentManager(), 1);
        // A limit of 1 keeps the neighbouring page alive, so with two tabs both pages stay created
        // while switching.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(pagerAdapter);
    }

    @Override
    public void onAction() {
        // Drops the host view reference at teardown. setViewPager reads it, so it must not be
        // called after this.
        this.view = null;
    }
}
