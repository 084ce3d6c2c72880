/*
 * Presents a paged, filterable list of a doctor's patient plans, whose status comes from the
 * launching intent and defaults to FINISHED. A filter is either a search string or a set of doctor
 * tags chosen in a flow layout. A search string is treated as a patient id when numeric and as a
 * patient name otherwise. The two filters exclude each other, since choosing one clears the other
 * inside the shared request arguments. loadTags fills labels and tagNames in the same order, so a
 * tapped tag position indexes labels directly. Each page of results is merged into patients and
 * matched again against recent contacts read from the shared cache. initView must run before
 * setupTagLayout and any query.
 */
package com.drarodor.ysz.tfuManager.presenterI;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.BigDecimalUtils;
import app.util2.ErrorHandler;
import app.util2.StringUtils;

import tfu.view.FinishedListCallback;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.CommonPage;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.adapter.TfumPatientAdapter;
import com.drarodor.ysz.tfuManager.bean.LabelBean;
import com.drarodor.ysz.tfuManager.bean.PatientSubjectBean;
import com.drarodor.ysz.tfuManager.bean.TfumPatientBean;
import com.drarodor.ysz.tfuManager.constants.PlanStatus;
import com.drarodor.ysz.tfuManager.models.GetPatientListArgs;
import com.drarodor.ysz.tfuManager.models.GetTfumTagArgs;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.rxjava.rxlife.RxLife;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import label.LabelTagAdapter;

import app.syralin.api.TfumRepository;
import app.syralin.view.TfumVitalView;

import app.router.RouterNavigator;

import app.chat.session.RecentContactCache;

import app.network4.ApiObserver;

