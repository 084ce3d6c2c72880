/*
 * Presenter for a paged list of visits for the current doctor, filtered by the visit status and
 * optional type found in the fragment arguments. The constructor builds the request arguments and
 * the adapter at once, so the view's arguments must already be set. Each load sends listArgs with
 * the current page number: page 1 replaces the list and later pages append to it. lastPage from
 * the response decides whether loadNextPage advances. Row and action taps open the detail screen
 * with the register id under "id", and bus events trigger a refresh.
 */
package com.drarodor.ysz.ellaDex.presenterI;

import app.router.RouterNavigator;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ErrorHandler;
import app.util2.ToastUtils;

import app.elladex.view.EllaDexFragmentView;

import elladex.EllaDexListPresenter;

import app.permission.PermissionHelper.PermissionCallback;

import hospital.cache.DoctorSessionCache;

import homecare.EllaDexRepository;

import app.network4.ApiObserver;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.CommonPage;
import com.drarodor.ysz.ellaDex.R;
import com.drarodor.ysz.ellaDex.adapter.CloudVisitationAdapter;
import com.drarodor.ysz.ellaDex.bean.EllaDexBean;
import com.drarodor.ysz.ellaDex.bean.EllaDexSubject;
import com.drarodor.ysz.ellaDex.models.GetEllaDexListArgs;
import com.drarodor.ysz.ixtevia.models.VisitStatus;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

public class EllaDexListListPI extends BasePI<EllaDexFragmentView> implements EllaDexListPresenter {
    /**
     * Read from DoctorSessionCache in initData, and read again before each load while it is still
     * empty.
     */
    private String docId; //医生id
    private List<EllaDexBean> visitList;
    private CloudVisitationAdapter visitAdapter;
    /**
     * Built once in initData and reused for every request; later loads only set the doc id and
     * change pageInfo's current page.
     */
    private GetEllaDexListArgs listArgs;
    /**
     * Page object given to listArgs in initData; resetPageNumber writes pageNumber into it.
     */
    private CommonPage pageInfo; // 分页参数
    /**
     * Paging info from the latest successful response, null before the first one; hasNextPage
     * treats null as having no next page.
     */
    private CommonPage  lastPage;
    private int pageSize = 20;
    /**
     * Counts from 1; page 1 clears the list and resets dataLoaded.
     */
    private int pageNumber = 1;
    public int visitStatus = VisitStatus.TODOVISIT.getStatus();
    /**
     * -1 means no type filter, so setType is left unset.
     */
    public int visitType = -1;
    /**
     * Set only after a successful response, so that loadFirstPageIfNeeded skips repeat loads.
     */
    protected boolean dataLoaded = false;

    public EllaDexListListPI(LifecycleOwner owner, Context context, EllaDexFragmentView view, boolean eventObserverEnable) {
        super(owner, context, view, eventObserverEnable);
        // initData reads view.getArguments, so the view must already carry its arguments.
        initData();
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(visitAdapter);
    }

