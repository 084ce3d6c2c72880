/*
 * Drives a drug-ordering screen for the current patient. The presenter searches drugs in the
 * selected dispensary, loads prescription templates and recent visit prescriptions, and keeps a
 * "chest" list of chosen drugs that DrugOrderManager stores under hosPatientId. The view calls the
 * OutpatientView methods. Those methods either read per-store-type caches or start NethosApiClient
 * requests, and the request callbacks fill adapters and update the view. selectedTemplate and
 * pendingView are set by a template or visit load and later read by addDrugsToCart, including for
 * drug lists arriving as EventBus message 2355. The constructor registers with EventBus and
 * DrugOrderManager, and onAction undoes both and drops the view so that late callbacks do nothing.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.PathValidator;
import app.util2.ToastUtils;
import app.util2.DateUtils2;

import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.OrderDrugAdapter;
import com.drarodor.ysz.ixtevia.adapter.VisitHistoryAdapter;
import com.drarodor.ysz.ixtevia.bean.DispensaryBean;
import com.drarodor.ysz.ixtevia.bean.DrugTemplateBean;
import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;
import com.drarodor.ysz.ixtevia.bean.PrescBean;
import com.drarodor.ysz.ixtevia.bean.VisitHistoryBean;
import com.drarodor.ysz.ixtevia.models.DrugStoreType;
import com.drarodor.ysz.ixtevia.models.GetDispensaryArgs;
import com.drarodor.ysz.ixtevia.models.GetDrugTempLateDetailsArgs;
import com.drarodor.ysz.ixtevia.models.GetDrugTempLateListArgs;
import com.drarodor.ysz.ixtevia.models.GetPrescArgs;
import com.drarodor.ysz.ixtevia.models.GetVisitHistoryArgs;
import com.drarodor.ysz.ixtevia.models.SearchDrugArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.router.RouterNavigator;
import ui.contract.OutpatientView;
import ui.view.TagSelectView;
import clinic.tag.DispensaryTagAdapter;
import clinic.tag.DrugTemplateTagAdapter;
import app.medrecord.DispensaryCache;
import app.medrecord.DrugOrderManager;
import app.medrecord.DrugTemplateCache;
import app.medrecord.MrItemHolder;
import app.medrecord.DrugMixWarning;
import api.NethosApiClient;
import app.network4.ApiObserver;
import app.home.HospitalFeatureFlags;
import app.clinic2.LoadCallback;
import callbacks.ObjectClickListener;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 处方信息列表
 */
public class NetHosDrugOrderPresenter implements OutpatientView {
    /**
     * Used to build adapters, layout managers and dialogs, and as the navigation context for
     * opening the edit screen.
     */
    private Context context;
    /**
     * The screen this presenter updates. onAction sets it to null, and most callbacks then check
     * it and return early.
     */
    private TagSelectView view;

    //药房
    private DispensaryTagAdapter dispensaryTagAdapter;
    /**
     * Dispensary whose code is sent with every drug search. While it is null, showStatus refuses
     * to search and shows a toast.
     */
    private DispensaryBean selectedDispensary;

    /**
     * Kept from initRecycler for the search result list and not read again elsewhere in this
     * class.
     */
    private LinearLayoutManager layoutManager;
    //搜索框结果集的数据记录
    private String searchKeyword = "";
    /**
     * Backing list for searchResultAdapter. showSearchResults replaces its contents only when a
     * request returns a non-empty list, and clearList empties it.
     */
    private List<OrderDrugBean> searchResults;
    /**
     * Adapter for search results. Clicking a row goes through SearchDrugClickListener to
     * showOrderDetail.
     */
    private OrderDrugAdapter searchResultAdapter;
    /**
     * Created once in loadHosPatientId and reused for every search. Each call to showStatus
     * overwrites its input code and dispensary.
     */
    private SearchDrugArgs searchArgs;
    //已点击的标签
    private View pendingView;
    //编辑的数据容器
    private List<OrderDrugBean> chestList;
    /**
     * Shows chestList. It is built with hosPatientId, so loadHosPatientId must run before this
     * adapter is created. Clicking a row goes through ChestDrugClickListener to showOrderEdit.
     */
    private OrderDrugAdapter chestAdapter;

    //历史处方记录
    private List<VisitHistoryBean> visitHistoryList;
    /**
     * Shows visitHistoryList. Row clicks reach showVisitHistory(bean, view) through
     * VisitHistoryClickListener.
     */
    private VisitHistoryAdapter visitHistoryAdapter;
    //已选模板
    private DrugTemplateBean selectedTemplate;

    //患者院内编号
    private String hosPatientId;
    //接口获取
    private Observable searchObservable;
    /**
     * Each request observable is kept in a field so that onAction can reach it during teardown.
     */
    private Observable dispensaryObservable;
    private Observable templateListObservable;
    private Observable templateDetailObservable;
    private Observable visitHistoryObservable;
    private Observable prescObservable;

    /**
     * 构造函数
     */
    public NetHosDrugOrderPresenter(Context context, TagSelectView view) {
        this.context = context;
        this.view = view;
        searchResults = new ArrayList<>();
        visitHistoryList = new ArrayList<>();
        visitHistoryAdapter = new VisitHistoryAdapter(context, visitHistoryList, R.layout.neteast_visit_history_item);
        visitHistoryAdapter.setItemClickListener(new VisitHistoryClickListener(this));
        searchResultAdapter = new OrderDrugAdapter(context, searchResults);
        searchResultAdapter.setItemClickListener(new SearchDrugClickListener(this));
        //加载患者信息
        loadHosPatientId();
        refreshDrugCount();
        chestList = new ArrayList<>();
        chestAdapter = new OrderDrugAdapter(context, chestList, "drugChest", hosPatientId);
        chestAdapter.setItemClickListener(new ChestDrugClickListener(this));
        //监听药品数量变化
        DrugOrderManager.getInstance().setListener(new DrugOrderLoadCallback(this));
        //初始化药房tab
        initStoreTab();
        //注册eventBus
        EventBusHelper.register(this);
    }

