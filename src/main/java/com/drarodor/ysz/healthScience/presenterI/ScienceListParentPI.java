/*
 * Sets up the article home screen as tabs. initView reads the "from" extra from the activity
 * intent and builds the tab titles: two for tfum and one otherwise. bindIndicator turns those
 * titles into a MagicIndicator navigator tied to the pager, and setupPager creates one list
 * fragment per title, passing the source and list type through a bundle. The constructor then
 * reads the titles to enable or disable the right-hand button, and showIndicatorLoading opens the
 * detail screen with the source tag.
 */
package com.drarodor.ysz.healthScience.presenterI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.router.RouterNavigator;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.base.CommonFrmPagerAdapter;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.healthScience.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import ui.callback.IndicatorPagerCallback;

import science.ScienceFragmentView;

/**
 * 技术文章首页，（包含我的、科室等全部标签）
 */
public class ScienceListParentPI extends BasePI<ScienceFragmentView> implements IndicatorPagerCallback{

    /**
     * The order here fixes both the tab order and the fragment order, and the title text is also
     * the key that setupPager maps to a list type.
     */
    private ArrayList<String> tabTitles;
    private CommonNavigator navigator;
    private CommonFrmPagerAdapter pagerAdapter;
    /**
     * Null when the intent has no "from" extra, which leads to the single-tab layout.
     */
    private String source;

    public ScienceListParentPI(LifecycleOwner lifecycleOwner, Context context, ScienceFragmentView view, boolean isNeedEvent) {
        super(lifecycleOwner, context, view, isNeedEvent);
        this.context = context;//钩子会先调用，之后初始化
        if(isNetworkHospital()){
            this.view.setRightText("");
        }
        // Relies on initView having already filled tabTitles during the super constructor. tfum
        // gets two tabs and an enabled button; every other source gets one tab and a disabled
        // button.
        if(tabTitles.size()==1){
            this.view.setRightEnabled(false);
        }else {
            this.view.setRightEnabled(true);

        }
    }

    @Override
    public void showIndicatorLoading() {
        // Opens the detail screen with only the source tag and no article ID, unlike the list taps
        // in ScienceListPI.
        Bundle bundle = new Bundle();
        bundle.putString("from",source);
        RouterNavigator.navigateWithBundle("healthScience://ScienceDetalisActivity", this.context,bundle);
    }

    @Override
    public void initView() {
        Intent intent = view.getIntent();
        source = intent.getStringExtra("from");
        this.tabTitles = new ArrayList<>();

        if(isTfum()){
            this.tabTitles.add("我的");
            this.tabTitles.add("科室");
        }else{
            this.tabTitles.add("我的");

        }
    }

    @Override
    public void bindIndicator(MagicIndicator indicator, ViewPager viewPager) {
        this.navigator = new CommonNavigator(this.context);
        this.navigator.setAdjustMode(true);
        indicator.setBackgroundColor(-1);
        this.navigator.setAdapter(new CommonNavigatorAdapter() {
            public int getCount() {
                return tabTitles.size();
            }

            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.common_default_text_gray));
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.commonColorPrimary));
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setTextSize(0, context.getResources().getDimension(R.dimen.text_size_16));
                // A title tap jumps the pager to that tab's index; the clicked view is not used.
                simplePagerTitleView.setOnClickListener((view) -> selectPage(viewPager, index, view));
                return simplePagerTitleView;
            }

            private void selectPage(ViewPager viewPager, int index, View v) {
                viewPager.setCurrentItem(index);
            }

            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(1);
                linePagerIndicator.setColors(context.getResources().getColor(R.color.commonColorPrimary));
                return linePagerIndicator;
            }
        });
        indicator.setNavigator(this.navigator);
        // Keeps the indicator in step with pager swipes and page changes.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void setupPager(ViewPager viewPager) {
        List<Fragment> fragments = new ArrayList<Fragment>();

        // Titles other than the two matched here would add no fragment. initView only ever adds
        // these two, so the fragment count equals the tab count.
        for(String tabTitle: this.tabTitles) {
            if (TextUtils.equals("我的", tabTitle)) {
                fragments.add(this.createListFragment("my"));
            } else if (TextUtils.equals("科室", tabTitle)) {
                fragments.add(this.createListFragment("dept"));
            }
        }

        this.pagerAdapter = new CommonFrmPagerAdapter(view.getPagerFragmentManager(),1,fragments);
        // With one offscreen page on each side, both list fragments of the two-tab layout are kept
        // rather than destroyed while switching.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(this.pagerAdapter);
    }

    private Fragment createListFragment(String fragmentType) {
        Bundle bundle = new Bundle();
        // These keys are the ones ScienceListPI.initView reads from the fragment arguments.
        bundle.putString("from",source);
        bundle.putString("type", fragmentType);
        return RouterNavigator.createFragmentWithBundle("healthScience://ScienceListFragment",bundle, this.context);
    }


    public void onEventComming(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        msgEvent.getMsgType();
    }

    private boolean isNetworkHospital(){
        // A null-safe comparison, so a missing source counts as neither network hospital nor tfum.
        return TextUtils.equals(source,"networkHospital");
    }

    private boolean isTfum(){
        return TextUtils.equals(source,"tfum");
    }


}
