package com.drarodor.ysz.tfuManager.presenterI;

import app.chat.session.RecentContactCache;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.router.RouterNavigator;
import app.syralin.api.TfumRepository;
import app.syralin.view.TfumVisitHistoryView;
import app.util2.ClickThrottle;
import app.util2.ErrorHandler;
import app.util2.LogUtil2;

import callbacks.ObjectClickListener;

import contract.PatientListContract;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.CommonPage;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.neteast.manager.NeteastContactManager;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.adapter.TfumPatientAdapter;
import com.drarodor.ysz.tfuManager.bean.PatientSubjectBean;
import com.drarodor.ysz.tfuManager.bean.TfumPatientBean;
import com.drarodor.ysz.tfuManager.models.GetPatientListArgs;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.rxjava.rxlife.RxLife;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.network4.ApiObserver;

/**
 * Presenter for the paged follow-up patient list, requested 200 rows per page. Recent chat
 * contacts are merged into the patient rows.
 */
public class PatientListPI extends BasePI<TfumVisitHistoryView> implements PatientListContract {
    private int currentPage;
    private String status;
    private List<TfumPatientBean> patients;
    private GetPatientListArgs listArgs;
    private Context mContext;
    private TfumPatientAdapter adapter;
    private CommonPage lastPage;
    private int pageSize;
    private List<RecentContact> recentContacts;
    private TfumRecentContactPI recentContactPI;
    private CommonPage pageRequest;
    private ClickThrottle refreshThrottle;

    public PatientListPI(LifecycleOwner owner, Context context, TfumVisitHistoryView tfumVisitHistoryView, boolean isRegister) {
        super(owner, context, tfumVisitHistoryView, isRegister);
        this.mContext = context;
        recentContacts = new ArrayList<>();
        recentContactPI = new TfumRecentContactPI(owner, context, view, false, recentContacts, patients);
        adapter = new TfumPatientAdapter(context, patients, R.layout.tfum_patient_item_layout, true);
        adapter.setOnItemClickListener(new PatientItemClickListener(this));
    }

    /**
     * Forwards a row click to the presenter, which opens that patient's details.
     */
    private static class PatientItemClickListener implements ObjectClickListener<TfumPatientBean> {
        private WeakReference<PatientListContract> presenterRef;
        private PatientListContract presenter;

        public PatientItemClickListener(PatientListContract presenter) {
            this.presenterRef = new WeakReference<>(presenter);
            this.presenter = this.presenterRef.get();
        }

        @Override
        public void onItemClick(TfumPatientBean patientBean) {
            PatientListContract presenter = this.presenter;
            if (presenter != null) {
                presenter.openPatientDetails(patientBean);
            }
        }
    }

    /**
     * Reloads the patient list and the recent contacts.
     */
    private void reload() {
        loadPatientList();
        loadRecentContacts();
    }

    /**
     * A nextPage of 0 means the current page is the last one. A null page also counts as having no
     * next page.
     */
    private boolean hasNextPage(CommonPage commonPage) {
        if (commonPage == null) {
            return false;
        } else {
            return commonPage.getNextPage() != 0;
        }
    }

