/*
 * Shows a title-bar page with a view pager and a tab indicator, managed by ScienceListParentPI.
 * processDatas sets the title from the "title" intent extra, falling back to a fixed string. It
 * then creates the presenter, which fills the pager and binds the indicator to it. The right
 * title-bar action is forwarded to the presenter. As ScienceFragmentView, the activity lets the
 * presenter show or hide the indicator, get the fragment manager and switch the base empty-content
 * layout.
 */
package com.drarodor.ysz.healthScience.ui.app;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.healthScience.databinding.ScienceListActivityBinding;
import com.drarodor.ysz.healthScience.presenterI.ScienceListParentPI;

import science.ScienceFragmentView;

import ui.callback.IndicatorPagerCallback;

@Route("healthScience://ScienceListActivity")
public class ScienceListActivity extends BaseActivity implements ScienceFragmentView {
    private IndicatorPagerCallback presenter;
    private ScienceListActivityBinding binding;

    @Override
    protected void findId() {

    }

    @Override
    protected void loadActivityLayout() {
        binding = ScienceListActivityBinding.inflate(getLayoutInflater(), base_content, false);
        setContentView(binding.getRoot());

        setCommonImmersive(true);
        // 设置tab标题是否显示
        setTitleBarIsShow(true);
    }

    @Override
    protected void addOnListener() {
        // tv_right belongs to the base activity; its click needs the presenter created in
        // processDatas.
        tv_right.setOnClickListener(this::onRightClick);
    }

    private void onRightClick(View view) {
        presenter.showIndicatorLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void processDatas() {
        initTitle();
        setRightText("\u65b0\u5efa");

        // The pager is set up before the indicator is bound, so the indicator attaches to the
        // pager the presenter has just configured.
        presenter = new ScienceListParentPI(this, this, this, false);
        presenter.setupPager(binding.viewPager);
        presenter.bindIndicator(binding.tempIndicator, binding.viewPager);
    }

    private void initTitle() {
        final String titleText = getIntent().getStringExtra("title");
        // A missing or empty extra falls back to a fixed default title.
        setShownTitle(StringUtils.isEmpty(titleText) ? "\u5065\u5eb7\u79d1\u666e" : titleText);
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
    public void stopRefresh() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setRightEnabled(boolean enabled) {
        // The indicator and its divider line are always shown or hidden together.
        binding.tempIndicator.setVisibility(enabled ? View.VISIBLE : View.GONE);
        binding.dividerLine.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public FragmentManager getPagerFragmentManager() {
        // The activity's support fragment manager is what the presenter uses for the pager's
        // fragments.
        return getSupportFragmentManager();
    }

    @Override
    public void showContent() {
        // Passing false with empty text hides the base empty-content layout.
        showBaseNoContentLayout(false, "");
    }

    @Override
    public void showNoContent(String monitoringText) {
        showBaseNoContentLayout(true, monitoringText);
    }

}
