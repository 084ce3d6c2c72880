/*
 * Drives one tab of the nursing-home order list. It reads the visit status from the fragment
 * arguments, pages order registrations from NursingRepository and, for the accepted-orders status
 * only, also fetches IM recent contacts. Both results land in lists handed to
 * RecentContactsPresenter at construction, and refreshVisibleList asks it for merged patients once
 * the loads that status needs have finished. EventBus messages, IM online-state changes and a
 * ten-second timer trigger reloads or redraws. The constructor subscribes to all of these, so
 * onAction must be called to release them.
 */
package app.nursing.home;

import app.view5.ArgsFragmentView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;
import app.util2.Logger;
import app.util2.StringUtils;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.CommonPage;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.ysz.neteast.manager.NeteastContactManager;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.drarodor.ysz.neteast.manager.PushSettingManager;
import com.drarodor.ysz.neteast.manager.SystemMessageManager;
import com.drarodor.ysz.ixtevia.bean.AdvisoyPatientBean;
import com.drarodor.ysz.ixtevia.bean.RegistBean;
import com.drarodor.ysz.ixtevia.models.ChatMode;
import com.drarodor.ysz.ixtevia.models.ReceptionMode;
import com.drarodor.ysz.ixtevia.models.VisitStatus;
import com.drarodor.ysz.ixtevia.presenterI.RecentContactsPresenter;
import com.drarodor.ysz.nursinghome.adapter.NursingAdapter;
import com.drarodor.ysz.nursinghome.bean.NursingOrderSubject;
import com.drarodor.ysz.nursinghome.models.GetCytaNexArgs;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.router.RouterNavigator;
import app.ixtevia.chat.NetHosChatStarter;
import app.medrecord.RecentContactHolder;

import callbacks.ObjectClickListener;

import ui.contract.AdvisoryPatientView;

import homecare.NursingRepository;

import hospital.cache.DoctorSessionCache;
import hospital.cache.PatientCache;

import app.network4.ApiObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.nursing.contract.ListPresenter;

public class CytaNexPresenter2 implements ListPresenter {
    private Context context;
    private ArgsFragmentView view;
    /**
     * One-based page index put into each request; refresh resets it to 1 and loadMore advances it.
     */
    private int pageNo = 1;
    /**
     * Page request object set on listArgs in initArgs; applyCurrentPage writes pageNo into it
     * before each reload.
     */
    private CommonPage pageInfo;
    /**
     * Paging info from the latest server response; loadMore consults it to decide whether a next
     * page exists.
     */
    private CommonPage lastPage;
    private GetCytaNexArgs listArgs;
    private Observable listObservable;
    /**
     * Collects each list request's subscription so that onAction can cancel requests still in
     * flight.
     */
    private final CompositeDisposable listDisposables = new CompositeDisposable();
    private NursingAdapter adapter;
    private List<AdvisoyPatientBean> patients;
    private List<RegistBean> registrations;
    private List<RecentContact> recentContacts;
    private AdvisoryPatientView consultPresenter;
    public int visitStatus = VisitStatus.TODOVISIT.getStatus();
    /**
     * Readiness flags for the two async sources; refreshVisibleList draws only once the flags
     * needed by the current status are set.
     */
    protected boolean recentLoaded = false;
    protected boolean dataLoaded = false;
    private LifecycleOwner lifecycleOwner;

    private Handler handler;
    private Runnable refreshRunnable;
    private String docId;

