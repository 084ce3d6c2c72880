/*
 * Loads the pre-hospitalization list for the current user's medical group and shows it in a
 * RecyclerView. Bed type, status and date range are held in fields; each setter stores its value
 * and calls loadData, which builds a QueryListDataArgs with the group code from CommonBusiConstant
 * and subscribes to the repository observable. A request counter lets only the latest response
 * touch the view, so quick filter changes cannot show an older result. initView must run before
 * setupList because the adapter is built around dataList.
 */
package com.drarodor.ysz.prehospitalization.presenterI;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ErrorHandler;
import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.prehospitalization.R;
import com.drarodor.ysz.prehospitalization.adapter.PreHosListAdapter;
import com.drarodor.ysz.prehospitalization.bean.PreHosListInfoBean;
import com.drarodor.ysz.prehospitalization.models.QueryListDataArgs;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import repository.PreHosRepository;

import presenter.PrehospitalizationMyGroupPresenter;

import views.PrehospitalizationMyGroupView;

import app.network4.ApiObserver;

public class PrehospitalizationMyGroupPI extends BasePI<PrehospitalizationMyGroupView> implements
        PrehospitalizationMyGroupPresenter {

    List<PreHosListInfoBean> dataList;
    private Observable subscription;
    private PreHosListAdapter adapter;
    private String startDate;
    private String endDate;
    private String bedType;
    private String status;
    /**
     * Incremented by each loadData. If requests 1 and 2 are both pending, request 1's answer
     * arrives while requestSeq is 2 and is dropped, which leaves the loading dialog for request 2
     * to close.
     */
    private int requestSeq;

    public PrehospitalizationMyGroupPI(LifecycleOwner lifecycleOwner, Context context, PrehospitalizationMyGroupView
            view, boolean useEventbus) {
        super(lifecycleOwner, context, view, useEventbus);
    }

    @Override
    public void onEventComming(final MsgEvent event) {
    }

    @Override
    public void initView() {
        dataList = new ArrayList<>();
    }

    @Override
    public void setupList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PreHosListAdapter(context, dataList, R.layout.item_prehos_preson_info);
        recyclerView.setAdapter(adapter);
        // A remark tap opens the routed remark dialog and passes the text under the "remark" key.
        adapter.setOnRemarkClickListener(new PreHosListAdapter.OnRemarkClickListener() {
            @Override
            public void onRemarkClick(String remark) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("remark", remark);

                BaseDialogFragment showDialog = (BaseDialogFragment) RouterNavigator
                        .createFragmentFromRouteWithBundle("common://CommonRemarkDialogFragment", bundle, context);
                showDialog.show(view.getSupportFragmentManager(), "CommonRemarkDialogFragment");
            }
        });
    }

    @Override
    public void setBedType(String bedType) {
        // Every filter setter reloads at once, so changing two filters sends two requests and only
        // the second is shown.
        this.bedType = bedType;
        loadData();
    }

    @Override
    public void loadData() {
        // With no view, nothing is requested and the counter is not advanced.
        if (view == null) return;
        ((PrehospitalizationMyGroupView) view).showMyLoadingDialog();
        QueryListDataArgs args = new QueryListDataArgs();
        if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(startDate)) {
            // setDateRange keeps the two dates both set or both empty, so the range is sent as a
            // pair or left out.
            args.setEndTime(endDate);
            args.setStartTime(startDate);
        }
        // Empty filters stay null in args and are therefore left out of the query.
        if (!StringUtils.isEmpty(bedType)) args.setBedType(bedType);
        if (!StringUtils.isEmpty(status)) args.setStatus(status);
        args.setGroupCode(CommonBusiConstant.getInstance().getGroupCode());
        subscription = PreHosRepository.getInstance().queryListData(args);
        // Only the most recent request may update the view.
        final int seq = ++requestSeq;
        subscription.subscribe(new ApiObserver<List<PreHosListInfoBean>>() {
            @Override
            public void onError(final Throwable e) {
                super.onError(e);
                // The base handler still runs for stale errors, but only the latest request's
                // error is shown.
                if (view == null || seq != requestSeq) return;
                ErrorHandler.handleLoadError(view, e);
            }

            @Override
            public void onNext(@NonNull final List<PreHosListInfoBean> data) {
                super.onNext(data);
                if (view == null || seq != requestSeq) return;
                ((PrehospitalizationMyGroupView) view).cancelMyLoadingDialog();
                ((PrehospitalizationMyGroupView) view).stopRefresh();
                // If setupList has not run yet, the data is dropped, though the dialog and the
                // refresh indicator are still stopped.
                if (adapter != null) {
                    adapter.setDataAndState(view, data, true);
                }
            }
        });
    }

    @Override
    public void setDateRange(String startDate, String endDate) {
        // If either date is empty, both are cleared, so a call with a start date but an empty end
        // date removes the date filter entirely.
        if (StringUtils.isEmpty(startDate) || StringUtils.isEmpty(endDate)) {
            this.startDate = "";
            this.endDate = "";
        } else {
            this.startDate = startDate;
            this.endDate = endDate;
        }
        loadData();
    }

    @Override
    public void onAction() {
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        super.onAction();
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
        loadData();
    }
}
