/*
 * Builds the template library's three tabs. initView fills the titles, bindPager makes one
 * TemplateListFragment per type, bindIndicator draws the tab strip from the titles, and
 * initIndicator asks the server for counts and rewrites the titles. TYPES and NAMES line up by
 * index, and tabTitles is the one list read by both the count response and the tab strip. Call
 * order matters: initView must run before bindIndicator so the titles exist, and bindIndicator
 * must run before the count response arrives, because the response redraws through navigator.
 */
package com.drarodor.ysz.tfuManager.presenterI;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.adapter.TemplateFraPagerAdapter;
import com.drarodor.ysz.tfuManager.bean.TemplateCountBean;
import com.drarodor.ysz.tfuManager.models.GetTemplateCountArgs;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import app.network4.ApiObserver;
import app.router.RouterNavigator;
import app.syralin.api.TfumRepository;
import app.syralin.view.TfumFragmentManagerView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import tfu.view.TemplatePresenterContract;

/**
 * Presenter of the template library: three tabs (the doctor's, the department's, the whole
 * hospital's templates), each a template list page, whose titles gain the counts the server gives.
 */
public class TemplateParentPI extends BasePI<TfumFragmentManagerView> implements TemplatePresenterContract {
    /**
     * Page types passed to each list fragment as "tempType"; index i pairs with NAMES[i] and with
     * the i-th count.
     */
    private static final String[] TYPES = {"my", "dept", "all"};
    private static final String[] NAMES = {"我的", "科室", "全院"};
    /**
     * initView fills this with the bare names, and the count response later replaces them in place
     * with counted titles; getCount and getTitleView read it live.
     */
    private List<String> tabTitles;
    /**
     * Kept so the count response can redraw the titles; it stays null until bindIndicator runs.
     */
    private CommonNavigator navigator;
    private Resources resources;

    public TemplateParentPI(LifecycleOwner lifecycleOwner, Context context, TfumFragmentManagerView view, boolean registerEventBus) {
        super(lifecycleOwner, context, view, registerEventBus);
    }

    @Override
    public void initView() {
        resources = context.getResources();
        tabTitles = new ArrayList<>();
        for (String name : NAMES) {
            tabTitles.add(name);
        }
    }

    /**
     * Loads the template counts of the three tabs into their titles.
     */
    @Override
    public void initIndicator() {
        GetTemplateCountArgs args = new GetTemplateCountArgs();
        args.setHosId(CommonBusiConstant.getHosId());
        args.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setDeptCode(CommonBusiConstant.getInstance().getDeptCode());
        TfumRepository.getInstance().queryTemplateCount(args).as(RxLife.as(this))
                .subscribe(new ApiObserver<TemplateCountBean>() {
                    @Override
                    public void onNext(TemplateCountBean bean) {
                        super.onNext(bean);
                        // The counts are taken in tab order so that counts[i] belongs to NAMES[i];
                        // for example, a myCount of "5" makes the first title NAMES[0] + "(5)".
                        String[] counts = {bean.getMyCount(), bean.getDeptCount(), bean.getAllCount()};
                        for (int i = 0; i < NAMES.length; i++) {
                            // Each title is rebuilt from NAMES rather than from the current title,
                            // so a repeated response replaces the count instead of appending a
                            // second one.
                            tabTitles.set(i, NAMES[i] + "(" + counts[i] + ")");
                        }
                        // Redraws the titles from tabTitles, which needs bindIndicator to have set
                        // navigator first.
                        navigator.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void bindIndicator(MagicIndicator magicIndicator, ViewPager viewPager) {
        navigator = new CommonNavigator(context);
        // Adjust mode spreads the tabs across the strip's width instead of letting them scroll.
        navigator.setAdjustMode(true);
        magicIndicator.setBackgroundColor(Color.WHITE);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(resources.getColor(R.color.commonColorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(resources.getColor(R.color.common_default_text_gray));
                titleView.setSelectedColor(resources.getColor(R.color.commonColorPrimary));
                titleView.setText(tabTitles.get(index));
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension, since that
                // returns pixels.
                titleView.setTextSize(0, resources.getDimension(R.dimen.text_size_16));
                // Tapping a title switches the pager to that tab; index is final so the lambda can
                // capture it.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Links the pager's scrolling to the indicator so the line and the title colours follow
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void bindPager(ViewPager viewPager) {
        List<Fragment> fragments = new ArrayList<>();
        for (String type : TYPES) {
            Bundle bundle = new Bundle();
            // Each fragment learns its type through the "tempType" argument and is created by
            // router URL rather than by its constructor.
            bundle.putString("tempType", type);
            fragments.add(RouterNavigator.createFragmentWithBundle("tfuManager://TemplateListFragment", bundle, context));
        }
        // With three types this is 2, so all three list pages stay in memory and keep their loaded
        // lists while the user swipes.
        viewPager.setOffscreenPageLimit(TYPES.length - 1);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and the
        // others stop at started.
        viewPager.setAdapter(new TemplateFraPagerAdapter(view.getHostFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments));
    }
}
