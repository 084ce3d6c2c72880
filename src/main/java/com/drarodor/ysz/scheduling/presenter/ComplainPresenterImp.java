/*
 * Loads a patient's complaint list for one visit and shows it in a RecyclerView. initView reads
 * visitNo and visitType from the view's arguments, builds the adapter and takes the patient from
 * PatientCache. onLifecycleCreate then calls loadComplains, which uses that state and sends no
 * request when no patient is cached. A successful response goes to the adapter through
 * setDataAndState, and a failure goes to ErrorHandler. setupRecyclerView attaches the same
 * adapter, so it relies on initView having run.
 */
package com.drarodor.ysz.scheduling.presenter;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ErrorHandler;
import app.util2.LogUtil2;

import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.scheduling.adapter.ComplainAdapter;
import com.drarodor.ysz.scheduling.models.ComplainBean;
import com.drarodor.ysz.scheduling.models.GetComplainArgs;

import hospital.cache.PatientCache;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.evrovo.ui.RecyclerHostView;

import pagecontract.view.ArgumentsView;

import scheduling.api.SchedulingRepository;

import app.network4.ApiObserver;

public class ComplainPresenterImp extends BasePI<ArgumentsView> implements RecyclerHostView {

    private List<ComplainBean> complains;
    private ComplainAdapter adapter;
    private String visitNo;
    private String visitType;

    /**
     * Observable from the latest loadComplains call, kept so onAction can clear it.
     */
    private Observable subscription;
    private Observable extraSubscription;

    private HospitalizedPatient patient;

    public ComplainPresenterImp(LifecycleOwner lifecycleOwner, ArgumentsView gridHostView, Context context) {
        super(lifecycleOwner, gridHostView, context);
    }

    /**
     * Hands the received list to the adapter with a true state flag. The complains field itself is
     * not refilled. Nothing happens once the view is detached.
     */
    private void showComplains(List<ComplainBean> complains) {
        if (view != null) {
            adapter.setDataAndState(view, complains, true);
        }
    }

    private void cancelLoadingDialog() {
        if (view != null) {
            view.cancelMyLoadingDialog();
        }
    }

    @Override
    public void initView() {
        // visitNo and visitType stay null when the view has no arguments, and are then sent as
        // null in the request.
        Bundle bundle = view.getArguments();
        if (bundle != null) {
            visitNo = bundle.getString("visitNo");
            visitType = bundle.getString("visitType");

        }
        complains = new ArrayList<>();
        adapter = new ComplainAdapter(context, complains, R.layout.complain_item_layout);
        // The patient is read once at setup. If none is cached, every later loadComplains call
        // returns without a request.
        patient = PatientCache.getInstance().getPatient();
        LogUtil2.log("initPIData=======================000000");
    }

    @Override
    public void onLifecycleCreate() {
        super.onLifecycleCreate();
        loadComplains();
    }

    @Override
    public void loadComplains() {
        if (patient == null) {
            return;
        }
        GetComplainArgs getComplainArgs = new GetComplainArgs();
        getComplainArgs.setPatientId(patient.getPatientId());
        getComplainArgs.setVisitNo(visitNo);
        getComplainArgs.setVisitType(visitType);
        // Only onNext cancels the loading dialog. The error branch passes the view and the error
        // to ErrorHandler instead.
        showLoadingDialog();
        subscription = SchedulingRepository.getInstance().getComplains(getComplainArgs);
        subscription.subscribe(new ApiObserver<List<ComplainBean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Each callback checks view again because the response can arrive after the view
                // is gone.
                if (view == null) {
                    return;
                }
                ErrorHandler.handleLoadError(view, throwable);
            }

            @Override
            public void onNext(List<ComplainBean> complains) {
                super.onNext(complains);
                if (view == null) {
                    return;
                }
                cancelLoadingDialog();
                showComplains(complains);
                // Ends the view's refresh indicator after the list is shown.
                view.stopRefresh();
            }

        });
    }

    protected void showLoadingDialog() {
        if (view != null) {
            view.showMyLoadingDialog();
        }
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        // Attaches the adapter built in initView, so initView must already have run or a null
        // adapter is set.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onEventComming(MsgEvent event) {

    }


    /**
     * Clears both stored observables so that later calls see them as null.
     */
    @Override
    public void onAction() {
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        if (extraSubscription != null) {
            extraSubscription.unsubscribeOn(Schedulers.io());
            extraSubscription = null;
        }
    }
}
