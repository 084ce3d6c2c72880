/*
 * Presents the patient list screen as two tabs, one for plans being carried out and one for newly
 * enrolled patients; each tab is a routed list fragment filtered by status and package. initView
 * reads the package id from the host intent, and both bindPager and loadPatientCounts use it, so
 * initView has to run first. bindIndicator builds a tab strip whose titles are read live from
 * tabTitles, and loadPatientCounts fetches the count for each status and rewrites those titles
 * with the numbers. The title list and the fragment list share one order, in-progress then new, so
 * tab index and page index agree.
 */
package com.drarodor.ysz.tfuManager.presenterI;

import app.router.RouterNavigator;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.syralin.api.TfumRepository;

import app.syralin.view.TfumFragmentHostView;

import contract.PatientParentContract;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.adapter.PatientFraPagerAdapter;
import com.drarodor.ysz.tfuManager.bean.PatientStatusCountBean;
import com.drarodor.ysz.tfuManager.constants.PlanStatus;
import com.drarodor.ysz.tfuManager.models.GetPatientCountArgs;
import com.rxjava.rxlife.RxLife;

import app.network4.ApiObserver;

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

public class PatientParentPI extends BasePI<TfumFragmentHostView> implements PatientParentContract {
    private Context context7;
    private PatientFraPagerAdapter pagerAdapter;
    private CommonNavigator navigator;
    /**
     * Tab labels read by the navigator adapter: index 0 is the in-progress tab and index 1 the new
     * tab, matching the page order built in bindPager.
     */
    private ArrayList<String> tabTitles;
    private Resources resources;
    private String packageId;


    public PatientParentPI(LifecycleOwner lifecycleOwner, Context context, TfumFragmentHostView tfumFragmentHostView, boolean registerEventBus) {
        super(lifecycleOwner, context, tfumFragmentHostView, registerEventBus);
        this.context7 = context;
        tabTitles = new ArrayList<>();
        tabTitles.add("执行中");
        tabTitles.add("新入组");
        resources = context.getResources();
    }

    /**
     * Builds one list page through the router, passing the status filter and packageId in its
     * arguments. packageId is read when this is called, so initView must already have set it.
     */
    private Fragment createListFragment(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("packageId", packageId);
        return RouterNavigator.createFragmentWithBundle("tfuManager://PatientListFragment", bundle, context7);
    }

    /**
     * Turns the server counts into labelled titles; for example, a having count of 5 and a new
     * count of 2 give 执行中(5) and 新入组(2). A null response leaves the titles as they are.
     */
    private void updateStatusCounts(PatientStatusCountBean patientStatusCountBean) {
        if (patientStatusCountBean != null) {

            String itNum = patientStatusCountBean.getHavingCount();
            String quNum = patientStatusCountBean.getNewCount();
            List<String> tabTitle = new ArrayList<>();
            tabTitle.add("执行中(" + itNum + ")");
            tabTitle.add("新入组(" + quNum + ")");
            updateTabTitles(tabTitle);
        }
    }

    @Override
    public void initView() {
        Intent intent = view.getIntent();

        packageId = intent.getStringExtra("packageId");
    }

    @Override
    public void onAction() {

    }

    /**
     * Replaces the labels in place and asks the navigator to rebuild its title views. A null or
     * empty list is ignored, so the tabs keep their labels. navigator is created in bindIndicator,
     * so that call must have run first.
     */
    public void updateTabTitles(List<String> titles) {
        if (titles != null && titles.size() != 0) {
            tabTitles.clear();
            tabTitles.addAll(titles);
            navigator.notifyDataSetChanged();
        }

    }

    @Override
    public void onEventComming(MsgEvent event) {

    }

    @Override
    public void loadPatientCounts() {
        // The dialog is dismissed in both onNext and onError, and each of them first returns if
        // the view is gone.
        view.showMyLoadingDialog();
        GetPatientCountArgs getPatientCountArgs = new GetPatientCountArgs();
        getPatientCountArgs.setHosId(CommonBusiConstant.getHosId());
        getPatientCountArgs.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
        getPatientCountArgs.setPackageId(packageId);
        // RxLife.as(this) scopes the subscription to this presenter, so the callbacks are tied to
        // its lifecycle.
        TfumRepository.getInstance().queryPatientStatusCount(getPatientCountArgs).as(RxLife.as(this))
                .subscribe(new ApiObserver<PatientStatusCountBean>() {
                    @Override
                    public void onNext(PatientStatusCountBean bean) {
                        super.onNext(bean);
                        if (view == null) return;
                        view.cancelMyLoadingDialog();
                        updateStatusCounts(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view == null) return;
                        view.cancelMyLoadingDialog();
                    }
                });
    }

    @Override
    public void bindIndicator(MagicIndicator magicIndicator, ViewPager viewPager) {
        navigator = new CommonNavigator(context7);
        CommonNavigator commonNavigator = navigator;
        // Adjust mode spreads the two titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is read from tabTitles on every rebuild, so updateTabTitles only has
                // to change the list and notify.
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode sizes the underline to the title text rather than to the whole
                // tab.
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
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension returning
                // pixels, so the size is not scaled a second time.
                titleView.setTextSize(0, resources.getDimension(R.dimen.text_size_16));
                // Tapping a title moves the pager to the page at the same index.
                // ViewPagerHelper.bind below handles the other direction and keeps the indicator
                // following swipes.
                titleView.setOnClickListener(v -> selectPage(viewPager, index, v));

                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private static void selectPage(ViewPager viewPager, int pageIndex, View v) {
        viewPager.setCurrentItem(pageIndex);

    }

    @Override
    public void bindPager(ViewPager viewPager) {
        List<Fragment> fs = new ArrayList<>();
        Fragment wzz = createListFragment(PlanStatus.NEW.getStatus());
        Fragment yzz = createListFragment(PlanStatus.PERFORMING.getStatus());

        // The in-progress page is added first and the new page second, so page order matches
        // tabTitles even though the fragments were created the other way round.
        fs.add(yzz);
        fs.add(wzz);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state. The offscreen limit of 1 keeps the other of the two pages alive.
        pagerAdapter = new PatientFraPagerAdapter(view.getHostFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fs);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);

    }

}
