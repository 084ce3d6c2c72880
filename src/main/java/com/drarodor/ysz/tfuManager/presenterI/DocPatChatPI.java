/*
 * Presents a doctor's in-progress patient plans together with recent chat sessions. initView
 * builds one request with status PERFORMING and page size 2000, and refresh resets it to page 1
 * and starts both the plan query and the recent-contact fetch. Plan results fill the patients list
 * shown by the chat adapter. Contact results arrive through RecentContactCallback, are cached, and
 * fill recentContacts. Whichever of the two arrives second triggers matching through the
 * recent-contact presenter, because each side matches only when the other list is non-empty.
 * initView must run before any load, because the request arguments and patient list are created
 * there.
 */
package com.drarodor.ysz.tfuManager.presenterI;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ClickThrottle;
import app.util2.ErrorHandler;
import app.util2.LogUtil2;

import tfu.view.DocPatChatCallback;
import tfu.view.RecentContactPI;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.CommonPage;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.neteast.manager.NeteastContactManager;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.adapter.TfumChatAdapter;
import com.drarodor.ysz.tfuManager.bean.PatientSubjectBean;
import com.drarodor.ysz.tfuManager.bean.TfumPatientBean;
import com.drarodor.ysz.tfuManager.constants.PlanStatus;
import com.drarodor.ysz.tfuManager.models.GetPatientListArgs;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.rxjava.rxlife.RxLife;

import app.syralin.api.TfumRepository;
import app.syralin.view.TfumTaskView;

import navigator.PatientNavigator;

import app.chat.session.RecentContactCache;

import app.network4.ApiObserver;

