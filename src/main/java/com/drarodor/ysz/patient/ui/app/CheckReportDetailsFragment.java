/*
 * Shows the details of one check report, including the report doctor, status, time, verifying
 * doctor and patient info, plus two RecyclerViews. A CheckReportDetailsPresenter, held through
 * RecyclerController, fills these through the DetailView callbacks. preInit looks up the views,
 * and bindListeners then creates the presenter and runs its load sequence. Page arguments reach
 * the presenter through getPageArguments, and becoming visible in a pager triggers loadDetails
 * again.
 */
package com.drarodor.ysz.patient.ui.app;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.ysz.patient.R;

import app.patient.presenter.CheckReportDetailsPresenter;
import app.patient.view.RecyclerController;
import app.view2.DetailView;

import org.greenrobot.eventbus.EventBus;

@Route(value = "hospitalizedpatient://CheckReportDetailsFragment")
public class CheckReportDetailsFragment extends BaseFragment implements DetailView {

    private RecyclerView importantInfoRecyclerView;
    private RecyclerView basicRecyclerView;
    private TextView reportDoctorNameText;
    private TextView reportStatusText;
    private TextView reportTimeText;
    private View dateLayout;
    private TextView verifyDoctorText;
    private TextView patientInfoText;
    private View contentLayout;

    private RecyclerController presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_check_report_details;
    }

    @Override
    public void initData() {

    }

    @Override
    public void preInit() {
        reportDoctorNameText = (TextView) findViewById(R.id.report_doctor_name);
        reportStatusText = (TextView) findViewById(R.id.report_status);
        reportTimeText = (TextView) findViewById(R.id.report_time_text);
        dateLayout = findViewById(R.id.date_layout);
        verifyDoctorText = (TextView) findViewById(R.id.verify_doctor_text);
        patientInfoText = (TextView) findViewById(R.id.patient_info_text);
        basicRecyclerView = (RecyclerView) findViewById(R.id.basic_recycler_view);
        importantInfoRecyclerView = (RecyclerView) findViewById(R.id.importent_info_recycler_view);
        contentLayout = findViewById(R.id.content_layout);
    }

    @Override
    public void bindListeners() {
        // The order is report info first, then both lists set up, and only then loadDetails, so
        // the lists exist before the details fill them.
        presenter = new CheckReportDetailsPresenter(this, getContext());
        presenter.loadReportInfo();
        presenter.setupDetailsRecyclerView(importantInfoRecyclerView);
        presenter.setupBasicRecyclerView(basicRecyclerView);
        presenter.loadDetails();
    }

    @Override
    public Bundle getPageArguments() {
        // The presenter reads the fragment's arguments through this call to find which report to
        // show.
        return getArguments();
    }

    @Override
    public void showReportDoctorName(String reportDoctorName) {
        reportDoctorNameText.setText(reportDoctorName);
    }

    @Override
    public void showReportStatus(String reportStatus) {
        reportStatusText.setText(reportStatus);
    }

    @Override
    public void showPatientInfo(String patientInfo) {
        // Patient info is the one text field guarded against a null view or null value; the other
        // show methods set their text directly.
        if(null != patientInfoText && null != patientInfo){
            patientInfoText.setText(patientInfo);
        }
    }

    @Override
    public void showReportTime(String reportTime) {
        reportTimeText.setText(reportTime);
    }

    @Override
    public void hideDateLayout() {
        // Used when the report has no date to show; the layout stays gone for the rest of the
        // fragment's life, since nothing here shows it again.
        dateLayout.setVisibility(View.GONE);
    }

    @Override
    public void showVerifyDoctor(String verifyDoctor) {
        // A null or empty verifier leaves the text already in the view.
        if (!TextUtils.isEmpty(verifyDoctor)) {
            verifyDoctorText.setText(verifyDoctor);
        }
    }

    @Override
    public void showContent() {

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
    public void finishActivityWithAnim() {

    }

    @Override
    public void showNoContent(String noContentNotice) {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before bindListeners has created the presenter. In that
        // case the load is retried after 300 ms, and the delayed call assumes the presenter exists
        // by then.
        if (isVisibleToUser) {
            if(null != presenter){
                presenter.loadDetails();
            }else{
                // presenter is not created yet; try again shortly
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadDetails();
                    }
                },300);
            }
        }
    }
}
