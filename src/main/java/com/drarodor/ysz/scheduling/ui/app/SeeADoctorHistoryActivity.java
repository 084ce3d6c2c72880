/*
 * Shows a refreshable list behind a patient lock check. processDatas creates a PatientLockPI with
 * a LockCheckCallback. On success the callback calls initHistoryPresenter, which builds the
 * history presenter, attaches both lists and starts loading. On the failure code "need_check_lock"
 * it calls checkPatientLock, which gathers a patient id and lock flag and passes them to
 * verifyCode. Until the check succeeds historyPresenter stays null, which is why onRefresh checks
 * for it.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.presenterI.PatientLockPI;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.framework.common.widget.ShareSelectBar;

import ui.refresh.RefreshListener;

import java.lang.ref.WeakReference;

import app.follow.MessageSender;

import app.evrovo.ui.SeeDoctorHistoryPresenter;
import app.evrovo.ui.DoctorHistoryContract;

import pagecontract.view.ActivityFragmentView;

import hospital.cache.PatientCache;

import app.clinic2.LoadCallback;

@Route("scheduling://SeeADoctorHistoryActivity")
public class SeeADoctorHistoryActivity extends BaseActivity implements ActivityFragmentView, RefreshListener {
    /**
     * Shown in place of schedulerList, with noticeText carrying the message.
     */
    private View noContentLayout;
    private DoctorHistoryContract historyPresenter;
    private TextView noticeText;
    private RecyclerView schedulerList;
    private SwipeToLoadLayout refreshLayout;
    /**
     * Its visibility is set only through setFragmentEnabled.
     */
    private RecyclerView adviceRecyclerView;
    /**
     * Declared as MessageSender but assigned a PatientLockPI in processDatas.
     */
    private MessageSender patientPresenter;
    private ShareSelectBar shareView;

    private void checkPatientLock() {
        // A cached patient supplies both id and lock status. With no cached patient, the id comes
        // from the "patientId" intent extra and the lock flag stays empty.
        HospitalizedPatient patient = PatientCache.getInstance().getPatient();
        String patientId = "";
        String lockedFlag = "";
        if (null == patient) {
            patientId = getIntent().getStringExtra("patientId");
            lockedFlag = "";
        } else {
            patientId = patient.getPatientId();
            lockedFlag = patient.getLockedStatus();
        }
        patientPresenter.verifyCode(patientId, lockedFlag);
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }

    public void initHistoryPresenter() {
        historyPresenter = new SeeDoctorHistoryPresenter(this, this);
        // The same instance is also stored in the inherited presenter field.
        presenter = historyPresenter;
        // The main list is attached before loadHistory; the advice list is attached after the load
        // starts.
        historyPresenter.initRecycler(schedulerList);
        historyPresenter.loadHistory();
        historyPresenter.showTitle();
        historyPresenter.setRecyclerView(adviceRecyclerView);
    }

    @Override
    protected void addOnListener() {
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showFragmentText(String text) {
        setShownTitle(text);
    }

    @Override
    public void showFragmentLabel(String label) {
        // Behaves the same as showNoContent, putting the label text into the no-content layout.
        schedulerList.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(label);
    }

    @Override
    protected void findId() {
        noContentLayout = findViewById(R.id.no_content_layout);
        noticeText = findViewById(R.id.notice_text);
        schedulerList = findViewById(R.id.swipe_target);
        adviceRecyclerView = findViewById(R.id.report_advice_recyclerview);
        refreshLayout = findViewById(R.id.swipeToLoadLayout);
    }

    @Override
    public void finishActivityWithAnim() {
        finish();
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_see_a_doctor_history);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        Intent intent = getIntent();
        if (intent != null) {
            // The extra defaults to true, so a missing extra still shows the float window; only an
            // explicit false suppresses it.
            if (intent.getBooleanExtra("showFloatWindow", true)) {
                showFloatWindow();
            }
        }
    }

    @Override
    public void hideFragment() {
        // Each call creates a new ShareSelectBar and hands it to historyPresenter. That presenter
        // exists only after the lock check succeeds.
        shareView = new ShareSelectBar(findViewById(R.id.bottom_share_layout));
        historyPresenter.setListener(shareView);
    }

    @Override
    public void showFragment() {
        schedulerList.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void setFragmentEnabled(boolean enable) {
        adviceRecyclerView.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh before the lock check succeeds does nothing, because historyPresenter
        // is still null.
        if (null != historyPresenter) {
            historyPresenter.refresh();
        }
    }

    @Override
    protected void processDatas() {
        // The callback holds only a weak reference, so a pending lock check does not keep this
        // activity alive.
        patientPresenter = new PatientLockPI(this, this, this, true
                , new LockCheckCallback(this));
        patientPresenter.stopTimer();

    }

    @Override
    public void showContent() {
        schedulerList.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);

    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String msg) {
        schedulerList.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(msg);

    }

    @Override
    public void stopRefresh() {
        refreshLayout.setRefreshing(false);

    }

    /**
     * Static so it holds no implicit reference to the activity; if the activity has been
     * collected, both results are dropped.
     */
    private static class LockCheckCallback implements LoadCallback<String> {
        private WeakReference<SeeADoctorHistoryActivity> activityRef;

        public LockCheckCallback(SeeADoctorHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void loadSucess(String result) {
            SeeADoctorHistoryActivity activity = activityRef.get();
            if (activity != null) {
                activity.initHistoryPresenter();
            }
        }

        @Override
        public void loadFailed(String errorCode) {
            // Only "need_check_lock" triggers checkPatientLock; any other error code, such as a
            // network failure code, is ignored.
            if (TextUtils.equals(errorCode, "need_check_lock")) {
                SeeADoctorHistoryActivity activity = activityRef.get();
                if (activity != null) {
                    activity.checkPatientLock();
                }
            }
        }
    }
}