import callbacks.ObjectClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FinishedListPI extends BasePI<TfumVitalView> implements FinishedListCallback {
    private LabelTagAdapter tagAdapter;
    private TfumPatientAdapter adapter;
    private List<RecentContact> recentContacts;
    private List<TfumPatientBean> patients;
    private CommonPage responsePage;
    private Context context5;
    /**
     * Starts at 1 so that the page parameter built in initView asks for the first page.
     */
    private int pageIndex = 1;
    /**
     * Shared with the tag adapter created in setupTagLayout; it is refilled in place so the
     * adapter sees new names after refreshTags.
     */
    private List<String> tagNames;
    /**
     * Holds positions in labels, not label ids. The tag adapter receives this same list, so
     * toggling entries here changes what it shows as selected.
     */
    private List<Integer> selectedTags;
    private List<LabelBean> labels;
    private TfumRecentContactPI recentPI;
    private String status;

    private GetPatientListArgs args;
    private CommonPage pageParam;
    private int pageSize;

    public FinishedListPI(LifecycleOwner context, Context c5, TfumVitalView view, boolean hasEventBus) {
        super(context, view, c5);
        context5 = c5;
        adapter = new TfumPatientAdapter(c5, patients, R.layout.tfum_patient_item_layout, false);
        adapter.setOnItemClickListener(new PatientClickHandler(this));
        recentPI = new TfumRecentContactPI(context, c5, this.view, false, recentContacts, patients);
    }

    /**
     * Needs tagAdapter, which exists only after setupTagLayout has run.
     */
    private void clearSelectedTags() {
        selectedTags.clear();
        tagAdapter.refreshTags();
    }

    /** 刷新最近会话列表 */
    private void refreshRecentContacts() {
        recentContacts.clear();
        recentContacts.addAll(RecentContactCache.getInstance().getRecentContacts());
        recentPI.matchRecentContacts();
    }

    /**
     * Preserves input order, which keeps tag positions in tagNames aligned with indexes in labels.
     * A null or empty input yields an empty list.
     */
    private List<String> extractLabelNames(List<LabelBean> labels) {
        List<String> labelNames = new ArrayList<>();
        if (labels == null || labels.size() == 0) {
            return labelNames;
        }
        for (LabelBean lb : labels) {
            labelNames.add(lb.getLabelName());
        }
        return labelNames;
    }

    private boolean hasNextPage(CommonPage responsePage) {
        boolean hasNext = true;
        if (responsePage == null) {
            hasNext = false;
        } else if (responsePage.getNextPage() == 0) {
            hasNext = false;
        }
        return hasNext;
    }

    // 标签选择与取消
    private boolean onTagClick(View view, int position, FlowLayout parent) {
        // Tapping a selected position removes it; tapping any other position adds it. Example:
        // with [0, 2] selected, tapping 2 leaves [0], and tapping 1 gives [0, 1]. Each position is
        // then mapped to labels.get(position).getId().
        boolean unSelected = true;
        Iterator<Integer> itr = selectedTags.iterator();
        while (itr.hasNext()) {
            int integer = itr.next();
            if (position == integer) {
                itr.remove();
                unSelected = false;
                break;
            }
        }

        if (unSelected) {
            selectedTags.add(position);
        }

        // A tag filter replaces any search text filter, so the id and name set by search are
        // cleared here.
        args.setPatientId("");
        args.setPatientName("");
        this.view.clearVitals();
        // When the last tag is deselected, the label filter is emptied but no new query starts.
        // The list loads again only on the next search, refresh or tag selection.
        if (selectedTags == null || selectedTags.size() == 0) {
            args.setLabelIds(new ArrayList<>());
        } else {
            List<String> ids = new ArrayList<>();
            for (int id : selectedTags) {
                String labelId = labels.get(id).getId();
                ids.add(labelId);
            }
            args.setLabelIds(ids);

            pageIndex = 1;
            applyPageParam();
            loadPatients();
        }
        tagAdapter.refreshTags();
        return true;
    }


    /**
     * A null list is ignored. An empty list shows the no-content state and keeps earlier rows.
     * Page 1 replaces the rows and later pages append, so 50 rows plus a second page of 20 gives
     * 70.
     */
    private void showPatients(List<TfumPatientBean> results) {
        if (results == null) {
            return;
        }
        if (results.size() == 0) {
            view.showNoContent("暂无数据");
        } else {
            view.showContent();
            if (pageIndex == 1) {
                patients.clear();
            }
            patients.addAll(results);
            refreshRecentContacts();
            adapter.notifyDataSetChanged();
        }
    }

    private void updateLoadMoreState(CommonPage responsePage) {
        // 加载更多按钮逻辑
        if (hasNextPage(responsePage)) {
            view.showError();
        } else {
            view.showEmpty();
        }
    }

    /**
     * An empty or null tag list disables pull-to-refresh and leaves the previous tag names as they
     * were.
     */
    private void showTags(List<String> labelNames) {
        if (labelNames == null || labelNames.size() == 0) {
            view.setRefreshEnabled(false);
            return;
        }

        tagNames.clear();
        tagNames.addAll(labelNames);
        tagAdapter.refreshTags();
        view.setRefreshEnabled(true);
    }

    private void applyPageParam() {
        if (pageParam != null) {
            pageParam.setCurrentPage(pageIndex);
        }
    }
    @Override
    public void initView() {
        recentContacts = new ArrayList<>();
        // A blank or absent intent extra falls back to the FINISHED status, and that status stays
        // fixed for every query from this presenter.
        status = view.getIntent().getStringExtra("status");
        if (StringUtils.isEmpty(status)) {
            status = PlanStatus.FINISHED.getStatus();
        }
        patients = new ArrayList<>();
        // Fifty rows per request, so lists longer than that need loadMore to be complete.
        pageSize = 50;
        pageParam = new CommonPage();
        pageParam.setCurrentPage(pageIndex);
        pageParam.setPageSize(pageSize);

        labels = new ArrayList<>();
        tagNames = new ArrayList<>();
        selectedTags = new ArrayList<>();

        args = new GetPatientListArgs();
        args.setPageParam(pageParam);
        args.setHosId(CommonBusiConstant.getHosId());
        args.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setStatus(status);
    }

    @Override
    public void search(String patientNo) {
        pageIndex = 1;
        applyPageParam();
        clearSelectedTags();
        args.setLabelIds(new ArrayList<>());
        if (StringUtils.isEmpty(patientNo)) {
            args.setPatientId("");
            args.setPatientName("");
        } else if (BigDecimalUtils.isNumeric(patientNo)) {
            args.setPatientId(patientNo);
            args.setPatientName("");
        } else {
            args.setPatientName(patientNo);
            args.setPatientId("");
        }

        loadPatients();
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context5));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        pageIndex = 1;
        applyPageParam();
        loadPatients();
    }

    @Override
    public void reload() {
        if (args == null || view == null) {
            return;
        }

        // Unlike refresh, this queries only when no rows are held yet, so returning to a filled
        // list keeps its rows and scroll state.
        if (patients == null || patients.size() == 0) {
            loadPatients();
        }
    }

    @Override
    public void loadMore() {
        // Example: after a response with nextPage 2, pageIndex moves from 1 to 2 and the current
        // filters fetch the next 50. A null page or a nextPage of 0 stops further loading.
        if (hasNextPage(responsePage)) {
            pageIndex ++;
            applyPageParam();
            loadPatients();
        }
    }

    @Override
    public void onEventComming(MsgEvent msgEvent) {
    }

    @Override
    public void setupTagLayout(TagFlowLayout tfl) {
        tagAdapter = new LabelTagAdapter(tagNames, selectedTags, context5);
        tfl.setAdapter(tagAdapter);
        tfl.setOnTagClickListener((v, position, parent) -> onTagClick(v, position, parent));
    }

    public void loadPatients() {
        view.showMyLoadingDialog();
        TfumRepository.getInstance().queryPatientPlans(args)
                .as(RxLife.as(this))
                .subscribe(new ApiObserver<PatientSubjectBean>() {

                    @Override
                    public void onNext(PatientSubjectBean data) {
                        super.onNext(data);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        view.stopRefresh();
                        view.showLoading();
                        if (data == null) {
                            return;
                        }
                        // The response page is saved before rows are shown, so loadMore uses the
                        // latest page's nextPage.
                        CommonPage page = data.getPage();
                        responsePage = page;
                        updateLoadMoreState(responsePage);
                        showPatients(data.getResults());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view == null) {
                            return;
                        }
                        ErrorHandler.handleLoadError(view, e);
                        view.showLoading();
                    }
                });
    }

    @Override
    public void onAction() {
        super.onAction();
    }

    /** 监听 患者item点击事件 */
    @Override
    public void onPatientClick(TfumPatientBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("planId", bean.getId());
        bundle.putSerializable("RecentContact", bean.getRecentContact());
        RouterNavigator.navigateWithBundle("tfuManager://TfumPatientDetailsActivity", context5, bundle);
    }

    /**
     * Uses its own GetTfumTagArgs, which is separate from the patient query args field, so
     * fetching tags never changes the current patient filters.
     */
    @Override
    public void loadTags() {
        if (view == null) {
            return;
        }
        GetTfumTagArgs args = new GetTfumTagArgs();
        args.setHosId(CommonBusiConstant.getHosId());
        args.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
        view.showMyLoadingDialog();
        TfumRepository.getInstance().queryDocTags(args).as(RxLife.as(this)).subscribe(new ApiObserver<List<LabelBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                view.setRefreshEnabled(false);
            }

            @Override
            public void onNext(List<LabelBean> results) {
                super.onNext(results);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                // Non-null results always replace labels, even when empty. In that case showTags
                // leaves tagNames unchanged but disables refresh.
                if (results != null) {
                    labels.clear();
                    labels.addAll(results);
                    List<String> labelNames = extractLabelNames(results);
                    showTags(labelNames);
                } else {
                    view.setRefreshEnabled(false);
                }

            }
        });
    }

    /** 患者 item 点击事件 */
    private static class PatientClickHandler implements ObjectClickListener<TfumPatientBean> {
        private WeakReference<FinishedListCallback> viewRef;
        private FinishedListCallback view;

        public PatientClickHandler(FinishedListCallback view) {
            viewRef = new WeakReference(view);
            this.view = viewRef.get();
        }

        @Override
        public void onItemClick(TfumPatientBean bean) {
            if (view != null) {
                view.onPatientClick(bean);
            }
        }
    }
}
