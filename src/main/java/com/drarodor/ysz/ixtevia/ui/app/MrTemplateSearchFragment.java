/*
 * Shows medical record templates fetched from the server for the current order's department and
 * doctor, narrowed by a search keyword that arrives over the event bus. bindListeners builds the
 * request arguments and binds the adapter to displayTemplates. When the fragment becomes visible
 * it registers for events and calls fetchTemplates, which stores the response in allTemplates.
 * filterTemplates copies matching entries from allTemplates into displayTemplates, so a new
 * keyword re-filters the cached list without another request. Tapping a row opens a details dialog
 * through the router, and onDestroy nulls noContentLayout, which the response callbacks check
 * before touching views.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ErrorHandler;
import app.util2.EventBusHelper;
import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.MrTemplateAdapter;
import com.drarodor.ysz.ixtevia.bean.MrTemplateBean;
import com.drarodor.ysz.ixtevia.models.GetTemplateArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import api.NethosApiClient;

import app.router.RouterNavigator;

import callbacks.ObjectClickListener;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network4.ApiObserver;

/**
 * 病历模板
 */
@Route("nethos://MrTemplateSearchFragment")
public class MrTemplateSearchFragment extends BaseFragment implements BaseView {

    protected RecyclerView recyclerView;
    protected MrTemplateAdapter adapter;
    protected List<MrTemplateBean> allTemplates;//全部模板
    /**
     * The adapter holds this same list instance, so it is only cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    protected List<MrTemplateBean> displayTemplates;//正在显示的模板
    protected View noContentLayout;

    private GetTemplateArgs args;
    /**
     * Kept so onDestroy can reach the request that was issued.
     */
    private Observable request;

    /**
     * Last keyword received; fetchTemplates reapplies it when results arrive, so a search made
     * before the response still filters it.
     */
    private String keyword = "";
    private String levelName ="D";

    @Override
    public void stopRefresh() {

    }

    @Override
    public void preInit() {
        recyclerView = (RecyclerView) findViewById(R.id.search_recyclerview);
        noContentLayout = findViewById(R.id.no_content_layout);
    }

