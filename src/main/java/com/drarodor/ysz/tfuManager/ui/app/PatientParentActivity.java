/*
 * Hosts a ViewPager of patient lists with a tab indicator. PatientParentPI builds the pages using
 * the FragmentManager supplied here, links the indicator to the pager and loads the patient
 * counts. The title comes from the launching intent, and the title-bar icon opens the patient list
 * screen with the performing status. The content, no-content and refresh callbacks do nothing
 * here.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import app.router.RouterNavigator;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.constants.PlanStatus;
import com.drarodor.ysz.tfuManager.databinding.PatientParentActivityBinding;
import com.drarodor.ysz.tfuManager.presenterI.PatientParentPI;

import app.syralin.view.TfumFragmentHostView;

import contract.PatientParentContract;

@Route("tfuManager://PatientParentActivity")
public class PatientParentActivity extends BaseActivity implements TfumFragmentHostView {
    private PatientParentActivityBinding binding;
    private PatientParentContract presenter;

    @Override
    public FragmentManager getHostFragmentManager() {
        // Supplies this activity's support FragmentManager to the presenter through the host
        // interface.
        return getSupportFragmentManager();
    }

    @Override
    public void addOnListener() {
        // iv_right is the base title bar's right icon, given the search image in
        // loadActivityLayout.
        iv_right.setOnClickListener(this::onFinishedClick);
    }

    private void onFinishedClick(View view) {
        Bundle bundle = new Bundle();
        // Passes PERFORMING, not FINISHED, so FinishedPatientActivity skips its initial reload.
        bundle.putString("status", PlanStatus.PERFORMING.getStatus());
        RouterNavigator.navigateWithBundle("tfuManager://FinishedPatientActivity", this, bundle);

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
        binding = PatientParentActivityBinding.inflate(getLayoutInflater(), base_content, false);
        setContentView(binding.getRoot());
        setCommonImmersive(true);
        setTitleBarIsShow(true);
        setRightImage(R.drawable.common_search_icon);
    }

    @Override
    protected void processDatas() {
        String title = getIntent().getStringExtra("title");
        // A missing title extra yields a null title.
        setShownTitle(title);

        presenter = new PatientParentPI(this, this, this, false);
        // The pager is bound before the indicator, which is given the same pager; counts are
        // requested only after both are bound.
        presenter.bindPager(binding.viewPager);
        presenter.bindIndicator(binding.tempIndicator, binding.viewPager);
        presenter.loadPatientCounts();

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

    @Override
    public void stopRefresh() {

    }
}
