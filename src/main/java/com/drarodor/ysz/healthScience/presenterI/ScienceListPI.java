/*
 * Drives one article list fragment. initView reads the source tag and list type from the fragment
 * arguments and builds the adapter and page cursor, so it must run before setupRecycler or any
 * load. Every load goes through loadScienceList with a state filter picked from the list type and
 * source; page one replaces the items and later pages append. refreshList restarts at page one,
 * showEmpty advances when the last response reported a next page, and both a delete and a
 * type-2425 event end in refreshList. Taps either send the article over the event bus or open its
 * detail screen, depending on the source.
 */
package com.drarodor.ysz.healthScience.presenterI;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ErrorHandler;
import app.util2.EventBusHelper;
import app.util2.JsonUtils;
import app.util2.ToastUtils;

import app.router.RouterNavigator;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.CommonPage;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.healthScience.R;
import com.drarodor.ysz.healthScience.adapter.ScienceItemAdapter;
import com.drarodor.ysz.healthScience.bean.ScienceBean;
import com.drarodor.ysz.healthScience.bean.ScienceListSubject;
import com.drarodor.ysz.healthScience.constants.ScienceState;
import com.drarodor.ysz.healthScience.models.DelScienceArgs;
import com.drarodor.ysz.healthScience.models.GetScienceArgs;
import com.drarodor.ysz.healthScience.models.SendImScienceArgs;
import com.rxjava.rxlife.RxLife;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.science.remote.ScienceRepository;

import ui.callback.ScienceListCallback;

import science.ScienceFragmentHelperView;

import app.network4.ApiObserver;

import callbacks.ObjectClickListener;

/**
 * 文章列表页面
 */
public class ScienceListPI extends BasePI<ScienceFragmentHelperView> implements ScienceListCallback {

    /**
     * One CommonPage reused by every request. applyCurrentPage writes pageNumber into it before
     * each load, and it stays null until initView runs.
     */
    private CommonPage pageParam;
    private ScienceItemAdapter adapter;
    private List<ScienceBean> scienceBeans;
    private String listType;// my 或 dept
    /**
     * A 1-based page index; the value 1 tells showScienceList to clear the old items before adding
     * new ones.
     */
    private int pageNumber;
    /**
     * Page data from the last successful response; hasNextPage reads its nextPage to decide
     * whether showEmpty can advance.
     */
    private CommonPage responsePage;
    /**
     * Source tag from the arguments. "networkHospital" and "tfum" switch the tap, delete and
     * filter behavior, and any other value, null included, takes the default paths.
     */
    private String from;

    public ScienceListPI(LifecycleOwner lifecycleOwner, Context context, ScienceFragmentHelperView view, boolean isNeedEvent) {
        super(lifecycleOwner, context, view, isNeedEvent);
        this.context = context;
    }

    /**
     * Routes adapter item taps to onScienceClick on the presenter passed in, and skips the call
     * when that presenter is null.
     */
    private static class ShareItemClickListener implements ObjectClickListener<ScienceBean> {
        private WeakReference<ScienceListCallback> presenterRef;
        private ScienceListCallback presenter;

        public ShareItemClickListener(ScienceListCallback presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(ScienceBean scienceBean) {
            if (this.presenter != null) {
                this.presenter.onScienceClick(scienceBean);
            }
        }
    }

    private static class DeleteItemClickListener implements ObjectClickListener<ScienceBean> {
        private WeakReference<ScienceListCallback> presenterRef;
        private ScienceListCallback presenter;

        public DeleteItemClickListener(ScienceListCallback presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(ScienceBean scienceBean) {
            if (this.presenter != null) {
                this.presenter.onScienceSelected(scienceBean);
            }
        }
    }

    /**
     * Despite the name, this reloads the list from page one, as a later page reloaded on its own
     * would be appended again.
     */
    @Override
    public void hideRefresh() {
        refreshList();
    }

