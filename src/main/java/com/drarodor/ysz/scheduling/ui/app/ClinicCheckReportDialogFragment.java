/*
 * A report dialog driven by ReportListPresenter, with this fragment acting as the presenter's
 * ContentView. loadData reads the arguments, sets the title, gives the presenter the visit details
 * and the list, and starts loading. The presenter then calls back showContent or showNoContent and
 * the loading hooks. Each of those two state callbacks fades in the content area and wires the
 * dismiss taps. Destroying the fragment clears the ReportCache singleton.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.os.Bundle;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.example.calendarnew.databinding.FragmentClinicCheckReportBinding;

import app.evrovo.ui.ReportListPresenter;
import app.util2.AnimationUtil;
import app.view2.ContentView;
import data.store.ReportCache;

/**
 * 检查报告弹层: the exam reports of the visit in the arguments (the pathology reports for report
 * class "F"), of the patient cached, with the empty state and closing of the other report layers.
 */
@Route("scheduling://ClinicCheckReportDialogFragment")
public class ClinicCheckReportDialogFragment extends BaseDialogFragment implements ContentView {

    private FragmentClinicCheckReportBinding binding;
    private ReportListPresenter presenter;

    @Override
    public View getContentView() {
        // binding exists only after this inflation, and loadData and the show callbacks all use
        // it.
        binding = FragmentClinicCheckReportBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        Bundle arguments = getPageArguments();
        // Only the exact class "F" gives the pathology title. A missing bundle, a missing key or
        // any other value gives the exam-report title.
        boolean pathology = arguments != null && "F".equals(arguments.getString("reprotClass"));
        binding.headLayout.popHeaderTitle.setText(pathology ? "病理报告" : "检查报告");
        presenter = new ReportListPresenter(this, getActivity(), 244);
        // Without arguments the presenter gets no visit number or date flag, but it still loads.
        if (arguments != null) {
            presenter.setVisitNo(arguments.getString("visitNo"));
            presenter.setDateFlag(arguments.getString("visitType"));
        }
        presenter.setupRecycler(binding.swipeTarget);
        presenter.load();
    }

    /**
     * Called from both state callbacks, so the blank areas and the close icon are wired only after
     * the presenter reports a state. A repeat call just replaces the same listeners.
     */
    private void bindCloseClicks() {
        binding.blankView.setOnClickListener(v -> dismiss());
        binding.blankLayout.setOnClickListener(v -> dismiss());
        binding.headLayout.closeImage.setOnClickListener(v -> dismiss());
    }

    @Override
    public Bundle getPageArguments() {
        return getArguments();
    }

    @Override
    public void showContent() {
        bindCloseClicks();
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setAnimation(AnimationUtil.getFadeInAnimation());
        binding.swipeTarget.setVisibility(View.VISIBLE);
        binding.noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoContent(String message) {
        bindCloseClicks();
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setAnimation(AnimationUtil.getFadeInAnimation());
        // The empty state hides the list and shows the presenter's message in its place.
        binding.swipeTarget.setVisibility(View.GONE);
        binding.noContentLayout.setVisibility(View.VISIBLE);
        binding.noticeText.setText(message);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        cancelLoadingDialog();
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReportCache.getInstance().clear();
    }
}
