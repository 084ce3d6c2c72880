/*
 * Tag management screen: TfumTagManagerPI loads the labels into the TagFlowLayout that this
 * activity exposes through getTagFlowLayout, and swipe-to-refresh reloads them. The add icon in
 * the title bar opens an add-tag dialog fragment obtained through the router. Load results come
 * back through showContent, showNoContent and stopRefresh.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import app.router.RouterNavigator;

import android.os.Bundle;
import android.view.View;

import contract.ITfumTagManagerPI;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.databinding.TfumTagManagerActivityBinding;
import com.drarodor.ysz.tfuManager.presenterI.TfumTagManagerPI;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.syralin.view.TfumTagView;

import ui.refresh.RefreshListener;

/**
 * des  标签管理
 *
 */
@Route("tfuManager://TagManagerActivity")
public class TagManagerActivity extends BaseActivity implements TfumTagView, RefreshListener  {


    private ITfumTagManagerPI presenter;
    private TfumTagManagerActivityBinding binding;

    @Override
    public void addOnListener() {
        // iv_right is the base title bar's right icon, set to the add image in loadActivityLayout.
        iv_right.setOnClickListener(this::onAddClick);
    }

    private void onAddClick(View view) {
        showAddTagDialog();
    }

    public void showAddTagDialog() {
        Bundle args = new Bundle();
        // The dialog is built from its route rather than its class, then cast to
        // BaseDialogFragment so it can be shown. The tag string names it in the support
        // FragmentManager.
        args.putBoolean("showTeachView", false); // 明确不显示教学视图
        BaseDialogFragment fragment = (BaseDialogFragment)
                RouterNavigator.createFragmentFromRouteWithBundle("tfuManager://TfumAddTagDialogFragment",
                        args, TagManagerActivity.this);
        fragment.show(getSupportFragmentManager(), "TfumAddTagDialogFragment");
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
        binding = TfumTagManagerActivityBinding.inflate(getLayoutInflater(), base_content, false);
        setContentView(binding.getRoot());
        setCommonImmersive(true);
        setTitleBarIsShow(true);
        setRightImage(R.drawable.common_title_right_add_icon);
    }

    @Override
    public void onRefresh() {
        presenter.loadLabels();

    }

    @Override
    protected void processDatas() {
        // The refresh listener is set here rather than in addOnListener; refresh and the first
        // load both call loadLabels.
        binding.swipeToLoadLayout.setOnRefreshListener(this);
        String title = getIntent().getStringExtra("title");
        setShownTitle(title);
        presenter = new TfumTagManagerPI(this, this, this, true);
        presenter.loadLabels();

    }


    @Override
    public void showContent() {
        binding.noDataView.setVisibility(View.GONE);
        binding.swipeTarget.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String s) {
        // Unlike the other list screens, the tip text is set even when the message is null.
        binding.noDataView.setTipTxt(s);
        binding.noDataView.setVisibility(View.VISIBLE);
        binding.swipeTarget.setVisibility(View.GONE);
    }

    @Override
    public void stopRefresh() {
        binding.swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public TagFlowLayout getTagFlowLayout() {
        // The swipe target is itself the tag flow layout, so the presenter fills the same view
        // that showContent and showNoContent toggle.
        return binding.swipeTarget;
    }

}