    @Override
    public void bindListeners() {
        loadArguments();
        displayTemplates = new ArrayList<>();
        allTemplates = new ArrayList<>();
        adapter = new MrTemplateAdapter(getContext(), displayTemplates);

        //显示模板详情
        TemplateClickListener l = new TemplateClickListener(this);
        adapter.setListener(l);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void loadArguments() {
        Bundle b = getArguments();
        if (b != null) {
            // Bundle.getString returns null when the key is absent, so a bundle without
            // "levelName" replaces the "D" default with null.
            levelName = b.getString("levelName");
        }
        // args is created only here, so setUserVisibleHint treats a null args as bindListeners not
        // having run yet.
        args = new GetTemplateArgs();
        args.setLevelName(levelName);
    }

    @Override
    public void initData() {

    }



    public void fetchTemplates() {

        // A non-empty cache skips the request, while an empty response leaves the cache empty so
        // the next time the fragment becomes visible it tries again.
        if (allTemplates != null && allTemplates.size() != 0) return;

        NetHosOrderInfo info = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        // Without a current order there is no department to query, so nothing is requested and no
        // loading dialog appears.
        if (info == null) return;
        args.setDeptCode(info.getHosDeptId());
        args.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());

        showLoadingDialog();
        request = NethosApiClient.getInstance().fetchMrTemplates(args);
        request.subscribe(new ApiObserver<List<MrTemplateBean>>() {
            @Override
            public void onNext(List<MrTemplateBean> data) {
                super.onNext(data);
                // A null noContentLayout means onDestroy has run; the callback returns before
                // cancelling the dialog or touching views.
                if (noContentLayout == null) {
                    return;
                }
                cancelLoadingDialog();
                // A null response keeps the previous cache and display unchanged.
                if (data != null) {
                    allTemplates.clear();
                    allTemplates.addAll(data);
                    // Goes through the current keyword rather than showing everything, so the
                    // visible list matches the last search.
                    filterTemplates(keyword);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (noContentLayout == null) {
                    return;
                }
                cancelLoadingDialog();
                // Error display is handed to ErrorHandler with this fragment as its view.
                ErrorHandler.handleLoadError(MrTemplateSearchFragment.this, e);
            }
        });
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_template_search;
    }

    @Override
    public void showContent() {
        noContentLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoContent(String msg) {
        noContentLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }



    //显示数据列表
    protected void showTemplates(List<MrTemplateBean> templates) {
        // Within this class the only caller, filterTemplates, always passes a non-null list, so
        // here only the empty-list case leads to the no-content state.
        if (templates != null) {
            // showContent runs first and is undone just below when the list is empty, so an empty
            // result ends on "暂无数据".
            showContent();
            displayTemplates.clear();
            displayTemplates.addAll(templates);
            adapter.notifyDataSetChanged();
            if (displayTemplates.size() == 0) {
                showNoContent("暂无数据");
            }
        } else {
            showNoContent("请求失败");
        }
    }

    //过滤搜索关键字
    protected void filterTemplates(String keyword) {
        List<MrTemplateBean> temp = new ArrayList<>();
        // Matching is a case-sensitive substring test: with keyword "cold", "common cold" is kept
        // but "Cold remedy" is not. An empty keyword keeps every template, and a non-empty one
        // drops templates whose name is null or empty.
        if (StringUtils.isEmpty(keyword)) {
            temp.addAll(allTemplates);
        } else {
            for (MrTemplateBean t : allTemplates) {
                String n = t.getMrTemplateName();
                if (!StringUtils.isEmpty(n) && n.contains(keyword)) {
                    temp.add(t);
                }
            }
        }
        // A fresh list is passed because showTemplates clears displayTemplates before copying from
        // its argument.
        showTemplates(temp);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (request != null) {
            request.unsubscribeOn(Schedulers.io());
        }
        EventBusHelper.unregister(this);
        // Nulling this view is the signal the request callbacks check to stop after destruction.
        noContentLayout = null;
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Registration follows visibility, so keyword events are handled only while this page is
        // visible.
        if (isVisibleToUser) {
            EventBusHelper.register(this);
            if (args != null) {
                fetchTemplates();
            } else {
                //args尚未初始化时延时重试
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // This is the only retry; if args is still null after 300 ms, nothing is
                        // fetched until the fragment becomes visible again.
                        if (args != null) {
                            fetchTemplates();
                        }
                    }
                }, 300);
            }

        } else {
            EventBusHelper.unregister(this);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgRecive(MsgEvent pMsg) {
        if (pMsg == null) {
            return;
        }
        // Event type 2096 carries the search keyword as its bean, cast to String; other event
        // types are ignored.
        if (pMsg.getMsgType() == 2096) {
            String keyword = (String) pMsg.getMsgBean();
            this.keyword = keyword;
            filterTemplates(keyword);
        }
    }


    /**
     * Opens the clicked template in a details dialog, passing the bean in a bundle under the key
     * "MrTemplateBean".
     */
    private static class TemplateClickListener implements ObjectClickListener<MrTemplateBean> {

        private WeakReference<MrTemplateSearchFragment> fragmentRef;
        private MrTemplateSearchFragment fragment;

        public TemplateClickListener(MrTemplateSearchFragment fragment) {
            fragmentRef = new WeakReference<MrTemplateSearchFragment>(fragment);
            this.fragment = fragmentRef.get();
        }

        @Override
        public void onItemClick(MrTemplateBean data) {
            Bundle b = new Bundle();
            b.putSerializable("MrTemplateBean", data);
            // The router builds the details fragment from the bundle, and the cast assumes that
            // route yields a ClinicMrDetailsFragment; it is then shown as a dialog on the host
            // activity's support fragment manager.
            ClinicMrDetailsFragment detailsFragment = (ClinicMrDetailsFragment) RouterNavigator.createFragmentObjectWithBundle("nethos://ClinicMrDetailsFragment", b, this.fragment.getActivity());
            detailsFragment.show(this.fragment.getActivity().getSupportFragmentManager(), "ClinicMrDetailsFragment");
        }
    }
}
