/*
 * Shows the groups in a RecyclerView and switches between the list and a notice line as
 * DeptGroupPresenter reports back through the ArgumentView callbacks. bindListeners builds the
 * presenter with the views that preInit found, hands it the list and asks it for its data straight
 * away.
 */
package com.drarodor.ysz.patient.ui.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.ysz.patient.R;

import app.patient.presenter.DeptGroupPresenter;
import app.patient.view.DetailView;
import app.view2.ArgumentView;

/**
 * The medical-group page of the "more" dialog (WardAndGroupFraPagerAdapter opens it by route): the
 * groups handed in its arguments, or else the department's groups from the server (HRD102208).
 * A tapped group is posted by DeptGroupAdapter (2168), which closes the dialog.
 */
@Route("hospitalizedpatient://DeptGroupFragment")
public class DeptGroupFragment extends BaseFragment implements ArgumentView {

    private RecyclerView recyclerView;
    private View noContentLayout;
    private View contentLayout;
    private TextView noticeText;

    /**
     * Typed as DetailView and also stored in the base class's presenter field, so the base
     * fragment works on this same object.
     */
    private DetailView groupPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_hospital_ward;
    }

    @Override
    public void preInit() {
        recyclerView = rootView.findViewById(R.id.swipe_target);
        noContentLayout = rootView.findViewById(R.id.no_content_layout);
        contentLayout = rootView.findViewById(R.id.content_layout);
        noticeText = (TextView) rootView.findViewById(R.id.notice_text);
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindListeners() {
        groupPresenter = new DeptGroupPresenter(this, getActivity());
        presenter = groupPresenter;
        // The list is handed over before showDetail asks for data, so results have a RecyclerView
        // to fill.
        groupPresenter.setupList(recyclerView);
        groupPresenter.showDetail();
    }

    /**
     * This is the state when there are groups: the list shows and the notice hides, while
     * contentLayout stays visible in both states.
     */
    @Override
    public void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    /**
     * With no groups the list hides and the notice line shows the presenter's text exactly as
     * given.
     */
    @Override
    public void showNoContent(String text) {
        contentLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(text);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    /**
     * Left empty: this fragment changes nothing for this callback.
     */
    @Override
    public void finishActivityWithAnim() {
    }

    /**
     * Nothing to stop, because no pull-to-refresh listener is set on this page.
     */
    @Override
    public void stopRefresh() {
    }
}