    private void dialPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        int permissionCheck = ContextCompat.checkSelfPermission(
                context, Manifest.permission.CALL_PHONE);
        // 0 is PackageManager.PERMISSION_GRANTED; otherwise the call is placed only after the
        // runtime grant.
        if (permissionCheck != 0) {
            view.requestRunPermission(new String[]{Manifest.permission.CALL_PHONE}, new PermissionCallback() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    view.startActivity(intent);
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {
                    ToastUtils.showShortToast("当前操作需要拨打电话权限，请前往设置");
                }
            });
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            view.startActivity(intent);
        }
    }

    private int readVisitStatus() {
        int visitStatus = VisitStatus.TODOVISIT.getStatus();
        Bundle bundle = view.getArguments();
        if (bundle != null) {
            visitStatus = bundle.getInt("VisitStatus", VisitStatus.TODOVISIT.getStatus());
        }
        return visitStatus;
    }

    /**
     * Falls back to -1, meaning no type filter.
     */
    private int readVisitType() {
        int visitType = -1;
        Bundle bundle = view.getArguments();
        if (bundle != null) {
            visitType = bundle.getInt("VisitType", -1);
        }
        return visitType;
    }

    private void openVisitDetail(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // The id goes under "id", the same key the detail presenter reads from its intent.
        RouterNavigator.navigateWithBundleReversed("ellaDex://CloudVisitationDetailActivity", bundle, context);
    }

    private boolean hasNextPage(CommonPage page) {
        // Both a null page and a next page of 0 count as having no next page.
        if (page == null) {
            return false;
        }
        return page.getNextPage() != 0;
    }

    private void initData() {
        visitList = new ArrayList<>();
        visitStatus = readVisitStatus();
        visitType = readVisitType();
        listArgs = new GetEllaDexListArgs();
        listArgs.setStartDate("");
        listArgs.setQueryType("2");
        listArgs.setEndDate("");
        docId = DoctorSessionCache.getInstance().getDocId();
        listArgs.setRegState(visitStatus);
        pageInfo = new CommonPage();
        pageInfo.setCurrentPage(pageNumber);
        pageInfo.setPageSize(pageSize);
        listArgs.setPageParam(pageInfo);
        // Example: VisitType 3 in the arguments sends type "3"; the default -1 sends no type.
        if (visitType != -1)
        {
            listArgs.setType(""+visitType);
        }
        visitAdapter = new CloudVisitationAdapter(context, visitList, R.layout.item_cloud_visitation);
        // A row tap and its action button open the same detail screen.
        visitAdapter.setOnItemClickListener(this::onVisitItemClick);
        visitAdapter.setRelationClickListener(this::onVisitActionClick);
        visitAdapter.setPhoneClickListener(this::onPhoneClick);
    }

    private void onVisitItemClick(EllaDexBean item) {
        openVisitDetail(item.getRegisterId());
    }

    private void onVisitActionClick(EllaDexBean item) {
        openVisitDetail(item.getRegisterId());
    }

    private void onPhoneClick(String phone) {
        dialPhone(phone);
    }

    private void updatePaging(CommonPage page) {
        if (hasNextPage(page)) {
            view.showEmpty();
        } else {
            view.disableLoadMore();
        }
    }

    private void resetPageNumber() {
        // Copies pageNumber into pageInfo, which listArgs was given in initData, so the next
        // request asks for that page.
        if (pageInfo != null) {
            pageInfo.setCurrentPage(pageNumber);
        }
    }

    public void loadVisits(boolean needLoading) {
        if (view == null) { return; }
        // A first-page load clears dataLoaded, so loadFirstPageIfNeeded will load again if this
        // request fails.
        if (pageNumber == 1) {
            dataLoaded = false;
            clearLoadedFlag();
        }
        // The doctor id may not have been cached at construction, so it is read again; with no id
        // the load stops before any dialog or request.
        if (TextUtils.isEmpty(docId)) {
            docId = DoctorSessionCache.getInstance().getDocId();
        }
        listArgs.setDocId(docId);
        if (TextUtils.isEmpty(docId)) { return; }
        if (needLoading) {
            view.showMyLoadingDialog();
        }
        EllaDexRepository.getInstance().getVisitSubjects(listArgs)
                .as(RxLife.as(this))
                .subscribe(new ApiObserver<EllaDexSubject>() {
                    @Override
                    public void onNext(EllaDexSubject subject) {
                        super.onNext(subject);
                        if (view == null) { return; }
                        view.cancelMyLoadingDialog();
                        view.stopRefresh();
                        view.showLoading();
                        if (subject != null) {
                            CommonPage page = subject.getPage();
                            // Kept for loadNextPage, which advances only when this page reports a
                            // next page.
                            lastPage = page;
                            updatePaging(lastPage);
                            List<EllaDexBean> list = subject.getResults();
                            dataLoaded = true;
                            showVisits(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view == null) { return; }
                        ErrorHandler.handleLoadError(view, e);
                        view.showLoading();
                    }
                });
    }

    public void clearLoadedFlag() {

    }

    public void showVisits(List<EllaDexBean> cViList) {
        // Example: page 1 with 0 items shows the "no data" state, while page 2 with 0 items keeps
        // the list and only notifies the adapter. A null list shows the request-failed text.
        if (cViList != null) {
            int listSize = cViList.size();
            if (pageNumber == 1) {
                visitList.clear();
            }
            visitList.addAll(cViList);
            if (pageNumber == 1 && listSize == 0) {
                view.showNoContent("暂无数据");
            } else {
                view.showContent();
                visitAdapter.notifyDataSetChanged();
            }
        } else {
            view.showNoContent("请求失败");
        }
    }

    @Override
    public void onEventComming(MsgEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        int msgType = messageEvent.getMsgType();
        // 1793 is posted by the detail presenter after a status change or a cancel.
        if (1793 == msgType || 2083 == msgType) {
            refresh();
        } else if (2066 == msgType) {
            // 2066 refreshes only a to-visit list.
            if (visitStatus == VisitStatus.TODOVISIT.getStatus()) {
                refresh();
            }
        }
    }

    @Override
    public void refresh() {
        // Returns to page 1 so that the response replaces the list.
        pageNumber = 1;
        resetPageNumber();
        loadVisits(true);
    }

    @Override
    public void loadFirstPageIfNeeded() {
        // After one successful load this does nothing, until a page-1 load resets the flag.
        if (dataLoaded) {
            return;
        }
        loadVisits(true);
    }

    @Override
    public void loadNextPage() {
        // If the last response had no next page, the page number stays and the same page is
        // requested again, without a loading dialog.
        if (hasNextPage(lastPage)) {
            pageNumber++;
        }
        resetPageNumber();
        loadVisits(false);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onAction() {

    }
}