    //点击item
    @Override
    public void onScienceClick(ScienceBean scienceBean) {
        // From the network-hospital source, a tap asks for confirmation and then sends the article
        // instead of opening it; every other source opens the detail screen.
        if(isNetworkHospital()){
            AlertDialogUtil.showDialog(this.context, "确定发送此科普文章给患者",
                    "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            final String realUrl = scienceBean.getArticleUrl();
                            String msgContent = scienceBean.getTitle();
                            SendImScienceArgs imScienceArgs = new SendImScienceArgs();
                            imScienceArgs.setUrl(realUrl);
                            imScienceArgs.setMsgContent(msgContent);
                            imScienceArgs.setMsgTitle("健康科普");
                            // The URL, the title and the fixed message title travel as one JSON
                            // string inside a MsgEvent of type 2432, posted on the event bus,
                            // after which the host activity is closed.
                            String s = JsonUtils.toJsonString(imScienceArgs);

                            MsgEvent msgEvent = new MsgEvent<String>(2432);
                            msgEvent.setMsgBean(s);
                            EventBusHelper.post(msgEvent);
                            view.finishActivityWithAnim();
                        }
                    }, null);
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("scienceId", scienceBean.getId());
            bundle.putString("from", from);
            bundle.putString("type", listType);
            RouterNavigator.navigateWithBundleReversed("healthScience://ScienceDetalisActivity", bundle, this.context);
        }
    }

    //点击删除
    @Override
    public void onScienceSelected(ScienceBean scienceBean) {
        // Deletion is offered only when the source is neither network hospital nor tfum; for those
        // two sources this tap does nothing.
        if(!isNetworkHospital() && !isTfum()){
            AlertDialogUtil.showDialog(this.context, "是否确认删除",
                    "取消", "删除", null, ((dialog, which) -> onDeleteConfirmed(scienceBean, dialog, which)));
        }
    }

    private void onDeleteConfirmed(ScienceBean scienceBean, DialogInterface dialog, int which) {
        this.deleteScience(scienceBean);
    }

    @Override
    public void setupRecycler(RecyclerView recyclerView) {
        // Must follow initView, which creates the adapter; if called earlier it would attach a
        // null adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void showEmpty() {
        // Acts as load-more. If the last response reported a next page, pageNumber moves on, for
        // example from 2 to 3; if nextPage was 0, or no response has arrived yet, the same page is
        // requested again.
        if (this.hasNextPage(this.responsePage)) {
            this.pageNumber = this.pageNumber + 1;
        }

        this.applyCurrentPage();
        loadScienceList();

    }

    //刷新重新到第一页
    @Override
    public void refreshList() {
        // Resetting to 1 makes the next result replace the list rather than extend it.
        this.pageNumber = 1;
        this.applyCurrentPage();
        loadScienceList();
    }

    @Override
    public void initView() {
        // The arguments must be present, because a null bundle would throw on the first getString.
        // The keys "from" and "type" are the ones ScienceListParentPI puts into each child
        // fragment.
        Bundle bundle = view.getArguments();
        from = bundle.getString("from");
        listType = bundle.getString("type");
        this.pageNumber = 1;
        this.pageParam = new CommonPage();
        this.pageParam.setCurrentPage(this.pageNumber);
        this.pageParam.setPageSize(50);
        this.scienceBeans = new ArrayList<>();
        // The adapter is handed this same list object, which showScienceList later clears and
        // extends in place before calling notifyDataSetChanged.
        this.adapter = new ScienceItemAdapter(this.context, (List) this.scienceBeans, R.layout.science_item_layout,from);
        this.adapter.setOnItemClickListener(new ShareItemClickListener(this));
        this.adapter.setItemClickListener(new DeleteItemClickListener(this));
    }


    public void showScienceList(List<ScienceBean> scienceBeans) {
        // Null or empty results show the no-data state and leave any items already listed
        // untouched.
        if (scienceBeans != null && scienceBeans.size() != 0) {
            this.view.showContent();
            // Page one replaces the list and later pages append: 50 items from page 1 followed by
            // 20 from page 2 give 70 rows.
            if (this.pageNumber == 1) {
                this.scienceBeans.clear();
            }

            this.scienceBeans.addAll(scienceBeans);
            this.adapter.notifyDataSetChanged();
        }else{
            this.view.showNoContent("暂无数据");
        }
    }


    /**
     *  接收消息，通知刷新
     */
    public void onEventComming(MsgEvent msgEvent) {
        // Only message type 2425 has an effect, restarting the list at page one; null events and
        // other types are ignored.
        if (msgEvent == null) {
            return;
        }
        int msgType = msgEvent.getMsgType();
        if (2425 == msgType) {
            //刷新列表
            this.refreshList();
        }


    }