    /**
     * Runs a drug search for the typed text and remembers the text in searchKeyword so a
     * dispensary change can repeat it. Empty text only updates the keyword and sends no request.
     * The input code is upper-cased before sending, so "abc" is searched as "ABC". loadEnable only
     * controls whether a loading dialog is shown.
     */
    @Override
    public void showStatus(String content, boolean loadEnable) {
        if (selectedDispensary == null) {
            ToastUtils.showShortToast("获取药房信息失败，请退出重试");
            return;
        }
        searchKeyword = content;
        if (!TextUtils.isEmpty(content)) {
            if (loadEnable) {
                view.showMyLoadingDialog();
            }
            searchArgs.setInputCode(content.toUpperCase());
            searchArgs.setDispensary(selectedDispensary.getDispensaryCode());
            searchObservable = NethosApiClient.getInstance().searchDrugs(searchArgs);
            searchObservable.subscribe(new ApiObserver<List<OrderDrugBean>>() {
                // Shows the exception message in the empty view and falls back to a fixed text
                // only when the error itself is null.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (view != null) {
                        view.cancelMyLoadingDialog();
                        String msg = (e != null ? e.getMessage() : "请求失败");
                        view.showNoContent(msg);
                    }
                }

                @Override
                public void onNext(List<OrderDrugBean> beanList) {
                    super.onNext(beanList);
                    if (view != null) {
                        view.cancelMyLoadingDialog();
                        //显示搜索结果
                        showSearchResults(beanList);
                    }
                }
            });
        }
    }

    @Override
    public void showOrderDetail(OrderDrugBean bean) {
        // Adds a clicked search result to the chest. When canAddDrug allows it, the template is
        // cleared first, so a manual addition is no longer tied to a template. The counters are
        // refreshed, and onRetry then opens the edit screen. When canAddDrug refuses, the mix
        // warning is shown and nothing is added.
        if (bean != null) {
            if (hasCurrentDrugs()) {
                //手动添加的话需要把模板设置为null
                DrugOrderManager.getInstance().setTemplate(null);
                DrugOrderManager.getInstance().addDrug(bean, hosPatientId);
                refreshAfterDelay();
                onRetry();
            } else {
                showMixWarning();
            }
        }
    }

    @Override
    public void showOrderEdit(OrderDrugBean bean) {
        // Removes a drug from the patient's order and posts event 2121 with its drug code so other
        // listeners can update. The badge and the chest list are then refreshed straight away.
        if (bean != null) {
            DrugOrderManager.getInstance().removeDrug(bean, hosPatientId);
            //通知搜索界面刷新
            postDrugCodeEvent(bean.getDrugCode());
            refreshDrugCount();
            refreshChestList();
        }
    }

    @Override
    public void initRecycler(RecyclerView recyclerView) {
        // Disables nested scrolling, so the search list scrolls with its parent instead of on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(searchResultAdapter);
    }

    @Override
    public void showDispensary(DispensaryBean bean) {
        // Switches to the clicked dispensary and repeats the last search there with a loading
        // dialog. If the keyword is empty, showStatus sends nothing.
        if (bean != null) {
            setCurrentDispensary(bean);
            showStatus(searchKeyword, true);
        }
    }

    @Override
    public void hideLoading() {
        // Shows drug templates for the current store type. The cache is used when it holds at
        // least one template; otherwise they are loaded from the server. When the template feature
        // flag is off, the submit control is disabled instead.
        if (HospitalFeatureFlags.isTemplateEnabled()) {
            String storeType = getStoreType();
            List<DrugTemplateBean> templateList = DrugTemplateCache.getInstance().getTemplates(storeType);
            if (templateList != null && templateList.size() != 0) {
                showTemplates(templateList);
            } else {
                //缓存为空时从接口加载模板
                loadTemplateList();
            }
        } else {
            view.setSubmitEnabled(false);
        }
    }

    @Override
    public void showTabAt(int position) {
        // The dispensary switch and the dispensary tags are enabled only when the argument is 0.
        // Callers pass a drug count: showDispensaryTags passes the patient's count, so with 0
        // drugs the user may change dispensary, and with 3 drugs both controls are disabled.
        if (view != null) {
            int dispensaryClickable = (position == 0 ? 1 : 0);
            view.setSwitchEnabled(dispensaryClickable == 1);
            if (dispensaryTagAdapter != null) {
                dispensaryTagAdapter.setEnabled(dispensaryClickable == 1);
            }
        }
    }

    @Override
    public void showVisitHistory(VisitHistoryBean history, View view) {
        // Opening a past visit is allowed only while the order is empty, so its prescriptions are
        // never mixed with drugs already chosen.
        if (DrugOrderManager.getInstance().getDrugCount(hosPatientId) != 0) {
            DrugMixWarning.showMixWarning(context);
        } else {
            loadVisitPrescriptions(history, view);
        }
    }

    @Override
    public void onLoadMore() {
        // Loads visit history only while the list is still empty, so a successful non-empty load
        // is not repeated. Without order info nothing happens. The query covers outpatient visit
        // type "1" from 180 days before today up to today, both as yyyy-MM-dd strings.
        NetHosOrderInfo hosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (hosOrderInfo != null && visitHistoryList.size() == 0) {
            GetVisitHistoryArgs args = new GetVisitHistoryArgs();
            view.showTagDialog();
            args.setVisitType("1");
            args.setPatientId(hosOrderInfo.getHosPatientId());
            String nowTime = DateUtils2.getNowFormatted("yyyy-MM-dd");
            String startTime = DateUtils2.subtractDays(nowTime, "yyyy-MM-dd", 180);
            args.setStartTime(startTime);
            args.setEndTime(nowTime);
            visitHistoryObservable = NethosApiClient.getInstance().fetchVisitHistory(args);
            visitHistoryObservable.subscribe(new ApiObserver<List<VisitHistoryBean>>() {
                // On failure the hint text becomes "请求失败". showNoData is called on both the
                // failure and the success path, before the result is examined.
                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                    if (view == null) {
                        return;
                    }
                    view.setInputText("请求失败");
                    view.showNoData();
                }

                @Override
                public void onNext(@NonNull List<VisitHistoryBean> list) {
                    super.onNext(list);
                    if (view == null) {
                        return;
                    }
                    view.showNoData();
                    showVisitHistory(list);
                }
            });
        }
    }

    @Override
    public void clearList() {
        // Resets the search state: the keyword is cleared so a later dispensary switch does not
        // search again, the result list is emptied, and the tags and content view are reset.
        if (view != null) {
            searchKeyword = "";
            searchResults.clear();
            searchResultAdapter.notifyDataSetChanged();
            view.resetTags();
            view.showContent();
        }
    }

    @Override
    public void initList(RecyclerView recyclerView) {
        // Attaches the visit history adapter to the given list with a vertical layout.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(visitHistoryAdapter);
    }

    /**
     * 展示搜索结果
     */
    protected void showSearchResults(List<OrderDrugBean> list) {
        // Replaces the result rows only for a non-empty list. An empty list shows "暂无数据" and a
        // null list shows "请求失败", and in both cases the previous rows stay in the adapter.
        if (view == null) {
            return;
        }
        if (list != null) {
            if (list.size() == 0) {
                view.showNoContent("暂无数据");
            } else {
                view.showContent();
                searchResults.clear();
                searchResults.addAll(list);
                searchResultAdapter.notifyDataSetChanged();
            }
        } else {
            view.showNoContent("请求失败");
        }
    }

    /**
     * 展示药房信息标签
     */
    protected void showDispensaryTags(List<DispensaryBean> beanList) {
        // Builds the dispensary tags. Clicking a tag in the flow layout only changes
        // selectedDispensary, while the adapter's own item listener goes through showDispensary
        // and also repeats the search.
        if (beanList == null || view == null) {
            return;
        }
        dispensaryTagAdapter = new DispensaryTagAdapter(beanList, context);
        dispensaryTagAdapter.setItemClickListener(new DispensaryClickListener(this));
        //点击设置
        view.getLeftFlowLayout().setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes beanList directly, so the tags must be shown in the same order
                // as beanList.
                if (beanList != null && beanList.size() != 0) {
                    DispensaryBean bean = beanList.get(position);
                    setCurrentDispensary(bean);
                }
                return true;
            }
        });
        //设置药房数据
        view.getLeftFlowLayout().setAdapter(dispensaryTagAdapter);
        // Enables or disables dispensary switching from the current drug count, as explained at
        // showTabAt.
        int drugCount = DrugOrderManager.getInstance().getDrugCount(hosPatientId);
        showTabAt(drugCount);
    }

    @Override
    public void initGrid(RecyclerView recyclerView) {
        // Attaches the chest adapter and fills it immediately from DrugOrderManager.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(chestAdapter);
        refreshChestList();
    }

    @Override
    public void showEmptyView() {
        // Dispensaries are cached per store type. A non-empty cache is shown and its checked entry
        // restored; otherwise the list is requested from the server.
        List<DispensaryBean> list = DispensaryCache.getInstance().getDispensaries(getStoreType());
        if (list != null && list.size() != 0) {
            showCachedDispensaries(list);
        } else {
            //加载药房
            loadDispensaryList();
        }
    }

    /**
     * 展示缓存的药房并恢复选中的药房
     */
    private void showCachedDispensaries(List<DispensaryBean> list) {
        // When the cache has no checked dispensary, setCurrentDispensary ignores the null and the
        // earlier selection stays.
        showDispensaryTags(list);
        setCurrentDispensary(DispensaryCache.getInstance().getCheckedDispensary(getStoreType()));
    }

    /**
     * 刷新医疗单数据
     */
    protected void refreshChestList() {
        // Rebuilds chestList from the patient's stored drugs. The entry named "中药统一编辑信息" is
        // skipped, so it never appears as a row. A null or empty stored list leaves the chest
        // empty.
        if (view == null) {
            return;
        }
        //获取已选药品
        List<OrderDrugBean> list = DrugOrderManager.getInstance().getDrugList(hosPatientId);
        chestList.clear();
        //过滤名称
        if (list != null && list.size() != 0) {
            for (OrderDrugBean b : list) {
                String drugName = b.getDrugName();
                if ("中药统一编辑信息".equals(drugName)) {
                    continue;
                } else {
                    chestList.add(b);
                }
            }
        }
        chestAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshData() {
        // Sets the subtitle by priority. The current template's name comes first; without a
        // template, the name of the checked dispensary for DrugOrderManager's store type is used;
        // otherwise "已选择药品". A template or dispensary with an empty name also falls back to
        // "已选择药品".
        if (view == null) {
            return;
        }
        //获取当前选择的模板
        DrugTemplateBean template = DrugOrderManager.getInstance().getTemplate();
        String subTitle;
        subTitle = "已选择药品";
        if (template != null) {
            subTitle = template.getTemplateName();
        } else {
            String storeType = DrugOrderManager.getInstance().getStoreType();
            DispensaryBean checkedDispensary = DispensaryCache.getInstance().getCheckedDispensary(storeType);
            if (checkedDispensary != null) {
                subTitle = checkedDispensary.getDispensaryName();
            }
        }
        if (StringUtils.isEmpty(subTitle)) {
            subTitle = "已选择药品";
        }
        view.setSubtitle(subTitle);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // Enabling with no drugs chosen shows a toast and clears the selection instead of
        // switching state. Disabling is always passed through to the view.
        if (enabled) {
            int drugCount = DrugOrderManager.getInstance().getDrugCount(hosPatientId);
            if (drugCount == 0) {
                ToastUtils.showShortToast("请先添加药品");
                view.clearSelection();
            } else {
                view.setEmptyState(enabled);
            }
        } else {
            view.setEmptyState(enabled);
        }
    }

    @Override
    public void onDataLoaded() {
        // Asks for confirmation before clearing every drug of this patient. Only on "是" is the
        // list cleared, event 2152 posted, the counters refreshed and the submit state turned off.
        // "否" has no listener and changes nothing.
        AlertDialogUtil.showConfirmDialog(context, "是否删除所有药品？", "是", "否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DrugOrderManager.getInstance().clearDrugList(hosPatientId);
                //通知搜索界面刷新
                postClearEvent();
                refreshDrugCount();
                refreshChestList();
                //隐藏提交按钮
                setRefreshEnabled(false);
            }
        }, null);
    }

    @Override
    public void onRetry() {
        // Opens the edit screen only when the patient has at least one drug, and then finishes the
        // current activity with an animation.
        if (view == null) {
            return;
        }
        List<OrderDrugBean> list = DrugOrderManager.getInstance().getDrugList(hosPatientId);
        if (list == null || list.size() == 0) {
            ToastUtils.showShortToast("请先添加药品");
            return;
        }
        //直接跳转
        RouterNavigator.navigateSlideRight("nethos://DrugOrderEditActivity", context);
        view.finishActivityWithAnim();
    }

    @Override
    public void onAction() {
        //EventBus反注册
        EventBusHelper.unregister(this);
        //清除view引用
        view = null;
        //多少个观察者，下面调用多少次
        if (searchObservable != null) {
            searchObservable.unsubscribeOn(Schedulers.io());
            searchObservable = null;
        }
        if (dispensaryObservable != null) {
            dispensaryObservable.unsubscribeOn(Schedulers.io());
            dispensaryObservable = null;
        }
        //模板
        if (templateListObservable != null) {
            templateListObservable.unsubscribeOn(Schedulers.io());
            templateListObservable = null;
        }
        if (templateDetailObservable != null) {
            templateDetailObservable.unsubscribeOn(Schedulers.io());
            templateDetailObservable = null;
        }
        //就诊历史
        if (visitHistoryObservable != null) {
            visitHistoryObservable.unsubscribeOn(Schedulers.io());
            visitHistoryObservable = null;
        }
        DrugOrderManager.getInstance().clearListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent event) {
        // Only message type 2355 is handled. Its payload is cast to a drug list, deduplicated by
        // drug code, and then passed to addDrugsToCart, which needs selectedTemplate and
        // pendingView to have been set by an earlier template or visit load.
        if (event == null) {
            return;
        }
        int msgType = event.getMsgType();
        switch (msgType) {
            case 2355:
                List<OrderDrugBean> list = (List<OrderDrugBean>) event.getMsgBean();
                list = removeDuplicateDrugs(list);
                addDrugsToCart(list);
                break;
        }
    }

    /**
     * Runs first in the constructor because later steps read hosPatientId and searchArgs. When
     * there is no current order info, hosPatientId stays null.
     */
    private void loadHosPatientId() {
        //获取当前就诊信息
        NetHosOrderInfo hosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        //初始化搜索参数
        searchArgs = new SearchDrugArgs();
        if (hosOrderInfo != null) {
            hosPatientId = hosOrderInfo.getHosPatientId();
        }
    }

    /**
     * 展示就诊历史
     */
    private void showVisitHistory(List<VisitHistoryBean> beanList) {
        // A null list sets the hint to "请求失败" and an empty list to "暂无数据". Only a non-empty list
        // replaces the rows and hides the keyboard.
        if (beanList == null) {
            view.setInputText("请求失败");
        } else {
            if (beanList.size() == 0) {
                view.setInputText("暂无数据");
            } else {
                visitHistoryList.clear();
                visitHistoryList.addAll(beanList);
                visitHistoryAdapter.notifyDataSetChanged();
                view.hideKeyboard();
            }
        }
    }

    /**
     * 加载药房列表
     */
    private void loadDispensaryList() {
        // Requests dispensaries for the current store type. On success the first entry is marked
        // checked, the list is cached with that flag, and it becomes the selected dispensary. The
        // tags are drawn last so they show the checked state.
        view.showMyLoadingDialog();
        GetDispensaryArgs args = new GetDispensaryArgs();
        args.setQueryType(getStoreType());
        dispensaryObservable = NethosApiClient.getInstance().fetchDispensaries(args);
        dispensaryObservable.subscribe(new ApiObserver<List<DispensaryBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                view.setHint("请求失败");
                ToastUtils.showShortToast("获取药房信息失败，请退出重试");
            }

            @Override
            public void onNext(List<DispensaryBean> beanList) {
                super.onNext(beanList);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                if (beanList != null && beanList.size() != 0) {
                    //默认选择第一个
                    beanList.get(0).setChecked(true);
                    DispensaryCache.getInstance().storeDispensaries(beanList, getStoreType());
                    setCurrentDispensary(beanList.get(0));
                }
                showDispensaryTags(beanList);
            }
        });
    }

    /**
     * 设置当前药房
     */
    private void setCurrentDispensary(DispensaryBean bean) {
        // A null argument is ignored, so selectedDispensary can change from null to a value but
        // never back to null.
        if (bean != null) {
            selectedDispensary = bean;
        }
    }

    /**
     * 处理模板列表的展示
     */
    protected void showTemplates(List<DrugTemplateBean> beanList) {
        // Shows template tags for a non-empty list. Clicking a tag loads that template's drugs
        // only while the order is empty; otherwise the mix warning appears.
        if (view == null) {
            return;
        }
        if (beanList != null && beanList.size() != 0) {
            view.showTagsEmpty();
            DrugTemplateTagAdapter templateTagAdapter = new DrugTemplateTagAdapter(beanList, context);
            view.getRightFlowLayout().setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    if (beanList != null && beanList.size() != 0) {
                        DrugTemplateBean bean = beanList.get(position);
                        if (DrugOrderManager.getInstance().getDrugCount(hosPatientId) != 0) {
                            showMixWarning();
                        } else {
                            loadTemplateDrugs(bean, view);
                        }
                    }
                    return true;
                }
            });
            view.getRightFlowLayout().setAdapter(templateTagAdapter);
        } else {
            // An empty template list sets the hint to "暂无数据".
            if (beanList.size() == 0) {
                view.setHint("暂无数据");
            } else {
                view.setHint("请求失败");
            }
        }
    }

    /**
     * 加载模板数据
     */
    private void loadTemplateList() {
        // Western-store templates are always requested. Chinese-medicine templates are requested
        // only when the visit has a non-empty department id; otherwise the method does nothing,
        // with no request and no hint. On success each template is stamped with the current store
        // type before caching, and loadTemplateDrugs later sends that value back as the query
        // type.
        GetDrugTempLateListArgs args = new GetDrugTempLateListArgs();
        //获取就诊科室信息
        NetHosOrderInfo hosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        String deptId = "";
        if (hosOrderInfo != null) {
            deptId = hosOrderInfo.getRegisterCategoryId();
        }
        //中药需要有就诊科室才能获取模板数据
        boolean canLoad = !DrugStoreType.CHINA_STORE.getType().
                equals(DrugOrderManager.getInstance().getStoreType());
        if (canLoad || !StringUtils.isEmpty(deptId)) {
            view.showMyLoadingDialog();
            args.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
            args.setRegisterCategoryId(deptId);
            args.setEncounterNo(MrItemHolder.getInstance().getCurrentEncounterNo());
            args.setQueryType(getStoreType());
            templateListObservable = NethosApiClient.getInstance().fetchDrugTemplates(args);
            templateListObservable.subscribe(new ApiObserver<List<DrugTemplateBean>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (view != null) {
                        view.cancelMyLoadingDialog();
                        // Uses the error message when it is present and non-empty, and "请求失败"
                        // otherwise.
                        String msg = (e != null && !StringUtils.isEmpty(e.getMessage())) ? e.getMessage() : "请求失败";
                        view.setHint(msg);
                    }
                }

                @Override
                public void onNext(List<DrugTemplateBean> beanList) {
                    super.onNext(beanList);
                    if (view != null) {
                        view.cancelMyLoadingDialog();
                        if (beanList != null && beanList.size() != 0) {
                            for (DrugTemplateBean templateBean : beanList) {
                                templateBean.setQueryType(getStoreType());
                            }
                            DrugTemplateCache.getInstance().storeTemplates(beanList, getStoreType());
                        }
                        showTemplates(beanList);
                    }
                }
            });
        }
    }

    /**
     * 加载模板对应的药品信息
     */
    private void loadTemplateDrugs(DrugTemplateBean bean, View tagView) {
        // Fetches the drugs of one template using its creator, id and stored query type.
        // selectedTemplate and pendingView are set only after a successful response.
        // Chinese-medicine drugs go straight into the cart; other store types open the selection
        // dialog first.
        if (bean != null) {
            view.showMyLoadingDialog();
            GetDrugTempLateDetailsArgs args = new GetDrugTempLateDetailsArgs();
            args.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
            args.setQueryType(bean.getQueryType());
            args.setTemplateCreater(bean.getTemplateCreater());
            args.setTemplateId(bean.getTemplateId());
            templateDetailObservable = NethosApiClient.getInstance().fetchDrugTemplateDetails(args);
            templateDetailObservable.subscribe(new ApiObserver<List<OrderDrugBean>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (view != null) {
                        view.cancelMyLoadingDialog();
                    }
                }

                @Override
                public void onNext(List<OrderDrugBean> drugBeans) {
                    super.onNext(drugBeans);
                    if (view != null) {
                        view.cancelMyLoadingDialog();
                        pendingView = tagView;
                        selectedTemplate = bean;
                        if (drugBeans == null || drugBeans.size() == 0) {
                            ToastUtils.showShortToast("该模板暂无数据");
                        } else {
                            if (TextUtils.equals(DrugStoreType.CHINA_STORE.getType(), getStoreType())) {
                                addDrugsToCart(drugBeans);
                            } else {
                                showTemplateDrugDialog(drugBeans);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 加载就诊处方药品信息
     */
    private void loadVisitPrescriptions(VisitHistoryBean bean, View tagView) {
        // Fetches a past visit's prescriptions. The result is wrapped as a template of type
        // VISIT_HISTORY, named after the visit's diagnosis, so the template selection dialog can
        // be reused. It returns silently if the visit or the current order info is missing.
        if (bean == null) {
            return;
        }
        NetHosOrderInfo hosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (hosOrderInfo == null) {
            return;
        }
        view.showMyLoadingDialog();
        GetPrescArgs args = new GetPrescArgs();
        args.setEncounterNo(bean.getEncounterNo());
        args.setPatientId(hosOrderInfo.getHosPatientId());
        prescObservable = NethosApiClient.getInstance().fetchPrescList(args);
        prescObservable.subscribe(new ApiObserver<List<PrescBean>>() {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
            }

            @Override
            public void onNext(@NonNull List<PrescBean> list) {
                super.onNext(list);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                //用诊断名称作为模板名称
                DrugTemplateBean tempBean = new DrugTemplateBean();
                tempBean.setQueryType(DrugStoreType.VISIT_HISTORY.getType());
                tempBean.setTemplateName(bean.getDiagnosis());
                selectedTemplate = tempBean;
                pendingView = tagView;
                // Both an empty server list and an empty list after conversion show the same
                // toast. Conversion keeps only entries of the current store type, so a visit with
                // only other types still counts as having no data.
                if (list == null || list.size() == 0) {
                    ToastUtils.showShortToast("暂无历史处方数据");
                } else {
                    //根据日期进行排序
                    sortPrescriptions(list);
                    //将处方数据List<PrescBean>转成模板药品List<OrderDrugBean>
                    List<OrderDrugBean> orderDrugBeanList = convertPrescsToDrugs(list);
                    if (orderDrugBeanList == null || orderDrugBeanList.size() == 0) {
                        ToastUtils.showShortToast("暂无历史处方数据");
                    } else {
                        //复用模板药品选择弹框
                        showTemplateDrugDialog(orderDrugBeanList);
                    }
                }
            }
        });
    }

    /**
     * 根据日期进行排序
     */
    private void sortPrescriptions(List<PrescBean> list) {
        // Sorts the list in place, newest first, as defined by PrescDateComparator.
        Collections.sort(list, new PrescDateComparator());
    }

    /**
     * 添加药品到购物车
     *
     * @param beanList 模板药品
     */
    private void addDrugsToCart(List<OrderDrugBean> beanList) {
        // Does nothing unless a template, a tag view and the screen are all present and the list
        // is non-empty. The template is stored before the drugs are added. The shake animation and
        // the delayed state change run only when addDrugs returns true, while the chest and badge
        // refresh run either way.
        if (selectedTemplate == null || pendingView == null || view == null) {
            return;
        }
        if (beanList == null || beanList.size() == 0) {
            return;
        }
        //设置模板
        DrugOrderManager.getInstance().setTemplate(selectedTemplate);
        if (DrugOrderManager.getInstance().addDrugs(beanList, hosPatientId)) {
            //添加
            animateTemplateView(pendingView);
            scheduleDelayedRefresh();
        }
        refreshAfterDelay();
    }

    /**
     * 延迟刷新
     */
    private void refreshAfterDelay() {
        // Refreshes the chest list at once, and the count badge 800 ms later through a Handler on
        // the current thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshDrugCount();
            }
        }, 800);
        refreshChestList();
    }

    /**
     * 延迟缓慢刷新
     */
    private void scheduleDelayedRefresh() {
        // 1201 ms after the drugs are added, switches the view to its non-empty state, but only if
        // the presenter has not been torn down by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    view.setEmptyState(true);
                }
            }
        }, 1200 + 1);
    }

    /**
     * 将处方数据类型转成模板数据类型
     */
    private List<OrderDrugBean> convertPrescsToDrugs(List<PrescBean> list) {
        // Maps prescription entries to order drugs, keeping only entries whose order type equals
        // the current store type. Quantity becomes amount, abidance becomes duration, the
        // prescription type is VISIT_HISTORY, and the order type and order id are left empty.
        // Because of the filter, the decoction flag "1" is set only when the current store type is
        // Chinese medicine.
        List<OrderDrugBean> ret = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return ret;
        }
        for (PrescBean bean : list) {
            //获取医嘱类型
            String orderType = bean.getOrderType();
            if (TextUtils.equals(orderType, getStoreType())) {
                OrderDrugBean orderDrugBean = new OrderDrugBean();
                orderDrugBean.setDoseUnits(bean.getDoseUnits());
                orderDrugBean.setDosage(bean.getDosage());
                orderDrugBean.setPrescType(DrugStoreType.VISIT_HISTORY.getType());
                orderDrugBean.setDuration(bean.getAbidance());
                orderDrugBean.setDrugCode(bean.getDrugCode());
                orderDrugBean.setDrugName(bean.getDrugName());
                orderDrugBean.setOrderType("");
                orderDrugBean.setDrugSpec(bean.getDrugSpec());
                orderDrugBean.setAdministration(bean.getAdministration());
                orderDrugBean.setAmount(bean.getQuanTity());
                orderDrugBean.setFirmId(bean.getFirmId());
                orderDrugBean.setFreqDetail(bean.getFreqDetail());
                orderDrugBean.setFrequence(bean.getFrequency());
                orderDrugBean.setUnits(bean.getUnits());
                orderDrugBean.setDosageUnits(bean.getDosageUnits());
                orderDrugBean.setOrderId("");
                orderDrugBean.setItemClass(bean.getItemClass());

                //中药时设置代煎标记
                if (TextUtils.equals(bean.getOrderType(), DrugStoreType.CHINA_STORE.getType())) {
                    orderDrugBean.setIfReplaceFry("1");
                }
                //countUnit 字段
                orderDrugBean.setCountUnit(bean.getCountUnit());
                //administrationCode 等字段
                orderDrugBean.setAdministrationCode(bean.getAdministrationCode());
                orderDrugBean.setStorage(bean.getStorage());
                orderDrugBean.setStorageName(bean.getStorageName());
                //pre_para_tion 字段
                orderDrugBean.setPreParaTion(bean.getPreParaTion());
                //once_used 等字段
                orderDrugBean.setOnceUsed(bean.getOnceUsed());
                orderDrugBean.setSkinTestFlag(bean.getSkinTestFlag());
                ret.add(orderDrugBean);
            }
        }
        return ret;
    }

    /**
     * 初始化药房tab
     */
    private void initStoreTab() {
        // Tells the view which tab to start on: "left" for the western store type, "right" for the
        // Chinese one, and nothing for any other value.
        String storeType = DrugOrderManager.getInstance().getStoreType();
        if (DrugStoreType.WESTEARN_STORE.getType().equals(storeType)) {
            //初始化选中西药
            view.showErrorMessage("left");
        } else if (DrugStoreType.CHINA_STORE.getType().equals(storeType)) {
            //初始化选中中药
            view.showErrorMessage("right");
        }
    }

    /**
     * 弹Dialog框
     */
    private void showTemplateDrugDialog(List<OrderDrugBean> beanList) {
        // Opens the template drug selection dialog with the patient id, the template name as its
        // title and a copy of the drugs. The copy is an ArrayList so it can be put into the Bundle
        // as a Serializable. Nothing happens without a selected template or a view.
        if (selectedTemplate != null && view != null) {
            Bundle bundle = new Bundle();
            bundle.putString("hosPatientId", hosPatientId);
            bundle.putString("title", selectedTemplate.getTemplateName());
            ArrayList<OrderDrugBean> newBeanList = new ArrayList<>();
            newBeanList.addAll(beanList);
            bundle.putSerializable("data", newBeanList);
            BaseDialogFragment prescFragment = (BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("nethos://TemplateDrugSelectDialogFragment", bundle, context);
            prescFragment.show(view.getSupportFragmentManager(), "DrugOrderEditHistroyDialogFragment");
        }
    }

    /**
     * 刷新购物车数量
     */
    private void refreshDrugCount() {
        // Shows the number of drugs stored for this patient as the badge step.
        if (view == null) {
            return;
        }
        int numbers = DrugOrderManager.getInstance().getDrugCount(hosPatientId);
        view.setStep(numbers);
    }

    /**
     * 删除重复的药品
     */
    private List<OrderDrugBean> removeDuplicateDrugs(List<OrderDrugBean> templateList) {
        // A null or empty list returns null here, which addDrugsToCart then ignores.
        if (templateList == null || templateList.size() == 0) {
            return null;
        }
        // Keeps the first entry for each non-empty drug code and drops entries with an empty code.
        // The names of dropped duplicates are collected once each and reported in one dialog.
        // Example: for codes X, Y, X with names A, B, C the result holds A and B, and the dialog
        // lists "C".
        List<OrderDrugBean> ret = new ArrayList<>();
        List<String> drugNames = new ArrayList<>();
        List<String> drugCodes = new ArrayList<>();
        if (templateList != null && templateList.size() != 0) {
            for (OrderDrugBean templateBean : templateList) {
                String templateDrugCode = templateBean.getDrugCode();
                String templateDrugName = templateBean.getDrugName();
                if (!StringUtils.isEmpty(templateDrugCode)) {
                    if (!drugCodes.contains(templateDrugCode)) {
                        drugCodes.add(templateBean.getDrugCode());
                        ret.add(templateBean);
                        continue;
                    }
                    //记录重复药品的名称,名称可能为空
                    if (!StringUtils.isEmpty(templateDrugName) && !drugNames.contains(templateDrugName)) {
                        drugNames.add(templateDrugName);
                    }
                }
            }
        }
        if (drugNames.size() != 0) {
            String names = "";
            for (String drugName : drugNames) {
                // The names are joined with a trailing "、", which the substring then removes, so A
                // and B become "A、B".
                names = names + drugName + "、";
            }
            names = names.substring(0, names.length() - 1);
            AlertDialogUtil.showMessageDialog(context, "已为您自动去掉重复的药品：" + names, null);
        }
        return ret;
    }

    /**
     * 刷新搜索框状态
     */
    private void postDrugCodeEvent(String code) {
        // Posts message 2121 carrying the removed drug's code.
        MsgEvent<String> msgEvent = new MsgEvent<>(2121);
        msgEvent.setMsgBean(code);
        EventBusHelper.post(msgEvent);
    }

    /**
     * 发送清除药品的事件
     */
    private void postClearEvent() {
        // Posts message 2152 without a payload after the whole list is cleared.
        MsgEvent<String> msgEvent = new MsgEvent<>(2152);
        EventBusHelper.post(msgEvent);
    }

    /**
     * 抖动动画
     */
    private void animateTemplateView(View view) {
        // The parameter hides the field, so this.view is the screen and view is the tapped tag
        // that plays the animation.
        if (view != null && this.view != null) {
            this.view.playTemplateAnim(view);
        }
    }

    /**
     * 获取药房类型
     */
    private String getStoreType() {
        // The store type is read from the view's input text. After teardown the western store type
        // is used instead.
        if (view != null) {
            return view.getInputText();
        }
        return DrugStoreType.WESTEARN_STORE.getType();
    }

    /**
     * 当前是否可以手动添加药品
     */
    private boolean hasCurrentDrugs() {
        // Returns true when DrugOrderManager allows a manual addition for this patient;
        // showOrderDetail shows the mix warning when it returns false.
        return DrugOrderManager.getInstance().canAddDrug(hosPatientId);
    }

    /**
     * Receives drug count changes from DrugOrderManager and passes each one to showTabAt, so
     * dispensary switching follows the count. Failures are ignored.
     */
    private static class DrugOrderLoadCallback implements LoadCallback<Integer> {
        private WeakReference<OutpatientView> presenterRef;
        private OutpatientView presenter;

        public DrugOrderLoadCallback(OutpatientView presenter) {
            this.presenterRef = new WeakReference<OutpatientView>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void loadSucess(Integer integer) {
            presenter.showTabAt(integer);
        }

        @Override
        public void loadFailed(String errorMsg) {
        }
    }

    /**
     * 历史处方时间排序
     */
    private class PrescDateComparator implements Comparator<PrescBean> {
        /**
         * Orders prescriptions by their date strings compared lexicographically, with the larger
         * string first. Null entries and entries with blank dates sort after all dated entries.
         * Example: if o1's string is greater than o2's, compareTo returns a negative value, the
         * method returns -1, and o1 comes first.
         */
        @Override
        public int compare(PrescBean o1, PrescBean o2) {
            if (o2 == null && o1 == null) {
                return 0;
            } else if (o2 == null) {
                return -1;
            } else if (o1 == null) {
                return 1;
            } else {
                String registDate2 = o2.getPrescDateTime();
                String registDate1 = o1.getPrescDateTime();
                if (PathValidator.isBlankString(registDate2) &&
                        StringUtils.isEmpty(registDate1)) {
                    return 0;
                } else if (PathValidator.isBlankString(registDate2)) {
                    return -1;
                } else if (StringUtils.isEmpty(registDate1)) {
                    return 1;
                } else {
                    if (registDate2.compareTo(registDate1) > 0) {
                        return 1;
                    } else if (registDate2.compareTo(registDate1) == 0) {
                        return 0;
                    } else if (registDate2.compareTo(registDate1) < 0) {
                        return -1;
                    }
                }
            }
            return 0;
        }
    }

    //----------------------------------------------------------点击监听---------------------------------------------------------------------
    private static class SearchDrugClickListener implements ObjectClickListener<OrderDrugBean> {
        /**
         * Passes a clicked search result to showOrderDetail.
         */
        private WeakReference<OutpatientView> presenterRef;
        private OutpatientView presenter;

        public SearchDrugClickListener(OutpatientView presenter) {
            this.presenterRef = new WeakReference<OutpatientView>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(OrderDrugBean bean) {
            presenter.showOrderDetail(bean);
        }
    }

    private static class ChestDrugClickListener implements ObjectClickListener<OrderDrugBean> {
        /**
         * Passes a clicked chest row to showOrderEdit, which removes that drug.
         */
        private WeakReference<OutpatientView> presenterRef;
        private OutpatientView presenter;

        public ChestDrugClickListener(OutpatientView presenter) {
            this.presenterRef = new WeakReference<OutpatientView>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(OrderDrugBean bean) {
            presenter.showOrderEdit(bean);
        }
    }

    private static class DispensaryClickListener implements ObjectClickListener<DispensaryBean> {
        /**
         * Passes a clicked dispensary to showDispensary, which selects it and repeats the search.
         */
        private WeakReference<OutpatientView> presenterRef;
        private OutpatientView presenter;

        public DispensaryClickListener(OutpatientView presenter) {
            this.presenterRef = new WeakReference<OutpatientView>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(DispensaryBean bean) {
            if (presenter != null) {
                presenter.showDispensary(bean);
            }
        }
    }

    private static class VisitHistoryClickListener implements VisitHistoryAdapter.ItemClickListener {
        /**
         * Passes a clicked visit and its row view to showVisitHistory(bean, view). The row view is
         * later used as the view that plays the shake animation.
         */
        private WeakReference<OutpatientView> presenterRef;
        private OutpatientView presenter;

        public VisitHistoryClickListener(OutpatientView presenter) {
            this.presenterRef = new WeakReference<OutpatientView>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(View view, VisitHistoryBean bean) {
            if (presenter != null) {
                presenter.showVisitHistory(bean, view);
            }
        }
    }

    /**
     * Shown when adding would mix new drugs with ones already in the order; used by manual search
     * additions and template tag clicks.
     */
    private void showMixWarning() {
        //已选药品时提示不能混用
        DrugMixWarning.showMixWarning(context);
    }
}
