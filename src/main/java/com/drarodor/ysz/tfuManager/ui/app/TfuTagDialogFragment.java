/*
 * Shows a dialog listing tags in a TagFlowLayout and acts as the view that TfumTagPI calls back
 * through showContent, showNoContent and getTagFlowLayout. loadData schedules the teach view, then
 * creates the presenter and asks it to load labels. The presenter field is set only in loadData,
 * so the reload and confirm taps rely on loadData having run first. The add button opens a
 * separate add-tag dialog through the router instead of editing tags here.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import app.router.RouterNavigator;

import android.os.Bundle;
import android.view.View;

import contract.ITfumTagPI;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.ysz.tfuManager.databinding.TfumTagFragmentBinding;
import com.drarodor.ysz.tfuManager.presenterI.TfumTagPI;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.syralin.view.TfumTagDialogView;

@Route("tfuManager://TfuTagDialogTfuTagDialogFragment")
public class TfuTagDialogFragment extends BaseDialogFragment implements TfumTagDialogView{
    /**
     * Assigned only in loadData; onReloadClick and onFilterClick dereference it without a check.
     */
    private ITfumTagPI presenter;
    private TfumTagFragmentBinding binding;

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void preInit(){
    }
    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }
    @Override
    public View getContentView() {
        // Inflated without attaching; every later method reads binding, so this must have run
        // before loadData, showContent or bindEvents.
        binding = TfumTagFragmentBinding.inflate(getLayoutInflater(), contentLayout, false);
        return binding.getRoot();
    }
    @Override
    public void loadData() {
        // Posted to noDataView's queue so the teach view appears 50 ms later on the UI thread,
        // after the current call returns.
        binding.noDataView.postDelayed(this::showGuideDelayed,50);
        presenter = new TfumTagPI( this, getContext(),this, true);
        presenter.loadLabels();
    }

    private void showGuideDelayed(){
        showTeachView();
    }
    @Override
    public void showContent() {
        // showContent and showNoContent set these two views to opposite states, so only one of the
        // tag list and the no-data view is visible at a time.
        binding.noDataView.setVisibility(View.GONE);
        binding.tagFlowLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showNoContent(String msg) {
        binding.noDataView.setTipTxt(msg);
        binding.noDataView.setVisibility(View.VISIBLE);
        binding.tagFlowLayout.setVisibility(View.GONE);
    }

    @Override
    public void bindEvents() {
        binding.closeImageView.setOnClickListener(this::onBackClick);
        // The top area, the blank area and the close icon all simply dismiss the dialog.
        binding.topLayout.setOnClickListener(this::onCancelClick);
        binding.blankLayout.setOnClickListener(this::onCloseClick);
        binding.addTextView.setOnClickListener(this::onAddTagClick);
        binding.noDataView.setOnClickListener(this::onReloadClick);
        binding.selectTextView.setOnClickListener(this::onFilterClick);
    }
    private void onCancelClick(View view){
        dismiss();
    }
    private void onCloseClick(View view){
        dismiss();
    }
    private void onAddTagClick(View view){
        showAddTagDialog();
    }

    public void showAddTagDialog() {
        Bundle bundle=new Bundle();
        // This flag travels in the arguments of the nested add-tag dialog.
        bundle.putBoolean("showTeachView",false);
        // The cast throws ClassCastException unless the route resolves to a BaseDialogFragment
        // subclass.
        BaseDialogFragment fragment = (BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("tfuManager://TfumAddTagDialogFragment", bundle, getContext());
        // Shown with the activity's fragment manager, so it sits beside this dialog rather than as
        // a child, and getActivity must be non-null here.
        fragment.show(this.getActivity().getSupportFragmentManager(),"TfumAddTagDialogFragment");
    }

    @Override
    public void finishActivityWithAnim() {
        this.dismiss();
    }

    @Override
    public TagFlowLayout getTagFlowLayout() {
        return binding.tagFlowLayout;
    }
    private void onBackClick(View view){
        this.dismiss();
    }
    private void onReloadClick(View view){
        // Tapping the no-data view retries by loading labels again.
        presenter.loadLabels();
    }
    private void onFilterClick(View view){
        presenter.onConfirm();
    }
}
