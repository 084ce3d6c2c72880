/*
 * Loads a paged list of treatment templates into a vertical list, with refresh and load-more
 * driven by the view. initView sets page 1, a page size of 50 and the request filters taken from
 * the tempType argument, and it must run before any load. Every load sends the same args object,
 * whose shared pageParam is kept in step with currentPage by applyCurrentPage. responsePage from
 * the last reply decides whether load-more may advance. Page 1 replaces the items and later pages
 * append to them.
 */
package com.drarodor.ysz.tfuManager.presenterI;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;
import app.util2.ErrorHandler;

import app.syralin.api.TfumRepository;

import contract.TemplateListContract;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.CommonPage;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.adapter.TemplateAdapter;
import com.drarodor.ysz.tfuManager.bean.TemplateItemBean;
import com.drarodor.ysz.tfuManager.bean.TemplateSubject;
import com.drarodor.ysz.tfuManager.models.GetTemplateListArgs;
import com.rxjava.rxlife.RxLife;

import app.syralin.view.TfumPlanDetailView;

import app.network4.ApiObserver;

import java.util.ArrayList;
import java.util.List;

public class TemplateListPI extends BasePI<TfumPlanDetailView> implements TemplateListContract {
    private GetTemplateListArgs args;
    /**
     * Page number starting at 1. onRefresh resets it to 1, onLoadMore advances it, and a failed
     * load past page 1 steps it back.
     */
    private int currentPage;
    private int pageSize;
    private CommonPage responsePage;
    private List<TemplateItemBean> items;
    private TemplateAdapter adapter;
    private Context context8;
    /**
     * Filter kind: dept, base and all set request filters, while the default my and any other
     * value set none.
     */
    private String tempType = "my";
    /**
     * This is the same object as the page parameter inside args, so changing it here changes the
     * next request.
     */
    private CommonPage pageParam;

    public TemplateListPI(LifecycleOwner lifecycleOwner, Context context, TfumPlanDetailView tfumFragmentHostView, boolean registerEventBus) {
        super(lifecycleOwner, tfumFragmentHostView, context);
        this.context8 = context;
        int layoutResId = R.layout.template_item_layout;
        adapter = new TemplateAdapter(context, items, layoutResId);

    }

    @Override
    public void onEventComming(MsgEvent event) {

    }

    /**
     * A next page of 0 means there is none, and so does a missing page. For example, nextPage 3
     * returns true.
     */
    private boolean hasNextPage(CommonPage page) {

        if (page == null) return false;
        return page.getNextPage() != 0;
    }

    private void showItems(List<TemplateItemBean> list) {
        if (list == null) return;

        if (list.size() != 0) {
            view.showContent();

            // Page 1 replaces the list, so a refresh discards older pages; later pages are
            // appended.
            if (currentPage == 1) {
                items.clear();
            }
            items.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            view.showNoContent("暂无数据");
        }
    }

    private void updateRefreshState(CommonPage page) {


        if (hasNextPage(page)) {
            view.showError();
        } else {
            view.showEmpty();
        }

    }

    private void applyCurrentPage() {
        if (pageParam != null) {
            pageParam.setCurrentPage(currentPage);
        }
    }

    @Override
    public void initView() {
        currentPage = 1;
        pageSize = 50;
        pageParam = new CommonPage();
        pageParam.setCurrentPage(currentPage);
        pageParam.setPageSize(pageSize);
        args = new GetTemplateListArgs();
        args.setPageParam(pageParam);

        String hosId = CommonBusiConstant.getHosId();
        args.setHosId(hosId);
        items = new ArrayList<>();

        Bundle bundle = view.getArguments();
        if (bundle != null) {
            // If arguments are present but have no tempType key, the type becomes an empty string
            // rather than my, so no filter is set.
            tempType = bundle.getString("tempType", "");
        } else {
            LogUtil2.warn("bundle null");
        }

        // dept also sends the current department code. ifBase is 2 for dept, 0 for base and 1 for
        // all.
        if (TextUtils.equals(tempType, "dept")) {
            String deptId = CommonBusiConstant.getInstance().getDeptCode();
            args.setDeptCode(deptId);
            args.setIfBase("2");
        } else if (TextUtils.equals(tempType, "base")) {
            args.setIfBase("0");
        } else if (TextUtils.equals(tempType, "all")) {
            args.setIfBase("1");
        }
    }


    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context8);
        recyclerView.setLayoutManager(layoutManager);


        recyclerView.setAdapter(adapter);
    }

    public void loadTemplates() {
        view.showMyLoadingDialog();

        TfumRepository.getInstance().queryTemplateSubject(args).as(RxLife.as(this))
                .subscribe(new ApiObserver<TemplateSubject>() {
                    @Override
                    public void onNext(TemplateSubject subject) {
                        super.onNext(subject);
                        if (view == null) return;
                        view.cancelMyLoadingDialog();
                        view.stopRefresh();
                        view.showLoading();

                        // The page info is stored before the items are shown, so onLoadMore
                        // decides from the latest reply.
                        if (subject != null) {
                            CommonPage page = subject.getPage();
                            responsePage = page;
                            updateRefreshState(responsePage);
                            List<TemplateItemBean> list = subject.getResults();
                            showItems(list);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The rollback runs before the view check, so the page number stays
                        // consistent even if the view is gone.
                        if (currentPage > 1) {
                            currentPage -= 1;
                            applyCurrentPage();
                        }
                        if (view == null) return;
                        ErrorHandler.handleLoadError(view, e);
                        view.showLoading();
                    }
                });
        view.showMyLoadingDialog();
    }

    @Override
    public void onAction() {
        super.onAction();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 and pushing it into pageParam makes showItems clear the old rows when the
        // reply arrives.
        currentPage = 1;
        applyCurrentPage();
        loadTemplates();

    }

    @Override
    public void loadIfEmpty() {
        // Loads only when initView has built args, a view is attached and no rows are held yet.
        if (args == null) return;
        if (view == null) return;
        if (items == null || items.size() == 0) {
            loadTemplates();
        }
    }

    @Override
    public void onLoadMore() {

        boolean hasMore = hasNextPage(responsePage);
        if (hasMore) {
            // The page is advanced before the request and rolled back on error, so a failed
            // load-more retries that page on the next try.
            currentPage += 1;

            applyCurrentPage();
            loadTemplates();
        }
    }


}
