/*
 * Searches follow-up plan templates by name, using CommonSearchActivity's search bar and result
 * list. processDatas configures the bar and a TemplateAdapter built over a list created there.
 * Each onSearch call sends one request for the first 100 matches at the current hospital and hands
 * the results to the adapter. onDestroy clears searchView, and the callbacks check it, so
 * responses that arrive after destruction do not touch the UI.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.StringUtils;

import app.syralin.api.TfumRepository;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.commonbusiness.bean.CommonPage;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.ui.app.CommonSearchActivity;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.adapter.TemplateAdapter;
import com.drarodor.ysz.tfuManager.bean.TemplateItemBean;
import com.drarodor.ysz.tfuManager.bean.TemplateSubject;
import com.drarodor.ysz.tfuManager.models.GetTemplateListArgs;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import app.network4.ApiObserver;

/**
 * 随访方案模版搜索
 */
@Route("tfuManager://TemplateSearchActivity")
public class TemplateSearchActivity extends CommonSearchActivity {

    /**
     * Starts empty and is given to the adapter at construction; search results go to the adapter
     * through setDataAndState.
     */
    List<TemplateItemBean> itemList;
    private TemplateAdapter adapter;


    @Override
    protected void processDatas() {
        disableSearch();
        itemList = new ArrayList<>();
        searchView.getEditText().setHint("请输入模板名称");
        // The back image is hidden and the close text reads "cancel".
        searchView.getImgBack().setVisibility(View.GONE);
        searchView.getTvClose().setText("取消");
        // The bar is given at least the standard title bar height.
        searchView.setMinimumHeight((int) getResources().getDimension(R.dimen.titlebar_height));
        adapter = new TemplateAdapter(this, itemList, R.layout.template_item_layout);
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        showContentLayout();
    }


    @Override
    public void onSearch(String key) {
        // An empty key returns before the loading dialog, so no request is sent.
        if (StringUtils.isEmpty(key)) {
            return;
        }
        GetTemplateListArgs args = new GetTemplateListArgs();
        showMyLoadingDialog();
        args.setHosId(CommonBusiConstant.getHosId());
        args.setTemplateName(key);
        CommonPage page = new CommonPage();
        // Only page 1 with a size of 100 is requested and no further pages are fetched, so at most
        // 100 templates show for a key.
        page.setCurrentPage(1);
        page.setPageSize(100);
        args.setPageParam(page);
        // RxLife.as(this) ties the subscription to this activity's lifecycle.
        TfumRepository.getInstance().queryTemplateSubject(args)
                .as(RxLife.as(this))
                .subscribe(new ApiObserver<TemplateSubject>() {
                    @Override
                    public void onNext(TemplateSubject templateSubject) {
                        super.onNext(templateSubject);
                        // A null searchView means onDestroy has run, so a late result skips all UI
                        // work, including dismissing the dialog.
                        if (searchView == null) return;
                        cancelMyLoadingDialog();
                        if (adapter != null) {
                            adapter.setDataAndState(TemplateSearchActivity.this, templateSubject.getResults(), true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (searchView == null) return;
                        cancelMyLoadingDialog();
                        // The loading dialog is closed first, then the error message shows in the
                        // base no-content layout.
                        showBaseNoContentLayout(true, e.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling searchView tells the pending callbacks above that the screen is gone.
        searchView = null;
    }
}
