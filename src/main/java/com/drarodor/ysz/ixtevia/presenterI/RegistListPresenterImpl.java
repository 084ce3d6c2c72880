/*
 * Shows a paged list of consultation registrations for the logged-in doctor, filtered by a visit
 * status and an optional visit type taken from the view's arguments. loadRegistList fetches
 * registrations through the API client and, for the visiting status, loadRecentContacts fetches IM
 * recent contacts. Both fill lists that are shared with the RecentContactsPresenter data source,
 * and refreshByStatus merges them into the patients list the adapter draws. The contactsLoaded and
 * dataLoaded flags gate that merge, so visiting cards appear only after both sources have
 * answered. EventBus messages, online-state changes and a PeriodicTask trigger reloads or redraws,
 * and onAction must run at teardown to stop the task and drop the bus and online-state listeners.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.router.RouterNavigator;
import app.ixtevia.chat.NetHosChatStarter;
import app.home.PeriodicTask;
import app.clinic2.LoadCallback;
import hospital.cache.DoctorSessionCache;
import api.NethosApiClient;
import app.network4.ApiObserver;
import ui.contract.AdvisoryPatientView;
import ui.contract.PageView;
import ui.view.TaskView;

import com.drarodor.framework.common.commonBean.CommonObserval;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.CommonPage;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.ysz.neteast.manager.NeteastContactManager;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.drarodor.ysz.neteast.manager.PushSettingManager;
import com.drarodor.ysz.neteast.manager.SystemMessageManager;
import com.drarodor.ysz.ixtevia.adapter.RegistAdapter;
import com.drarodor.ysz.ixtevia.bean.AdvisoyPatientBean;
import com.drarodor.ysz.ixtevia.bean.RegistBean;
import com.drarodor.ysz.ixtevia.bean.RegistSubject;
import com.drarodor.ysz.ixtevia.models.ChatMode;
import com.drarodor.ysz.ixtevia.models.GetRegistListArgs;
import com.drarodor.ysz.ixtevia.models.ReceptionMode;
import com.drarodor.ysz.ixtevia.models.VisitStatus;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PageView so the hosting view drives paging and filtering through loadFirstPage,
 * loadNextPage and filterByPatientName, and receives the periodic refresh through
 * notifyListChanged.
 */
public class RegistListPresenterImpl implements PageView {

    /**
     * One request object reused by every fetch; pageParam is the same CommonPage instance it
     * holds, so changing pageParam changes the next request.
     */
    private GetRegistListArgs registArgs;
    private CommonPage pageParam;
    /**
     * Page info from the last successful response, read by hasNextPage to decide whether
     * loadNextPage may advance.
     */
    private CommonPage lastPage;

    private TaskView view;
    private LifecycleOwner lifecycleOwner;

    /**
     * Page 1 clears registBeans and reloads recent contacts; higher pages append to what is
     * already loaded.
     */
    private int pageNo = 1;
    /**
     * Defaults to the to-visit status until initParams replaces it with the "VisitStatus"
     * argument.
     */
    public int regStatus = VisitStatus.TODOVISIT.getStatus();
    /**
     * -1 means no type filter: the request type is then left unset and recent contacts are not
     * filtered by session type.
     */
    public int visitType = -1;
    private boolean onlineFlag = true;
    //列表加载完成
    private boolean listLoaded = false;
    //联系人加载完成
    protected boolean contactsLoaded = false;
    //数据加载完成
    protected boolean dataLoaded = false;
    //本地时间是否准确
    private boolean localTimeRight;

    //卡片中的患者信息
    private List<AdvisoyPatientBean> patients;
    //问诊记录
    private List<RegistBean> registBeans;
    //会话列表
    private List<RecentContact> recentContacts;

    //患者列表适配器
    private RegistAdapter adapter;
    //请求返回的被观察者
    private Observable subscription;
    //后台任务管理器
    private PeriodicTask pager;

    private Context context;
    private String docId;
    /**
     * Built over the same recentContacts and registBeans instances, so it sees every clear and
     * addAll done here without any copying.
     */
    private AdvisoryPatientView dataSource;
    private Handler handler;

    /**
     * Empty means no name filter; while it is set, refreshByStatus skips tab selection and the
     * periodic refresh for visiting sessions.
     */
    private String patNameFilter = "";