    /**
     * 加载列表
     */
    private void loadScienceList() {
        GetScienceArgs scienceArgs = new GetScienceArgs();
        scienceArgs.setPageParam(this.pageParam);
        //排序类型
        scienceArgs.setOrderType("5");
        // For "my", the network-hospital source asks for published articles only, while tfum and
        // every other source ask for undeleted ones. A list type that is neither "my" nor "dept"
        // sends no state at all.
        if (TextUtils.equals("my", listType)) {
            //我的
            if(isNetworkHospital() ){
                scienceArgs.setState(ScienceState.PUBLISHED.getStateCode());
            }else if(isTfum()){
                scienceArgs.setState(ScienceState.UNDELETED.getStateCode());

            }else{
                scienceArgs.setState(ScienceState.UNDELETED.getStateCode());
            }

        } else if (TextUtils.equals("dept", listType)) {
            //科室
            //状态 只查询已发布
            scienceArgs.setState(ScienceState.PUBLISHED.getStateCode());
            scienceArgs.setHosId(CommonBusiConstant.getHosId());
            scienceArgs.setHosDeptId(CommonBusiConstant.getInstance().getDeptCode());
            scienceArgs.setSysCode("");
            scienceArgs.setDocId("");
        }
        // Both onNext and onError below dismiss this dialog after their view null check; the
        // request is bound to this presenter's lifecycle through RxLife.
        this.view.showMyLoadingDialog();
        ScienceRepository.getInstance().searchArticles(scienceArgs).as(RxLife.as(this)).subscribe(new ApiObserver<ScienceListSubject>() {
            public void onNext(ScienceListSubject shareListSubject) {
                super.onNext(shareListSubject);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                view.hideProgress();
                view.stopRefresh();
                if (shareListSubject != null) {
                    // responsePage is stored before the list is shown, so the next showEmpty sees
                    // this page's nextPage. A null response stops the spinners but leaves the list
                    // and the page data as they were.
                    responsePage = shareListSubject.getPage();
                    updateLoadMoreState(responsePage);
                    List<ScienceBean> scienceBeanList = shareListSubject.getResults();
                    showScienceList(scienceBeanList);
                }
            }

            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                view.hideProgress();
                view.stopRefresh();
                // On failure the list and pageNumber stay unchanged, and ErrorHandler decides what
                // the view shows.
                ErrorHandler.handleLoadError(view, throwable);
            }
        });
    }

    private void updateLoadMoreState(CommonPage responsePage) {
        if (hasNextPage(responsePage)) {
            view.hideEmpty();
        } else {
            view.showEmpty();
        }
    }

    private boolean hasNextPage(CommonPage commonPage) {
        // With no page data yet, there is no next page. Otherwise a nextPage of 0 marks the last
        // page, while for example a nextPage of 4 gives true.
        if (commonPage == null) {
            return false;
        }

        int nextPage = commonPage.getNextPage();
        return nextPage != 0;
    }


    private void applyCurrentPage() {
        if (this.pageParam != null) {
            this.pageParam.setCurrentPage(this.pageNumber);
        }

    }

    // 删除文章
    private void deleteScience(ScienceBean shareBean) {
        if (shareBean == null) {
            return;
        }
        String scienceId = shareBean.getId();
        DelScienceArgs delShareArgs = new DelScienceArgs();
        delShareArgs.setId(scienceId);
        view.showMyLoadingDialog();
        ScienceRepository.getInstance().deleteArticle(delShareArgs).as(RxLife.as(this)).subscribe(new ApiObserver<BaseConstants>() {
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
            }

            public void onNext(BaseConstants baseConstants) {
                super.onNext(baseConstants);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                ToastUtils.showShortToast("删除成功");
                // After a successful delete, the whole list reloads from page one.
                refreshList();
            }
        });
    }


    private boolean isNetworkHospital(){
        // TextUtils.equals accepts a null from, which here and in isTfum simply yields false.
        return TextUtils.equals(from,"networkHospital");
    }

    private boolean isTfum(){
        return TextUtils.equals(from,"tfum");
    }
}
