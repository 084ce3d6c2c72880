/*
 * Hosts the treatment template library pager. TemplateParentPI builds the pages using the
 * FragmentManager supplied here, links the tab indicator to the pager and then sets up the
 * indicator. The search icon in the title bar slides in TemplateSearchActivity. The refresh and
 * content callbacks do nothing here.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import app.router.RouterNavigator;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import tfu.view.TemplatePresenterContract;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.databinding.TemplateParentActivityBinding;
import com.drarodor.ysz.tfuManager.presenterI.TemplateParentPI;

import app.syralin.view.TfumFragmentManagerView;

/**
 * 随访方案模版
 *
 */
@Route("tfuManager://TemplateParentActivity")
public class TemplateParentActivity extends BaseActivity implements TfumFragmentManagerView {
    private TemplatePresenterContract presenter;
    private TemplateParentActivityBinding binding;


    @Override
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }


    @Override
    public void addOnListener() {
        // iv_right is the base title bar's right icon, given the search image in
        // loadActivityLayout.
        iv_right.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        RouterNavigator.navigateSlideRight("tfuManager://TemplateSearchActivity", this);
    }


    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void findId() {
    }


    @Override
    protected void loadActivityLayout() {
        binding = TemplateParentActivityBinding.inflate(getLayoutInflater(), base_content, false);
        setContentView(binding.getRoot());
        setCommonImmersive(true);
        setTitleBarIsShow(true);
        // The title is fixed here, unlike PatientParentActivity, which reads its title from the
        // intent.
        setShownTitle("治疗模板库");
        setRightImage(R.drawable.common_search_icon);
    }

    @Override
    protected void processDatas() {
        presenter = new TemplateParentPI(this, this, this, false);
        // Both bindings happen before initIndicator, so the indicator is already linked to the
        // pager when it is set up.
        presenter.bindPager(binding.treatmentViewPager);
        presenter.bindIndicator(binding.tempIndicator, binding.treatmentViewPager);
        presenter.initIndicator();
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String s) {

    }
}
