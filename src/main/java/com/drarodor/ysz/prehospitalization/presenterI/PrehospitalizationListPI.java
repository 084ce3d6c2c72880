/*
 * Drives the two-tab header of the pre-hospitalization list screen. initView fills the shared
 * titles list and caches Resources; setupIndicator builds a MagicIndicator CommonNavigator whose
 * adapter reads titles and resources lazily, and binds it to the ViewPager. setupPager installs
 * PreHosListPagerAdapter, and updateTitles rewrites both titles and asks the navigator to redraw.
 * initView must therefore run before the navigator draws, and setupIndicator must run before
 * updateTitles, since navigator is created only there.
 */
package com.drarodor.ysz.prehospitalization.presenterI;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.ScaleColorTitleView;
import com.drarodor.ysz.prehospitalization.R;
import com.drarodor.ysz.prehospitalization.adapter.PreHosListPagerAdapter;

import app.ui.helper.DensityUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import presenter.PrehospitalizationListPresenter;

import views.PrehospitalizationListView;

public class PrehospitalizationListPI extends BasePI<PrehospitalizationListView> implements PrehospitalizationListPresenter {


    /**
     * Kept after setupIndicator so updateTitles can trigger a redraw; it is null before that.
     */
    private CommonNavigator navigator;
    private PreHosListPagerAdapter pagerAdapter;
    /**
     * Always two entries once initView has run: updateTitles removes and reinserts at index 0 and
     * 1, which leaves the size at two.
     */
    private ArrayList<String> titles;
    private Resources resources;

    public PrehospitalizationListPI(LifecycleOwner lifecycleOwner, Context context, PrehospitalizationListView
            view, boolean useEventbus) {
        super(lifecycleOwner, context, view, useEventbus);
    }

    @Override
    public void onEventComming(final MsgEvent event) {
    }

    @Override
    public void initView() {
        titles = new ArrayList<>();
        titles.add(CommonBusiConstant.getInstance().getGroupName());
        titles.add("本科患者");
        resources = context.getResources();
    }

    @Override
    public void setupIndicator(final MagicIndicator indicator, final ViewPager viewPager) {
        navigator = new CommonNavigator(context);
        // With adjust mode off, each title keeps its own width instead of being stretched to share
        // the indicator width equally.
        navigator.setAdjustMode(false);

        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Count and text are read from titles on every call, which is what lets
                // notifyDataSetChanged show the new titles.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(resources.getColor(R.color.commonColorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int position) {
                ScaleColorTitleView scaleColorTitleView = new ScaleColorTitleView(context);
                // Unselected titles are white at alpha 0x80, about half opacity; the selected one
                // is full white.
                scaleColorTitleView.setNormalColor(Color.parseColor("#80FFFFFF"));
                scaleColorTitleView.setSelectedColor(resources.getColor(R.color.common_white));
                scaleColorTitleView.setText(titles.get(position));
                // Size unit 0 is raw pixels, so the result of DensityUtils.dp2px is applied
                // without further scaling.
                scaleColorTitleView.setTextSize(0, DensityUtils.dp2px(context, 18));
                scaleColorTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager; ViewPagerHelper.bind below covers the
                        // other direction, moving the indicator as pages scroll.
                        viewPager.setCurrentItem(position);
                    }
                });
                return scaleColorTitleView;
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void setupPager(ViewPager pager) {
        pagerAdapter = new PreHosListPagerAdapter(context, view.getSupportFragmentManager(), 1);
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(pagerAdapter);
    }

    @Override
    public void updateTitles(int state) {
        // State 0 restores the initial titles. Any other state uses a fixed first label and the
        // department name, cut to 8 characters plus "..." when longer, so a 10-character name
        // shows as 11 characters while an 8-character name is kept whole.
        if (state == 0) {
            titles.remove(0);
            titles.add(0,CommonBusiConstant.getInstance().getGroupName());
            titles.remove(1);
            titles.add(1,"本科患者");
        }else{
            titles.remove(0);
            titles.add(0,"本医疗组");
            titles.remove(1);
            // long department names are shortened to 8 characters
            String departData = CommonBusiConstant.getInstance().getDeptName();
            if(departData.length() > 8){
                departData = departData.substring(0, 8) + "...";
            }

            titles.add(1,departData);
        }
        navigator.notifyDataSetChanged();
    }
}