import callbacks.ObjectClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DocPatChatPI extends BasePI<TfumTaskView> implements DocPatChatCallback {
    /**
     * Filled in place by onRecentContactsLoaded, so it stays the same list object that was handed
     * to the recent-contact presenter in the constructor.
     */
    private List<RecentContact> recentContacts;
    private TfumChatAdapter adapter;
    private RecentContactPI recentPI;
    private List<TfumPatientBean> patients;
    private CommonPage responsePage;
    private Context context4;
    private GetPatientListArgs args;
    private CommonPage pageParam;
    private int pageIndex;
    private int pageSize;
    private String status;
    private ClickThrottle throttle;
    /**
     * Set by the first plan response, even one with null data, and read by refreshAdapter before
     * it tells the recent-contact presenter that patients changed.
     */
    private boolean loaded;

    public DocPatChatPI(LifecycleOwner context, Context c4, TfumTaskView view, boolean hasEventBus) {
        super(context, c4, view, hasEventBus);
        context4 = c4;
        recentContacts = new ArrayList<>();
        recentPI = new TfumRecentContactPI(context, c4, this.view, false, recentContacts, patients);
        adapter = new TfumChatAdapter(c4, patients, R.layout.tfum_patient_chat_layout, true);
        adapter.setOnItemClickListener(new PatientClickHandler(this));
    }

    /**
     * Starts two independent requests; their completions can arrive in either order, and both
     * showPatients and onRecentContactsLoaded handle either order.
     */
    private void loadData() {
        loadPatients();
        loadRecentContacts();
    }

    /**
     * Only a non-null page with a non-zero nextPage counts as more to load. For example, a null
     * page gives false, nextPage 0 gives false, and nextPage 3 gives true.
     */
    private boolean hasNextPage(CommonPage responsePage) {
        boolean hasNext = true;
        if (responsePage == null) {
            hasNext = false;
        } else if (responsePage.getNextPage() == 0) {
            hasNext = false;
        }
        return hasNext;
    }

    /**
     * A null list is ignored. An empty list shows the no-content state and leaves earlier rows in
     * place. On page 1 the list is replaced; on later pages results are appended, so 50 rows from
     * page 1 followed by 30 from page 2 leaves 80.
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
            if (recentContacts != null && recentContacts.size() != 0) {
                recentPI.matchRecentContacts();
            }
            refreshAdapter();
        }
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
        if (recentPI != null && loaded) {
            recentPI.notifyPatientsChanged();
        }
    }

    /**
     * Passes the page from the latest response, so the footer state follows the last page fetched
     * rather than the first.
     */
    private void updateLoadMoreState(CommonPage responsePage) {
        // 加载更多按钮逻辑
        if (hasNextPage(responsePage)) {
            view.showError();
        } else {
            view.showEmpty();
        }
    }

    /**
     * pageParam is the same object stored inside args, so changing its current page changes the
     * next request without rebuilding args.
     */
    private void applyPageParam() {
        if (pageParam != null) {
            pageParam.setCurrentPage(pageIndex);
        }
    }

    @Override
    public void initView() {
        // Values set here are read by every later query, and refresh resets only the page number,
        // not these filters.
        pageIndex = 1;
        patients = new ArrayList<>();

        pageSize = 2000;
        pageParam = new CommonPage();
        pageParam.setCurrentPage(pageIndex);
        pageParam.setPageSize(pageSize);

        args = new GetPatientListArgs();
        args.setPageParam(pageParam);
        args.setHosId(CommonBusiConstant.getHosId());
        args.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
        status = PlanStatus.PERFORMING.getStatus();
        args.setStatus(status);
    }

    /**
     * Null or empty results return before the cache is touched, so an earlier good list stays
     * cached and shown.
     */
    @Override
    public void onRecentContactsLoaded(List<RecentContact> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // 设置缓存
        RecentContactCache.getInstance().setRecentContacts(list);
        recentContacts.clear();
        recentContacts.addAll(list);
        if (patients != null && patients.size() != 0) {
            recentPI.matchRecentContacts();
            refreshAdapter();
        }
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context4));
        recyclerView.setAdapter(adapter);
    }

    public void loadRecentContacts() {
        new NeteastContactManager().getRecentContactList(new RecentContactCallback(this));
    }

    @Override
    public void refresh() {
        // The throttle is created on first use. A call it refuses returns without reloading
        // anything.
        if (throttle == null) {
            throttle = new ClickThrottle();
        }

        if (! throttle.allow(100)) {
            return;
        }

        pageIndex = 1;
        applyPageParam();
        loadData();
    }

    public void loadPatients() {
        // The loading dialog is closed in onNext. In onError, closing is left to ErrorHandler.
        view.showMyLoadingDialog();
        TfumRepository.getInstance().queryPatientPlans(args)
                .as(RxLife.as(this))
                .subscribe(new ApiObserver<PatientSubjectBean>() {

                    @Override
                    public void onNext(PatientSubjectBean data) {
                        super.onNext(data);
                        // The view may be gone by the time the response arrives, so each callback
                        // checks it before touching the UI.
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        view.stopRefresh();
                        view.showLoading();
                        loaded = true;
                        if (data == null) {
                            return;
                        }
                        CommonPage page = data.getPage();
                        responsePage = page;
                        // The response page is saved before the rows are shown, so a later
                        // loadMore decides from this page.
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
        view.showMyLoadingDialog();
    }

    @Override
    public void reload() {
        // Skips calls made before initView has built args, or after the view is gone.
        if (args == null || view == null) {
            return;
        }
        refresh();
    }

    /**
     * Example: after a response on page 1 with nextPage 2, pageIndex becomes 2 and the same args
     * fetch page 2. When nextPage is 0, nothing is requested.
     */
    @Override
    public void loadMore() {
        if (hasNextPage(responsePage)) {
            pageIndex ++;
            applyPageParam();
            loadPatients();
        }
    }

    @Override
    public void onEventComming(MsgEvent msgEvent) {
        // Both message types lead to a full refresh from page 1, which is subject to the same
        // throttle as manual refreshes.
        if (130 == msgEvent.getMsgType()) {
            refresh();
        } else if (131 == msgEvent.getMsgType()) {
            refresh();
        }
    }

    @Override
    public void onAction() {
        // The adapter's event-bus registration is released after the base presenter's own
        // handling.
        super.onAction();
        if (adapter != null) {
            adapter.unregisterEventBus();
        }
    }

    @Override
    public void onPatientClick(TfumPatientBean bean) {
        PatientNavigator.navigateToPatientInfo(bean, context4);
    }

    /** 获取最近会话列表监听 */
    static class RecentContactCallback implements NeteastContactManager.GetRecentContactListListener {
        private WeakReference<DocPatChatCallback> viewRef;
        private DocPatChatCallback view;

        public RecentContactCallback(DocPatChatCallback view) {
            viewRef = new WeakReference(view);
            this.view = viewRef.get();
        }

        @Override
        public void onResult(int i, List<RecentContact> list, Throwable throwable) {
            LogUtil2.log("code = " + i + "   recents = " + list + "   e=" + throwable);
            // 返回码为 1000 时重新登录网易云信
            if (i == 1000) {
                new NeteastInitManager().doNeteastLogin();
            }

            view.onRecentContactsLoaded(list);
        }
    }

    /** 患者 item 点击事件 */
    private static class PatientClickHandler implements ObjectClickListener<TfumPatientBean> {
        private WeakReference<DocPatChatCallback> viewRef;
        private DocPatChatCallback view;

        public PatientClickHandler(DocPatChatCallback view) {
            viewRef = new WeakReference(view);
            this.view = viewRef.get();
        }

        /**
         * Forwards a click only when a callback was present when the handler was built.
         */
        @Override
        public void onItemClick(TfumPatientBean bean) {
            if (view != null) {
                view.onPatientClick(bean);
            }
        }
    }
}
