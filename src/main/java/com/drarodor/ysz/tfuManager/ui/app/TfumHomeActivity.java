/*
 * Home screen with two function lists filled by TfumHomePI, pull-to-refresh, and a badge count on
 * the title bar's right text. processDatas registers the refresh listener, creates the presenter,
 * hands it both RecyclerViews and then loads. A pull calls presenter.refreshData, and the
 * presenter ends the spinner through stopRefresh. Tapping the right text opens the doctor-patient
 * chat screen.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import app.router.RouterNavigator;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.tfuManager.databinding.TfumHomeActivityBinding;
import com.drarodor.ysz.tfuManager.presenterI.TfumHomePI;

import app.syralin.view.TfumStepView;

import ui.refresh.RefreshListener;

import badge.Badge;
import badge.BadgeBuilder;

@Route("tfuManager://TfumHomeActivity")
public class TfumHomeActivity extends BaseActivity implements TfumStepView, RefreshListener {
    private TfumHomePI presenter;
    private TfumHomeActivityBinding binding;

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    protected void loadActivityLayout() {
        binding = TfumHomeActivityBinding.inflate(getLayoutInflater(), base_content, false);
        setContentView(binding.getRoot());
        setCommonImmersive(true);
        setTitleBarIsShow(Boolean.TRUE);
        // The title comes from the launching intent's "title" extra.
        setShownTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void processDatas() {
        binding.swipeToLoadLayout.setOnRefreshListener(this);
        presenter = new TfumHomePI(this, this, this, true);
        // Nested scrolling is turned off on both lists before the presenter receives them.
        binding.patientFunRecyclerView.setNestedScrollingEnabled(false);
        binding.repositoryFunRecyclerView.setNestedScrollingEnabled(false);
        // Both views must be handed over before loadHomeData, which fills them.
        presenter.setPatientFunView(binding.patientFunRecyclerView);
        presenter.setRepositoryFunView(binding.repositoryFunRecyclerView);
        presenter.loadHomeData();
        setRightText("医患沟通");
    }

    @Override
    public void findId() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void stopRefresh() {
        binding.swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void showNoContent(String msg) {

    }

    @Override
    public void showBadgeCount(int step) {
        // The badge is cached in tv_right's tag. The first call builds a badge bound to
        // tvRightLayout and stores it; later calls only change its number. For example, 3 then 5
        // builds one badge showing 3, then updates it to 5.
        Badge badge0 = (Badge)  tv_right.getTag();
        if (badge0 == null) {
            Badge badge = new BadgeBuilder(this)
                    .bindTarget(tvRightLayout)
                    .setBadgeNumber(step)
                    .setBadgeMargin(10, true)
                    .setBadgeGravity(GravityCompat.END | Gravity.TOP)
                    .setBadgePadding(4, true)
                    .build(false);
            tv_right.setTag(badge);
        } else {
            badge0.setBadgeNumber(step);
        }
    }

    @Override
    public void addOnListener() {
        tv_right.setOnClickListener(this::onChatClick);
    }

    private void onChatClick(View view) {
        RouterNavigator.navigateSlideRight("tfuManager://DocPatChatActivity", this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh goes to the presenter, which is expected to call stopRefresh when done.
        presenter.refreshData();
    }
}