    /**
     * A null result changes nothing, and an empty one shows "暂无数据". Page 1 replaces the held rows,
     * while later pages append to them. Contacts are reapplied to the rows before the adapter is
     * notified.
     */
    private void showPatients(List<TfumPatientBean> patients) {
        List<TfumPatientBean> result = patients;
        if (result != null) {
            if (result.size() == 0) {
                view.showNoContent("暂无数据");
            } else {
                view.showContent();
                if (this.currentPage == 1) {
                    this.patients.clear();
                }

                this.patients.addAll(result);
                if (this.recentContacts != null && this.recentContacts.size() != 0) {
                    this.recentContactPI.matchRecentContacts();
                }

                this.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Calls showError when another page exists and showEmpty when it does not.
     */
    private void updatePagingState(CommonPage commonPage) {
        if (this.hasNextPage(commonPage)) {
            this.view.showError();
        } else {
            this.view.showEmpty();
        }
    }

    /**
     * pageRequest is the same object held inside listArgs. Setting its page therefore changes
     * which page the next query asks for.
     */
    private void syncCurrentPage() {
        if (this.pageRequest != null) {
            this.pageRequest.setCurrentPage(this.currentPage);
        }
    }

    @Override
    public void initView() {
        // Defaults are page 1, status "0" and page size 200. The args object shares pageRequest so
        // that paging can update it in place.
        this.currentPage = 1;
        this.status = "0";
        this.patients = new ArrayList();
        this.pageSize = 200;
        this.pageRequest = new CommonPage();
        this.pageRequest.setCurrentPage(this.currentPage);
        this.pageRequest.setPageSize(this.pageSize);
        this.listArgs = new GetPatientListArgs();
        this.listArgs.setPageParam(this.pageRequest);
        this.listArgs.setHosId(CommonBusiConstant.getHosId());
        this.listArgs.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
        Bundle bundle = this.view.getArguments();
        String packageId;
        // With arguments present, a missing packageId becomes "0". Without arguments, it is an
        // empty string.
        if (bundle != null) {
            this.status = bundle.getString("status", "0");
            packageId = bundle.getString("packageId", "0");
        } else {
            packageId = "";
            LogUtil2.logInfo("bundle null");
        }

        this.listArgs.setStatus(this.status);
        this.listArgs.setPackageId(packageId);
    }

    @Override
    public void updateRecentContacts(List<RecentContact> recentContactList) {
        // A null or empty list is ignored and the previous contacts are kept. Rows are re-linked
        // only when patients are already loaded.
        if (recentContactList != null && recentContactList.size() != 0) {
            RecentContactCache.getInstance().setRecentContacts(recentContactList);
            this.recentContacts.clear();
            this.recentContacts.addAll(recentContactList);
            if (this.patients != null && this.patients.size() != 0) {
                this.recentContactPI.matchRecentContacts();
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        recyclerView.setAdapter(this.adapter);
    }

    public void loadRecentContacts() {
        (new NeteastContactManager()).getRecentContactList(new RecentContactCallback(this));
    }

    /**
     * The response page is stored as lastPage, which decides whether loadNextPage does anything.
     */
    public void loadPatientList() {
        this.view.showMyLoadingDialog();
        TfumRepository.getInstance().queryPatientPlans(this.listArgs).as(RxLife.as(this)).subscribe(new ApiObserver<PatientSubjectBean>() {

            @Override
            public void onNext(PatientSubjectBean patientSubjectBean) {
                super.onNext(patientSubjectBean);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    view.stopRefresh();
                    view.showLoading();
                    if (patientSubjectBean != null) {
                        CommonPage pageResponse = patientSubjectBean.getPage();
                        lastPage = pageResponse;
                        updatePagingState(lastPage);
                        showPatients(patientSubjectBean.getResults());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    ErrorHandler.handleLoadError(view, e);
                    view.showLoading();
                }
            }
        });
        this.view.showMyLoadingDialog();
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        if (this.refreshThrottle == null) {
            this.refreshThrottle = new ClickThrottle();
        }

        // When ClickThrottle.allow(100) refuses, the refresh does nothing. This keeps rapid repeat
        // triggers from stacking reloads.
        if (this.refreshThrottle.allow(100)) {
            // Resetting to page 1 makes showPatients replace the rows instead of appending to
            // them.
            this.currentPage = 1;
            this.syncCurrentPage();
            this.reload();
        }
    }

    /**
     * Refreshes only while no patients have been loaded yet.
     */
    @Override
    public void loadIfEmpty() {
        // Before initView, listArgs is null and nothing loads. After it, a refresh happens only
        // while no patients are held.
        if (this.listArgs != null && this.view != null) {
            if (this.patients == null || this.patients.size() == 0) {
                this.refresh();
            }
        }
    }

    /**
     * Loads the next page when the last response reported one.
     */
    @Override
    public void loadNextPage() {
        if (this.hasNextPage(this.lastPage)) {
            // The page number advances before the query is sent, so the request asks for the
            // following page.
            ++this.currentPage;
            this.syncCurrentPage();
            this.loadPatientList();
        }
    }

    @Override
    public void onEventComming(MsgEvent msgEvent) {
        // Events 130 and 131 both lead to a full refresh from page 1.
        if (130 == msgEvent.getMsgType()) {
            this.refresh();
        } else if (131 == msgEvent.getMsgType()) {
            this.refresh();
        }
    }

    @Override
    public void onAction() {
        super.onAction();
        if (this.adapter != null) {
            this.adapter.unregister();
        }
    }

    @Override
    public void openPatientDetails(TfumPatientBean patientBean) {
        Bundle bundle = new Bundle();
        bundle.putString("planId", patientBean.getId());
        bundle.putSerializable("RecentContact", patientBean.getRecentContact());
        RouterNavigator.navigateWithBundle("tfuManager://TfumPatientDetailsActivity", this.mContext, bundle);
    }

    static class RecentContactCallback implements NeteastContactManager.GetRecentContactListListener {
        private WeakReference<PatientListContract> presenterRef;
        private PatientListContract presenter;

        public RecentContactCallback(PatientListContract presenter) {
            this.presenterRef = new WeakReference<>(presenter);
            this.presenter = this.presenterRef.get();
        }

        @Override
        public void onResult(int result, List<RecentContact> recentContactList, Throwable e) {
            // A result code of 1000 starts a new chat login. The list is still passed on either
            // way.
            LogUtil2.logDebug("code = " + result + "   recents = " + recentContactList + "   e=" + e);
            // 1000: log in to the chat service again
            if (result == 1000) {
                (new NeteastInitManager()).doNeteastLogin();
            }

            this.presenter.updateRecentContacts(recentContactList);
        }
    }
}