    /**
     * Redraws the list when IM online states change; it is added and removed through
     * registerOnlineState.
     */
    private OnlineStateChangeObserver onlineStateObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            onOnlineStateChanged();
        }
    };

    /**
     * 得到状态时刷新页面在线显示状态
     */
    private void onOnlineStateChanged() {
        refreshOnlineDetails();
        showCurrentList();
    }

    /**
     * Order matters: initArgs must set visitStatus before the timer is scheduled, and the three
     * lists must exist before they are given to the adapter and to RecentContactsPresenter.
     */
    public CytaNexPresenter2(Context context, ArgsFragmentView view, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
        initArgs();
        patients = new ArrayList<>();
        registrations = new ArrayList<>();
        recentContacts = new ArrayList<>();
        adapter = new NursingAdapter(context, patients);
        // ChatClickListener handles row taps and opens the details screen, while
        // PatientClickListener handles the chat button and opens the conversation.
        adapter.setItemClickListener(new ChatClickListener(this));
        adapter.setChatClickListener(new PatientClickListener(this));
        // Phone taps pass the row's string straight to the view as a message.
        adapter.setPhoneClickListener(new ObjectClickListener<String>() {
            @Override
            public void onItemClick(String object) {
                forwardSelection(view, object);
            }
        });
        consultPresenter = new RecentContactsPresenter(context, view, lifecycleOwner, recentContacts, registrations);
        EventBusHelper.register(this);
        handler = new Handler();
        schedulePeriodicRefresh();
        registerOnlineState(true);
    }

    private static void forwardSelection(ArgsFragmentView view, String data) {
        view.showMessage(data);
    }

    private int readVisitStatusArg() {
        Bundle argBundle = view.getArguments();
        VisitStatus defaultVisitStatus = VisitStatus.TODOVISIT;
        int defaultStatus = defaultVisitStatus.getStatus();
        if (argBundle != null) {
            defaultStatus = argBundle.getInt("VisitStatus", defaultVisitStatus.getStatus());
        }
        return defaultStatus;
    }

    /**
     * Load-more is on while another page exists and off on the last page.
     */
    private void updatePagingButtons(CommonPage pageinfo) {
        if (hasNextPage(pageinfo))
            view.enableLoadMore();
        else
            view.disableLoadMore();
    }

    /**
     * A nextPage of 0 means no further page. For example, nextPage 3 enables load-more and 0
     * disables it. A null page, as before any response, counts as having no next page.
     */
    private boolean hasNextPage(CommonPage pageInfo) {
        if (pageInfo == null)
            return false;
        return pageInfo.getNextPage() != 0;
    }

    /**
     * Skipped if initArgs has not yet created the request page.
     */
    private void applyCurrentPage() {
        if (pageInfo != null) {
            pageInfo.setCurrentPage(pageNo);
        }
    }

    /**
     * 定时刷新
     */
    private void schedulePeriodicRefresh() {
        //只在已接单列表中显示
        if (visitStatus == VisitStatus.VISITING.getStatus()) {
            // Only the accepted list (VISITING) gets this timer. Every 10000 ms the adapter
            // redraws and the runnable re-posts itself, so it keeps running until onAction removes
            // it.
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                    handler.postDelayed(this, 10000);
                }
            };
            handler.postDelayed(refreshRunnable, 10000);
        }
    }

    /**
     * Pass true to add the listener and false to remove it; nothing happens at all when IM online
     * state is disabled.
     */
    private void registerOnlineState(boolean register) {
        if (NimUIKit.enableOnlineState()) {
            NimUIKit.getOnlineStateChangeObservable()
                    .registerOnlineStateChangeListeners(onlineStateObserver, register);
        }
    }

    /**
     * 待抢单列表和已接单列表刷新
     *
     * @param showLoading 是否显示加载框
     */
    private void refreshListIfActive(boolean showLoading) {
        // Finished orders are not reloaded through this path.
        if (VisitStatus.TODOVISIT.getStatus() == visitStatus
                || VisitStatus.VISITING.getStatus() == visitStatus) {
            loadList(showLoading);
        }
    }

    /**
     * For example, 45 pending orders come back as pages of 20, 20 and 5, while an accepted list of
     * 45 arrives in one page.
     */
    private int pageSizeForStatus() {
        //只在已接单列表中显示，分页显示全部
        return (visitStatus == VisitStatus.VISITING.getStatus()) ? 1000 : 20;
    }

    /**
     * 初始化参数
     */
    private void initArgs() {
        // Runs from the constructor before schedulePeriodicRefresh, which depends on visitStatus.
        visitStatus = readVisitStatusArg();

        listArgs = new GetCytaNexArgs();
        // docId may still be empty if the doctor session is not ready; loadList and event 130 read
        // it again later.
        docId = DoctorSessionCache.getInstance().getDocId();
        listArgs.setRegState(visitStatus);
        pageInfo = new CommonPage();
        pageInfo.setCurrentPage(pageNo);
        pageInfo.setPageSize(pageSizeForStatus());
        listArgs.setPageParam(pageInfo);
    }

    /**
     * 刷新护士站列表在线状态
     */
    private void refreshOnlineDetails() {
        // Each patient's RegistBean accid is looked up in the IM online-state provider and the
        // text stored on the bean; a missing text becomes "" so older details are overwritten.
        if (!NimUIKitImpl.enableOnlineState())
            return;
        if (patients == null || patients.size() == 0)
            return;
        for (AdvisoyPatientBean patientBean : patients) {
            String uuid = patientBean.getRegistBean().getAccid();
            String details = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(uuid);
            if (StringUtils.isEmpty(details)) {
                details = "";
            }
            patientBean.setOnlineDetails(details);
        }
    }

    /**
     * 展示空信息
     */
    private void showEmptyMessage() {
        // Only page 1 shows an empty-state message. The text follows the status: accepted, pending
        // or finished, and any other status keeps the pending text.
        if (pageNo == 1) {
            String noPatientMsg = "暂无待抢单数据";
            if (visitStatus == VisitStatus.VISITING.getStatus()) {
                noPatientMsg = "暂无已接单数据";
            }
            if (visitStatus == VisitStatus.TODOVISIT.getStatus()) {
                noPatientMsg = "暂无待抢单数据";
            } else if (visitStatus == VisitStatus.FINISHED.getStatus()) {
                noPatientMsg = "暂无已结束数据";
            }
            view.showNoContent(noPatientMsg);
        }
    }

    /**
     * Clearing recentLoaded closes the VISITING gate in refreshVisibleList until
     * RecentContactCallback reports back.
     */
    public void loadRecentContacts() {
        //不是已接单列表不需要拉取最近联系人
        if (visitStatus != VisitStatus.VISITING.getStatus())
            return;
        recentLoaded = false;
        NeteastContactManager contactManager = new NeteastContactManager();
        contactManager.getRecentContactList(new RecentContactCallback(this));
    }

    /**
     * 加载列表
     *
     * @param showLoading 是否显示加载框
     */
    public void loadList(final boolean showLoading) {
        // A page-1 load clears dataLoaded and restarts the contacts fetch, so the list is not
        // drawn from half-updated data.
        if (pageNo == 1) {
            dataLoaded = false;
            loadRecentContacts();
        }
        // docId is read again from the session cache when empty; if it is still empty, the request
        // is skipped with no loading dialog and no view change.
        if (TextUtils.isEmpty(docId)) {
            docId = DoctorSessionCache.getInstance().getDocId();
        }
        listArgs.setDocId(docId);
        if (TextUtils.isEmpty(docId)) {
            return;
        }
        listObservable = NursingRepository.getInstance().getNursingOrders(listArgs);
        if (showLoading) {
            view.showMyLoadingDialog();
        }
        // Recording the Disposable lets onAction's clear() cancel requests that are still running.
        listObservable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                listDisposables.add(d);
            }
        }).subscribe(new ApiObserver<NursingOrderSubject>() {
            @Override
            public void onNext(NursingOrderSubject orderSubject) {
                super.onNext(orderSubject);
                if (view == null) {
                    return;
                }
                // All three indicators are stopped before the payload is checked, so a null body
                // still ends the spinners.
                view.cancelMyLoadingDialog();
                view.stopRefresh();
                view.finishLoadMore();
                if (orderSubject == null) {
                    return;
                }
                // The response page, not pageNo, decides whether load-more stays enabled.
                CommonPage pageInfo = orderSubject.getPage();
                lastPage = pageInfo;
                updatePagingButtons(lastPage);
                List<RegistBean> newRegists = orderSubject.getResults();
                if (newRegists == null) {
                    return;
                }
                // Page 1 replaces the collected registrations and later pages append, so pages 1
                // and 2 of 20 give 40 rows. The list object given to RecentContactsPresenter is
                // cleared and refilled in place, never reassigned.
                if (pageNo == 1) {
                    registrations.clear();
                }
                registrations.addAll(newRegists);
                dataLoaded = true;
                refreshVisibleList();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                view.stopRefresh();
                view.finishLoadMore();
                String errorMsg = "请求失败";
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    errorMsg = e.getMessage();
                }
                view.showNoContent(errorMsg);
            }
        });

    }

    /**
     * Redraws without reloading, as after online-state changes: it shows the rows if there are
     * any, or else the page-1 empty message.
     */
    public void showCurrentList() {
        if (patients != null) {
            if (patients.size() != 0) {
                view.showContent();
                adapter.notifyDataSetChanged();
            } else {
                showEmptyMessage();
            }
        } else {
            showEmptyMessage();
        }
    }

    /**
     * A non-empty result replaces the adapter's rows in place and refreshes online details before
     * notifying. An empty result clears rows only on page 1, so an empty later page keeps the
     * earlier rows.
     */
    public void showPatients(List<AdvisoyPatientBean> orderPatients) {
        if (orderPatients != null) {
            if (orderPatients.size() != 0) {
                view.showContent();
                patients.clear();
                patients.addAll(orderPatients);
                refreshOnlineDetails();
                adapter.notifyDataSetChanged();
            } else {
                if (pageNo == 1) {
                    patients.clear();
                    adapter.notifyDataSetChanged();
                }
                showEmptyMessage();
            }
        } else {
            showEmptyMessage();
        }
    }

    /**
     * 合并列表并刷新视图
     */
    public void refreshVisibleList() {
        // The merged patients for the current status come from RecentContactsPresenter. Pending
        // and finished lists wait only for the order request. The accepted list waits for both
        // orders and recent contacts, so whichever finishes second draws it, and then the
        // nursing-home tab is selected.
        List<AdvisoyPatientBean> orderPatients = consultPresenter.getAdvisoryPatients(
                visitStatus);
        if (visitStatus == VisitStatus.FINISHED.getStatus()) {
            if (dataLoaded) {
                showPatients(orderPatients);
            }
        } else if (visitStatus == VisitStatus.VISITING.getStatus()) {
            if (recentLoaded && dataLoaded) {
                showPatients(orderPatients);
                consultPresenter.selectTab(ReceptionMode.NURSING_HOME.getMode());
            }
        } else if (visitStatus == VisitStatus.TODOVISIT.getStatus()){
            if (dataLoaded) {
                showPatients(orderPatients);
            }
        }
    }

    /**
     * 打开会话
     */
    public void openPatientChat(AdvisoyPatientBean patient) {
        // Marks the registration as nursing-home reception before starting; team-type
        // registrations open a team session and all others a single chat.
        if (patient == null) return;
        RegistBean registBean = patient.getRegistBean();
        if (registBean == null) {
            return;
        }
        registBean.setReceptionMode(ReceptionMode.NURSING_HOME.getMode());
        if (registBean.getType() == ChatMode.TEAM.getMode()) {
            NetHosChatStarter.startTeamFromAdvisory(patient, context);
        } else {
            NetHosChatStarter.startFromAdvisory(patient, context);
        }
    }

    /**
     * 打开护士站订单详情
     */
    public void openNursingDetails(AdvisoyPatientBean patient) {
        // Routes to the details screen with the registration id under "registId"; a patient
        // without a RegistBean does nothing.
        if (patient == null) return;
        Bundle bundle = new Bundle();
        RegistBean registBean = patient.getRegistBean();
        if (registBean == null)
            return;
        bundle.putString("registId", registBean.getRegisterId());
        RouterNavigator.navigateWithBundle("nursingHome://NursingDetailsActivity",
                context,
                bundle);
    }

    /**
     * 设置列表展示模式
     */
    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void leaveChat() {
        // Only the accepted list calls PushSettingManager.exitChat.
        if (visitStatus == VisitStatus.VISITING.getStatus())
            PushSettingManager.exitChat();
    }

    /**
     * 事件处理
     *
     * @param msg 实时信息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNursingStatusModified(MsgEvent msg) {
        // The subscription is sticky, so the last posted event is also delivered on registration.
        // 2083 reloads from page 1, and 2198 does so only on the pending list. 2197 reloads the
        // current page, 2072 reloads the pending or accepted list, and 131 reloads with a loading
        // dialog.
        if (msg == null) return;
        if (2083 == msg.getMsgType()) {
            refresh();
        } else if (2198 == msg.getMsgType()) {
            if (visitStatus == VisitStatus.TODOVISIT.getStatus())
                refresh();
        } else if (2197 == msg.getMsgType()) {
            loadList(false);
        } else if (2072 == msg.getMsgType()) {
            //待抢单或已接单列表刷新
            Logger.debug("问诊首页刷新挂号列表==" + docId);
            // The bean must be a Boolean that says whether to show the loading dialog.
            boolean showLoading = (Boolean) msg.getMsgBean();
            refreshListIfActive(showLoading);
        } else if (130 == msg.getMsgType()) {
            Logger.debug("问诊首页网络医院登录成功==" + docId);
            // Reloads when no docId was known yet, and loadList then reads it from the cache. It
            // also reloads when the session's docId is non-empty and differs, adopting the new id
            // first. An unchanged id causes no reload.
            PlatDocBean docBean = DoctorSessionCache.getInstance().getDoctor();
            if (docBean != null) {
                String newDocId = docBean.getDocId();
                if (TextUtils.isEmpty(docId)) {
                    loadList(true);
                } else if (!StringUtils.isEmpty(newDocId) && !newDocId.equals(docId)) {
                    docId = newDocId;
                    loadList(true);
                }
            }
        } else if (131 == msg.getMsgType()) {
            loadList(true);
        }
    }

    /**
     * 从第一页重新加载
     */
    @Override
    public void refresh() {
        // pageNo must be reset and written into the request page before loadList, which replaces
        // registrations only when pageNo is 1.
        pageNo = 1;
        applyCurrentPage();
        loadList(false);
    }

    /**
     * 懒加载,判断是否已登录IM
     */
    @Override
    public void lazyLoad() {
        // Reloads when no order data has arrived yet or the IM is not logged in; otherwise the
        // loaded list is kept.
        boolean isLogin = NeteastInitManager.isLogined();
        if (!dataLoaded || !isLogin) {
            loadList(true);
        }
    }

    /**
     * 最近联系人返回回调
     */
    static class RecentContactCallback implements NeteastContactManager.GetRecentContactListListener {
        private WeakReference<CytaNexPresenter2> presenterRef;
        private CytaNexPresenter2 presenter;

        public RecentContactCallback(CytaNexPresenter2 presenter) {
            this.presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onResult(int code, List<RecentContact> recents, Throwable e) {
            Logger.info("code = " + code + "   recents = " + recents + "   e=" + e);
            // A code of 1000 starts a fresh IM login through NeteastInitManager, and the handling
            // below still runs.
            if (code == 1000) {
                NeteastInitManager neteastInitManager = new NeteastInitManager();
                neteastInitManager.doNeteastLogin();
            }
            // recentLoaded is set for every result, failures included, so the accepted list can
            // still draw. Contacts are replaced only for code 200 with a non-null list; otherwise
            // the previous contacts stay.
            presenter.recentLoaded = true;
            if (code == 200 && recents != null) {
                presenter.recentContacts.clear();
                presenter.recentContacts.addAll(recents);
            }
            presenter.refreshVisibleList();
        }
    }

    /**
     * 打开订单详情的点击回调
     */
    private static class ChatClickListener implements ObjectClickListener<AdvisoyPatientBean> {
        private WeakReference<CytaNexPresenter2> presenterRef;
        private CytaNexPresenter2 presenter;

        public ChatClickListener(CytaNexPresenter2 presenter) {
            this.presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(AdvisoyPatientBean patient) {
            // Before the details screen opens, the registration is tagged as nursing-home
            // reception, and its order info and recent contact are stored in the singleton
            // holders. The patient is cached last.
            if (patient == null) {
                return;
            }
            RegistBean match = patient.getRegistBean();
            if (match == null) {
                return;
            }
            match.setReceptionMode(ReceptionMode.NURSING_HOME.getMode());
            CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(NetHosChatStarter.registBeanToOrderInfo(match));
            RecentContactHolder.getInstance().setContact(patient.getRecentContact());
            presenter.openNursingDetails(patient);
            cachePatient(match);
        }
    }

    /**
     * 打开会话的点击回调
     */
    private static class PatientClickListener implements ObjectClickListener<AdvisoyPatientBean> {
        private WeakReference<CytaNexPresenter2> presenterRef;
        private CytaNexPresenter2 presenter;

        public PatientClickListener(CytaNexPresenter2 presenter) {
            this.presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(AdvisoyPatientBean patient) {
            // Caches the patient and clears the IM unread count for its contact, if it has one,
            // before opening the chat.
            if (patient == null) {
                return;
            }
            RegistBean match = patient.getRegistBean();
            if (match == null) {
                return;
            }
            cachePatient(match);
            RecentContact contact = patient.getRecentContact();
            if (contact != null) {
                SystemMessageManager.clearUnreadCount(contact.getContactId(), contact.getSessionType());
            }
            presenter.openPatientChat(patient);
        }
    }

    /**
     * 缓存患者信息
     */
    public static HospitalizedPatient cachePatient(RegistBean match) {
        // Copies display fields from the registration into a HospitalizedPatient and saves it in
        // PatientCache. Allergen, charge type and condition are set empty, and stopping doctor's
        // advice is disallowed. A null registration returns a blank object that is not saved.
        HospitalizedPatient info = new HospitalizedPatient();
        if (match != null) {
            info.setPatientId(match.getHosPatientId());
            info.setAllergen("");
            info.setChargeType("");
            info.setDeptName(match.getDeptName());
            info.setName(match.getPatName());
            info.setSex(match.getSex());
            info.setAge(match.getAge());
            info.setUserPhoto(match.getIconUrl());
            info.setPatientCondition("");
            info.setAttendingDoctor(match.getDocName());
            info.setLocalVisitType(2);
            info.setCanStopDocAdvice(false);
            info.setVisitNo(match.getHosRegisterId());
            PatientCache.getInstance().savePatient(info);
        }
        return info;
    }

    @Override
    public void loadMore() {
        // pageNo advances only when the latest response reported a next page; otherwise the
        // current page is requested again.
        if (hasNextPage(lastPage))
            pageNo += 1;
        applyCurrentPage();
        loadList(false);
    }

    @Override
    public void onAction() {
        // Cancels pending list requests, unregisters the adapter and this presenter from EventBus,
        // stops the VISITING timer and removes the online-state listener.
        if (listObservable != null) {
            listObservable.unsubscribeOn(Schedulers.io());
            listObservable = null;
        }
        listDisposables.clear();
        if (adapter != null) {
            adapter.unregisterEventBus();
        }
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        EventBusHelper.unregister(this);
        registerOnlineState(false);
    }
}
