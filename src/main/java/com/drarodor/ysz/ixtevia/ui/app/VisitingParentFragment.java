/*
 * Shows a tabbed consulting list: preInit looks up the views, then bindListeners creates a
 * VisitingTabPresenter with the activity and this fragment, sets the title and ties the
 * MagicIndicator to the ViewPager. The presenter reaches back into the fragment through the
 * FragmentManagerView methods. Those methods show or hide the indicator row, drive the base
 * class's loading dialog and hand over the child fragment manager for the tab pages. Every method
 * that touches a view field relies on preInit having assigned it first.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import ui.contract.IndicatorPagerView;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.VisitingTabPresenter;

import ui.view.FragmentManagerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route("nethos://VisitingParentFragment")
public class VisitingParentFragment extends BaseFragment implements FragmentManagerView {

    private View backIcon;
    private View indicatorLayout;
    private View searchLayout;
    private TextView titleText;
    private MagicIndicator indicator;
    private ViewPager viewPager;
    private IndicatorPagerView tabPresenter;


    @Override
    public void setEnabledState(boolean enabled) {
        // Hides or shows the whole indicator row, not just the indicator, so the tab titles go
        // with it.
        indicatorLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void preInit() {
        backIcon=findViewById(R.id.rl_back_icon);
        indicator = (MagicIndicator) findViewById(R.id.visiting_indicator);
        viewPager = (ViewPager) findViewById(R.id.visiting_viewpager);
        // The shared title layout has a back icon, and it is hidden here so the fragment shows no
        // back action.
        backIcon.setVisibility(View.GONE);
        titleText = (TextView)findViewById(R.id.tv_title);
        indicatorLayout = findViewById(R.id.indicator_layout);
        searchLayout = findViewById(R.id.search_layout);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.visiting_home_fragment;
    }
    @Override
    public void initData() {

        searchLayout.setOnClickListener((v)->VisitingParentFragment.onSearchClick(v));

    }

    // Clicking the search area currently does nothing.
    private static void onSearchClick(View v) {
    }



    @Override
    public void bindListeners() {
        setTitleText("咨询中");
        tabPresenter = new VisitingTabPresenter(activity, this);
        // The same instance also goes into the base class's presenter field, so base-class code
        // working on presenter reaches this tab presenter.
        presenter = tabPresenter;
        tabPresenter.bindIndicatorWithPager(indicator, viewPager);
        this.tabPresenter.setPager(viewPager);
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        // Returns the child manager, so the tab pages are nested in this fragment and follow its
        // lifecycle rather than the activity's.
        return getChildFragmentManager();
    }

    @Override
    public void showNoContent(String msg) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void stopRefresh() {

    }

    private void setTitleText(String title){
        titleText.setText(title);
    }
}