    /**
     * The view must be stored before initParams because it reads the arguments from it. The three
     * lists are created once and later only cleared and refilled, never reassigned, so the adapter
     * and data source keep pointing at live data.
     */
    public RegistListPresenterImpl(Context ctx, TaskView view, LifecycleOwner owner) {
        this.context = ctx;
        this.view = view;
        lifecycleOwner = owner;
        initParams();
        patients = new ArrayList<>();
        registBeans = new ArrayList<>();
        recentContacts = new ArrayList<>();
        adapter = new RegistAdapter(ctx, patients);
        adapter.setOnItemClickListener(new PatientItemClickListener(this));
        dataSource = new RecentContactsPresenter(ctx, view, owner, recentContacts, registBeans);
        EventBusHelper.register(this);
        handler = new Handler();
        //注册在线状态监听
        registerOnlineState(true);
        //定期刷新卡片
        pager = new PeriodicTask();
        pager.setCallback(new UiRefreshCallback(this));
    }

    //注册或取消在线状态变化的观察者
    private void registerOnlineState(boolean isRegister) {
        // Register and unregister go through the same feature check, so the listener is only added
        // or removed when online state is enabled.
        if (NimUIKit.enableOnlineState()) {
            NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateObserver, isRegister);
        }
    }

    //订阅在线状态更新
    private OnlineStateChangeObserver onlineStateObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // 更新在线状态
            loadOnlineDetailsAsync();
        }
    };

    /**
     * Forwards each PeriodicTask success to notifyListChanged so cards are redrawn; failures are
     * ignored.
     */
    private static class UiRefreshCallback implements LoadCallback<Integer> {

        private WeakReference<PageView> viewRef;
        private PageView view;

        public UiRefreshCallback(PageView view) {
            viewRef = new WeakReference<PageView>(view);
            this.view = viewRef.get();
        }

        @Override
        public void loadSucess(Integer data) {
            if (view != null) {
                view.notifyListChanged(data);
            }
        }

        @Override
        public void loadFailed(String fail) {
        }
    }

    /**
     * regStatus must be read before pageSize() is called because the page size depends on it.
     * Start and end dates are sent empty, and the type is sent as a string only when an argument
     * supplied one.
     */
    private void initParams() {
        regStatus = readVisitStatus();
        visitType = readVisitType();
        registArgs = new GetRegistListArgs();
        registArgs.setStartDate("");
        registArgs.setEndDate("");
        docId = DoctorSessionCache.getInstance().getDocId();
        registArgs.setRegState(regStatus);
        pageParam = new CommonPage();
        pageParam.setCurrentPage(pageNo);
        pageParam.setPageSize(pageSize());
        registArgs.setPageParam(pageParam);
        if (visitType != -1) {
            registArgs.setType(visitType + "");
        }
    }

    private void showEmptyView() {
        // Only the first page replaces the screen with an empty message; an empty later page
        // leaves the list already shown.
        if (pageNo == 1) {
            String folderEmpty = "暂无待接诊数据";
            String visitingEmpty = "暂无咨询中数据";
            String finishedEmpty = "暂无已结束数据";
            // Falls back to the to-visit text when the status matches none of the three known
            // states.
            String emptyMsg = folderEmpty;
            if (regStatus == VisitStatus.TODOVISIT.getStatus()) {
                emptyMsg = folderEmpty;
            } else if (regStatus == VisitStatus.VISITING.getStatus()) {
                emptyMsg = visitingEmpty;
            } else if (regStatus == VisitStatus.FINISHED.getStatus()) {
                emptyMsg = finishedEmpty;
            }
            view.showNoContent(emptyMsg);
        }
    }

    //是否有姓名过滤条件
    private boolean hasPatNameFilter() {
        return !StringUtils.isEmpty(patNameFilter);
    }

    /**
     * Visiting sessions are loaded in a single page of up to 1000, so they are effectively never
     * paged; every other status pages by 20.
     */
    private int pageSize() {
        if (regStatus == VisitStatus.VISITING.getStatus()) {
            return 1000;
        }
        return 20;
    }

    private int readVisitStatus() {
        Bundle args = view.getArguments();
        VisitStatus todovisit = VisitStatus.TODOVISIT;
        int preClass = todovisit.getStatus();
        if (args != null) {
            // A missing bundle or key both fall back to the to-visit status.
            preClass = args.getInt("VisitStatus", todovisit.getStatus());
        }
        return preClass;
    }

    private int readVisitType() {
        Bundle args = view.getArguments();
        int type = -1;
        if (args != null) {
            type = args.getInt("VisitType", -1);
        }
        return type;
    }

    private void loadOnlineDetailsAsync() {
        // The lookup runs on an io thread and the list is redrawn on the main thread. The chain is
        // tied to lifecycleOwner through RxLife, so results are not delivered to a destroyed
        // screen.
        Observable<Boolean> observable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> e) throws Exception {
                loadOnlineDetails();
                e.onNext(true);
            }
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(lifecycleOwner))
                .subscribe(new CommonObserval<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        super.onNext(aBoolean);
                        refreshListView();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // If the lookup fails, the empty view is shown instead of redrawing the
                        // list.
                        showEmptyView();
                    }
                });
    }

    //加载在线状态的详情
    private void loadOnlineDetails() {
        // Returning early still lets the caller emit true, so the list is redrawn even when online
        // state is disabled.
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        long start = System.currentTimeMillis();
        if (patients != null && patients.size() != 0) {
            for (AdvisoyPatientBean bean : patients) {
                String account = bean.getRegistBean().getAccid();
                String onlineStateDetail = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(account);
                // A missing detail is stored as an empty string so the card shows nothing rather
                // than stale text.
                if (StringUtils.isEmpty(onlineStateDetail)) {
                    onlineStateDetail = "";
                }
                bean.setOnlineDetails(onlineStateDetail);
            }
        }
        LogUtil2.debug("获取在线状态耗时毫秒==" + (System.currentTimeMillis() - start));
    }

    //检查本地时间是否准确
    private void checkLocalTime(List<RegistBean> beans) {
        // Null or empty input keeps the previous localTimeRight value.
        if (beans == null) {
            return;
        }
        if (beans.size() == 0) {
            return;
        }
        RegistBean bean = beans.get(0);
        long index = bean.getNowDate() - System.currentTimeMillis();
        index = Math.abs(index);
        LogUtil2.debug("chargeLocalTimeIsRight index ===" + index);
        //误差在3分钟以内视为本地时间准确
        if (index < 60 * 1000 * 3) {
            localTimeRight = true;
        } else {
            localTimeRight = false;
        }
        // The result is pushed both to the adapter, for remaining-time display, and to the shared
        // order holder so other screens use the same flag.
        adapter.setRemainTimeFlag(localTimeRight);
        CurrentOrderDataHolder.getInstance().setIsLocalTimeRight(localTimeRight);
    }

    //待接诊或咨询中时刷新列表
    private void refreshIfActive(boolean showDlg) {
        // Finished registrations are never refreshed through this path.
        if (VisitStatus.TODOVISIT.getStatus() == regStatus || VisitStatus.VISITING.getStatus() == regStatus) {
            loadRegistList(showDlg);
        }
    }

    private void prefetchPage(List<AdvisoyPatientBean> patients) {
        if (patients == null) {
            return;
        }
        if (patients.size() == 0) {
            return;
        }
        // The periodic card refresh is started only when there are patients and the device clock
        // agrees with the server.
        if (localTimeRight) {
            pager.start(0, 10, 10);
        }
    }

    //对指定的会话打开聊天界面
    public void openChat(AdvisoyPatientBean patient) {
        if (patient != null) {
            RegistBean regBean = patient.getRegistBean();
            if (regBean != null) {
                // Team-mode registrations open the team chat; any other mode opens a single chat.
                // A null patient or record does nothing.
                if (regBean.getType() == ChatMode.TEAM.getMode()) {
                    NetHosChatStarter.startTeamFromAdvisory(patient, context);
                } else {
                    NetHosChatStarter.startFromAdvisory(patient, context);
                }
            }
        }
    }

    /**
     * Routes a card tap by status: to-visit opens the detail page, visiting clears the linked
     * contact's unread count before opening chat, and finished opens chat without touching unread
     * counts.
     */
    private static class PatientItemClickListener implements RegistAdapter.RegistItemClickListener {

        private WeakReference<RegistListPresenterImpl> presenterRef;
        private RegistListPresenterImpl presenter;

        public PatientItemClickListener(RegistListPresenterImpl presenter) {
            presenterRef = new WeakReference<RegistListPresenterImpl>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(AdvisoyPatientBean patient) {
            if (patient == null) {
                return;
            }
            if (patient.getRegistBean() == null) {
                return;
            }
            // This check is separate from the chain below, but the statuses are distinct, so at
            // most one action runs per tap.
            if (presenter.regStatus == VisitStatus.TODOVISIT.getStatus()) {
                presenter.openPatientDetail(patient);
            }
            if (presenter.regStatus == VisitStatus.VISITING.getStatus()) {
                RecentContact contact = patient.getRecentContact();
                if (contact != null) {
                    SystemMessageManager.clearUnreadCount(contact.getContactId(), contact.getSessionType());
                }
                presenter.openChat(patient);
            } else if (presenter.regStatus == VisitStatus.FINISHED.getStatus()) {
                presenter.openChat(patient);
            }
        }
    }

    //打开患者详情界面
    public void openPatientDetail(AdvisoyPatientBean patient) {
        if (patient == null) {
            return;
        }
        Bundle params = new Bundle();
        RegistBean registBean = patient.getRegistBean();
        if (registBean == null) {
            return;
        }
        // The detail screen receives only the register id and patient name through the router
        // bundle.
        params.putString("registId", registBean.getRegisterId());
        params.putString("patName", registBean.getPatName());
        RouterNavigator.navigateWithBundle("nethos://NetHosPatientDetailsActivity", context, params);
    }

    @Override
    public void filterByPatientName(String title) {
        patNameFilter = title;
        if (StringUtils.isEmpty(title)) {
            registArgs.setPatName("");
            loadFirstPage();
        } else {
            registArgs.setPatName(title);
        }
        loadFirstPage();
    }

    //===================数据接口 ==========================//

    //加载会话列表
    public void loadRecentContacts() {
        if (view == null) {
            return;
        }
        // Recent contacts are only needed to build visiting cards; other statuses rely on
        // registrations alone.
        if (regStatus != VisitStatus.VISITING.getStatus()) {
            return;
        }
        if (NeteastInitManager.isLogined()) {
            // 查询最近联系人列表数据
            contactsLoaded = false;
            NeteastContactManager manager = new NeteastContactManager();
            manager.getRecentContactList(new RecentContactResultListener(this));
        } else {
            //网易未登录时重新登录
            ToastUtils.show("聊天组件加载中，请稍后");
            new NeteastInitManager().doNeteastLogin();
            view.stopRefresh();
        }
    }

    /**
     * Receives the recent-contact result. contactsLoaded is set whatever the code, so a failed
     * contact load never blocks the visiting list for good. Only a result with code 200 and a
     * non-null list replaces recentContacts.
     */
    static class RecentContactResultListener implements NeteastContactManager.GetRecentContactListListener {

        private WeakReference<RegistListPresenterImpl> presenterRef;
        private RegistListPresenterImpl presenter;

        public RecentContactResultListener(RegistListPresenterImpl presenter) {
            presenterRef = new WeakReference<RegistListPresenterImpl>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onResult(int code, List<RecentContact> recents, Throwable e) {
            LogUtil2.info("code = " + code + "   recents = " + recents + "   e=" + e);
            // A code of 1000 triggers an IM re-login, and processing still continues below.
            if (code == 1000) {
                //重新登录网易IM
                new NeteastInitManager().doNeteastLogin();
            }
            presenter.contactsLoaded = true;
            if (code == 200 && recents != null) {
                //按会话类型过滤
                List<RecentContact> beans = new ArrayList<>();
                // SELF_TYPE keeps only P2P sessions, GROUP_TYPE keeps only Team sessions, and any
                // other type keeps all of them.
                if (presenter.visitType == VisitStatus.SELF_TYPE.getStatus()) {
                    for (RecentContact bean : recents) {
                        if (bean.getSessionType() == SessionTypeEnum.P2P) {
                            beans.add(bean);
                        }
                    }
                } else if (presenter.visitType == VisitStatus.GROUP_TYPE.getStatus()) {
                    for (RecentContact bean : recents) {
                        if (bean.getSessionType() == SessionTypeEnum.Team) {
                            beans.add(bean);
                        }
                    }
                } else {
                    beans.addAll(recents);
                }
                presenter.recentContacts.clear();
                presenter.recentContacts.addAll(beans);
            }
            presenter.refreshByStatus();
        }
    }

    public void loadRegistList(boolean showProgressDlg) {
        if (view == null) {
            return;
        }
        //查询最近联系人列表数据
        if (pageNo == 1) {
            dataLoaded = false;
            loadRecentContacts();
        }

        // The doctor id is re-read from the session cache when empty; if it is still empty, no
        // request is made and no dialog is shown.
        if (TextUtils.isEmpty(docId)) {
            docId = DoctorSessionCache.getInstance().getDocId();
        }

        registArgs.setDocId(docId);
        if (TextUtils.isEmpty(docId)) {
            return;
        }
        subscription = NethosApiClient.getInstance().fetchRegistList(registArgs);
        if (showProgressDlg) {
            view.showMyLoadingDialog();
        }
        subscription.subscribe(new ApiObserver<RegistSubject>() {
            @Override
            public void onNext(RegistSubject targets) {
                super.onNext(targets);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    view.stopRefresh();
                    view.stopLoadingMore();
                    // If the response or its results are null, dataLoaded stays false and nothing
                    // is redrawn, so reloadIfNotLoaded will try again.
                    if (targets != null) {
                        listLoaded = true;
                        CommonPage page = targets.getPage();
                        lastPage = page;
                        updateLoadMoreState(lastPage);
                        List<RegistBean> regBeanLst = targets.getResults();
                        if (regBeanLst != null) {
                            //根据第一条挂号记录的服务时间判断当前时间正确与否
                            checkLocalTime(regBeanLst);
                            // The first page replaces the records and later pages append to them.
                            if (pageNo == 1) {
                                registBeans.clear();
                            }
                            registBeans.addAll(regBeanLst);
                            dataLoaded = true;
                            refreshByStatus();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    view.stopRefresh();
                    view.stopLoadingMore();
                    String error = "请求失败";
                    // The exception message is shown when present; otherwise a generic failure
                    // text is shown as the empty content.
                    if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                        error = e.getMessage();
                    }
                    view.showNoContent(error);
                }
            }
        });
    }

    //是否还有下一页
    private boolean hasNextPage(CommonPage page) {
        // A null page or a nextPage of 0 both mean there is nothing more to load.
        if (page == null) {
            return false;
        }
        if (page.getNextPage() == 0) {
            return false;
        }
        return true;
    }

    //设置列表显示
    @Override
    public void initList(final RecyclerView listView) {
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
    }

    @Override
    public void onAction() {
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        if (adapter != null) {
            adapter.unregisterBus();
        }
        if (pager != null) {
            pager.stop();
        }
        EventBusHelper.unregister(this);
        registerOnlineState(false);
    }

    @Override
    public void loadNextPage() {
        // pageNo advances only when the last response reported a next page; otherwise the same
        // page number is requested again.
        if (hasNextPage(lastPage)) {
            pageNo++;
        }
        resetPageParam();
        loadRegistList(false);
    }

    /**
     * Redraws the adapter from the current patients list, or shows the status empty message when
     * that list is empty.
     */
    public void refreshListView() {
        if (patients != null) {
            if (patients.size() != 0) {
                view.showContent();
                adapter.notifyDataSetChanged();
            } else {
                showEmptyView();
            }
        } else {
            showEmptyView();
        }
    }

    /**
     * Copies into the adapter's own list instead of replacing it. The adapter is notified later by
     * refreshListView, once the online details have been filled in. A null argument shows the
     * empty view but leaves the previous cards in the list.
     */
    public void showPatients(List<AdvisoyPatientBean> patients) {
        if (patients != null) {
            if (patients.size() != 0) {
                view.showContent();
                this.patients.clear();
                this.patients.addAll(patients);
                loadOnlineDetailsAsync();
            } else {
                this.patients.clear();
                adapter.notifyDataSetChanged();
                showEmptyView();
            }
        } else {
            showEmptyView();
        }
    }

    //上滑加载
    private void updateLoadMoreState(CommonPage page) {
        // Turns the view's load-more on or off from the last page info.
        if (hasNextPage(page)) {
            view.enableLoadMore();
        } else {
            view.disableLoadMore();
        }
    }

    @Override
    public void notifyListChanged(int task) {
        if (view == null) {
            return;
        }
        view.postTask(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    //处理挂号列表相关的事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRegistStatusModified(MsgEvent bean) {
        if (bean == null) {
            return;
        }
        // Reloads from the first page.
        if (2083 == bean.getMsgType()) {
            loadFirstPage();
        } else if (2051 == bean.getMsgType()) {
            onlineFlag = true;
        } else if (2052 == bean.getMsgType()) {
            onlineFlag = false;
        } else if (2066 == bean.getMsgType()) {
            // Reloads the current page without a dialog.
            loadRegistList(false);
        } else if (2072 == bean.getMsgType() || 2165 == bean.getMsgType()) {
            LogUtil2.debug("问诊首页刷新挂号列表==" + docId);
            // The event's payload carries the flag for whether to show the loading dialog.
            Boolean showDlg = (Boolean) bean.getMsgBean();
            refreshIfActive(showDlg);
        } else if (130 == bean.getMsgType()) {
            LogUtil2.debug("问诊首页网络医院登录成功==" + docId);
            //当前登录医生切换时，需要重新加载挂号列表
            PlatDocBean platDoc = DoctorSessionCache.getInstance().getDoctor();
            if (platDoc != null) {
                String thisDocId = platDoc.getDocId();
                // With no stored id, loadRegistList picks the id up from the cache itself.
                // Otherwise it reloads only when a different, non-empty doctor id has logged in.
                if (TextUtils.isEmpty(docId)) {
                    loadRegistList(true);
                } else {
                    if (!StringUtils.isEmpty(thisDocId) && !thisDocId.equals(docId)) {
                        docId = thisDocId;
                        loadRegistList(true);
                    }
                }
            }
        } else if (131 == bean.getMsgType()) {
            loadRegistList(true);
        }
    }

    @Override
    public void loadFirstPage() {
        pageNo = 1;
        resetPageParam();
        loadRegistList(true);
    }

    @Override
    public void reloadIfNotLoaded() {
        boolean neteastLogined = NeteastInitManager.isLogined();
        if (!dataLoaded || !neteastLogined) {
            loadRegistList(true);
        }
    }

    //更新加载的页码
    private void resetPageParam() {
        // Keeps the shared request page in step with pageNo before each fetch.
        if (pageParam != null) {
            pageParam.setCurrentPage(pageNo);
        }
    }

    /**
     * Called from both the registration and the contact callbacks, so it is synchronized. For
     * example, when registrations return first, visiting has dataLoaded true but contactsLoaded
     * false, so nothing is shown until the contact listener calls this again.
     */
    public synchronized void refreshByStatus() {
        List<AdvisoyPatientBean> patients = dataSource.getAdvisoryPatients(regStatus);
        if (regStatus == VisitStatus.FINISHED.getStatus()) {
            if (dataLoaded) {
                showPatients(patients);
            }
        } else if (regStatus == VisitStatus.VISITING.getStatus()) {
            if (contactsLoaded && dataLoaded) {
                LogUtil2.debug("数据都加载完成了==============属性数据或者移除会话列表" + this);
                showPatients(patients);
                // Without a name filter, visiting cards also select the graphic-text tab and may
                // start the periodic refresh.
                if (!hasPatNameFilter()) {
                    dataSource.selectTab(ReceptionMode.TUWEN.getMode());
                    prefetchPage(patients);
                }
            }
        } else if (regStatus == VisitStatus.TODOVISIT.getStatus()) {
            if (dataLoaded) {
                showPatients(patients);
                prefetchPage(patients);
            }
        }
    }

    @Override
    public void exitVisitingChat() {
        // Leaves the push chat state only for the visiting list, the only status that opens live
        // sessions.
        if (regStatus == VisitStatus.VISITING.getStatus()) {
            //退出聊天对话框
            PushSettingManager.exitChat();
        }
    }

}
