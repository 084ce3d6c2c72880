/*
 * Shows a ward's patient list in a fragment. preInit finds the list and empty-state views in
 * rootView. bindListeners then creates a PatientWardPresenter, binds it to the recycler view and
 * asks for the first refresh. The ArgumentView callbacks switch between the list and a notice
 * panel, and show or hide the loading dialog.
 */
package com.drarodor.ysz.patient.ui.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.ysz.patient.R;

import app.patient.presenter.PatientWardPresenter;

import app.patient.view.RefreshableListView;

import app.view2.ArgumentView;

@Route("hospitalizedpatient://HospitalWardFragment")
public class HospitalWardFragment extends BaseFragment implements ArgumentView {

    private RecyclerView recyclerView;

    private View noContentLayout;
    private View contentLayout;
    private TextView noticeText;

    /**
     * Typed as RefreshableListView, but holds the PatientWardPresenter made in bindListeners.
     */
    private RefreshableListView wardPresenter;

    @Override
    public void bindListeners() {
        wardPresenter = new PatientWardPresenter(this, getActivity());
        // Also stored in the inherited presenter field, so both fields refer to the same object.
        presenter = wardPresenter;
        // recyclerView is set in preInit, so this relies on preInit having run; the list is bound
        // before the first refresh is asked for.
        wardPresenter.bindList(recyclerView);
        wardPresenter.refreshList();
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_hospital_ward;
    }

    @Override
    public void finishActivityWithAnim() {

    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void preInit() {
        recyclerView = rootView.findViewById(R.id.swipe_target);

        noContentLayout = rootView.findViewById(R.id.no_content_layout);
        contentLayout = rootView.findViewById(R.id.content_layout);
        noticeText = (TextView) rootView.findViewById(R.id.notice_text);
    }

    @Override
    public void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void stopRefresh() {
        
    }

    @Override
    public void showNoContent(String text) {
        contentLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(text);
    }
}
