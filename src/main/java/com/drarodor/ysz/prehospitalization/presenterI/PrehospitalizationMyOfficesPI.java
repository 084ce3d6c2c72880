/*
 * Loads the pre-hospitalization list for one department page, whose scope comes from a
 * DeptGroupBean in the view's arguments: either a single group code, or the whole department when
 * the entry is the "all" item. Bed type, status and date range are kept in fields, and their
 * setters call refresh(true), which always runs loadData; refresh(false) loads only when dataList
 * is empty. loadData disposes the previous request before subscribing and stores the new
 * Disposable through doOnSubscribe, so onAction or the next load can cancel it. initView must run
 * before setupList and loadData so that the scope and dataList are set.
 */
package com.drarodor.ysz.prehospitalization.presenterI;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.drarodor.ysz.prehospitalization.bean.DeptGroupBean;
import com.drarodor.ysz.prehospitalization.bean.PreHosListInfoBean;
import com.drarodor.ysz.prehospitalization.models.QueryListDataArgs;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import repository.PreHosRepository;

import views.PrehospitalizationMyOfficesView;

import app.network4.ApiObserver;

public class PrehospitalizationMyOfficesPI extends BasePI<PrehospitalizationMyOfficesView> {

    List<PreHosListInfoBean> dataList;
    private Observable subscription;
    /**
     * Disposable of the request in flight, set when its subscription starts; only onAction resets
     * it to null.
     */
    private Disposable disposable;
    private PreHosListAdapter adapter;
    private String startDate;
    private String endDate;
    private String bedType;
    private String status;
    /**
     * Stays null without arguments and is emptied for the "all" entry, in which case no group
     * filter is sent.
     */
    private String groupCode;
    /**
     * When true, the department code from CommonBusiConstant is sent instead of a group code.
     */
    private boolean useDeptCode;

    public PrehospitalizationMyOfficesPI(LifecycleOwner lifecycleOwner, Context context, PrehospitalizationMyOfficesView
            view, boolean useEventbus) {
        super(lifecycleOwner, context, view, useEventbus);
    }

    private void loadData() {
        if (view == null) return;
        ((PrehospitalizationMyOfficesView) view).showMyLoadingDialog();
        QueryListDataArgs args = new QueryListDataArgs();
        if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(startDate)) {
            // setDateRange keeps both dates set or both empty, so the range goes out as a pair or
            // not at all.
            args.setEndTime(endDate);
            args.setStartTime(startDate);
        }
        if (!StringUtils.isEmpty(bedType)) args.setBedType(bedType);
        if (!StringUtils.isEmpty(status)) args.setStatus(status);
        // Without arguments, both groupCode and deptCode are left unset, so the query has no scope
        // filter.
        if (!StringUtils.isEmpty(groupCode)) args.setGroupCode(groupCode);
        if (useDeptCode) args.setDeptCode(CommonBusiConstant.getInstance().getDeptCode());
        // A newer filter's request replaces the one still running, so an older answer can't overwrite it.
        if (disposable != null) disposable.dispose();
        subscription = PreHosRepository.getInstance().queryListData(args);
        // doOnSubscribe records the Disposable as the subscription starts, which is what lets the
        // dispose call above cancel this request on the next load.
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                disposable = d;
            }
        }).subscribe(new ApiObserver<List<PreHosListInfoBean>>() {
            @Override
            public void onError(final Throwable e) {
                super.onError(e);
                // There is no sequence check here; stale answers are kept out by disposing the
                // older request instead.
                if (view == null) return;
                ErrorHandler.handleLoadError(view, e);
            }

            @Override
            public void onNext(@NonNull final List<PreHosListInfoBean> data) {
                super.onNext(data);
                if (view == null) return;
                ((PrehospitalizationMyOfficesView) view).cancelMyLoadingDialog();
                ((PrehospitalizationMyOfficesView) view).stopRefresh();
                if (adapter != null) {
                    adapter.setDataAndState(view, data, true);
                }
            }
        });
    }

    public void refresh(final boolean hasDateChange) {
        // For example, refresh(false) loads when dataList is empty and does nothing when it holds
        // three items; this presenter never adds to dataList itself.
        if (hasDateChange) {
            loadData();
        } else {
            if (dataList == null || dataList.size() <= 0) {
                loadData();
            }
        }
    }

    @Override
    public void initView() {
        useDeptCode = false;
        dataList = new ArrayList<>();
        // getArguments supplies the scope chosen for this page; a missing bundle or bean leaves
        // the query with no group or department filter.
        Bundle arguments = view.getArguments();
        if (arguments != null) {
            DeptGroupBean deptGroupBean = (DeptGroupBean) arguments.getSerializable("DeptGroupBean");
            if (deptGroupBean != null) {
                groupCode = deptGroupBean.getGroupCode();
                // the "all" entry queries the whole department instead of a single group
                if (TextUtils.equals(deptGroupBean.getGroupCode(), "-1") && TextUtils.equals(deptGroupBean.getGroupName(), "全部")) {
                    // Both the "-1" code and the name must match; a "-1" code under any other name
                    // is sent as groupCode "-1".
                    useDeptCode = true;
                    groupCode = "";
                }
            }
        }
    }

    public void setupList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PreHosListAdapter(context, dataList, R.layout.item_prehos_preson_info);
        recyclerView.setAdapter(adapter);
        // A remark tap opens the routed remark dialog with the text under the "remark" key.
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

    public void setBedType(String bedType) {
        this.bedType = bedType;
        refresh(true);
    }

    public void setDateRange(String startDate, String endDate) {
        if (StringUtils.isEmpty(startDate) || StringUtils.isEmpty(endDate)) {
            this.startDate = "";
            this.endDate = "";
        } else {
            this.startDate = startDate;
            this.endDate = endDate;
        }
        refresh(true);
    }

    @Override
    public void onAction() {
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        if (disposable != null) {
            // Disposing stops the pending request's callbacks from reaching the view after this
            // point.
            disposable.dispose();
            disposable = null;
        }
        super.onAction();
    }

    public void setStatus(String status) {
        this.status = status;
        refresh(true);
    }

    /**
     * Event-bus messages are ignored.
     */
    @Override
    public void onEventComming(final MsgEvent event) {
    }
}
