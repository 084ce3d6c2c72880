/*
 * Sets up a two-tab template screen, "本科" and "个人", by binding a MagicIndicator tab strip to the
 * view's ViewPager. The constructor must build the titles first, because both the indicator
 * adapter and MrTemplatePagerAdapter read that same list for their tab count and labels. Tapping a
 * title moves the pager, and ViewPagerHelper keeps the strip in step when the pager is swiped.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.MrTemplatePagerAdapter;
import ui.contract.EmptyView;
import ui.view.TabIndicatorView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MrTabPresenter implements EmptyView {

    private Context context;

    private CommonNavigator navigator;

    private ArrayList<String> titles;

    private TabIndicatorView view;

    private MrTemplatePagerAdapter pagerAdapter;

    public MrTabPresenter(Context context, TabIndicatorView view) {
        this.context = context;
        this.view = view;
        initTitles();
        initIndicator();
        initPager();
    }

    /**
     * Tab order here fixes the page order, since the indicator and the pager adapter both index
     * into this list.
     */
    private void initTitles() {
        titles = new ArrayList<>();
        titles.add("本科");
        titles.add("个人");
    }

    private void initPager() {
        pagerAdapter = new MrTemplatePagerAdapter(context, view.getSupportFragmentManager(), titles);
        // With a limit of 1 and only two tabs, both pages are kept alive when the user switches
        // between them.
        view.getViewPager().setOffscreenPageLimit(1);
        view.getViewPager().setAdapter(pagerAdapter);
    }

    public void initIndicator() {
        navigator = new CommonNavigator(context);
        //是否平分屏幕
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tied to titles so that the strip and the pager always show the same number of
                // tabs.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline match the width of the title text rather
                // than the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(context.getResources().getColor(R.color.commonColorPrimary));

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(context.getResources().getColor(R.color.common_default_text_gray));
                titleView.setSelectedColor(context.getResources().getColor(R.color.commonColorPrimary));
                titleView.setText(titles.get(index));
                // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to
                // avoid scaling it a second time.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_16));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final so this click listener can use the tab position it was
                        // built for.
                        view.getViewPager().setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        view.getIndicator().setNavigator(navigator);
        // Binds scroll and selection in both directions; without it the strip would not follow
        // swipes.
        ViewPagerHelper.bind(view.getIndicator(), view.getViewPager());
    }


    @Override
    public void onAction() {

    }


}
