/*
 * Presenter for one visit's detail screen: it reads the register id from the launching intent,
 * loads the detail bean, and drives every action on that record. The loaded bean is kept in
 * detailBean and shared by the actions. The visit button either moves an unvisited or scheduling
 * record to visiting or opens the chat, the cancel dialog cancels the registration, and the unread
 * badge comes from the recent chat contact for the bean's accid. Status changes and cancellation
 * post bus events that other screens refresh on. onEventComming reloads the details or the badge,
 * or marks the record canceled, depending on the event. initView must run before bindRecyclerView
 * and loadDetails, since it creates the adapter and reads the id.
 */
package com.drarodor.ysz.ellaDex.presenterI;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ErrorHandler;
import app.util2.EventBusHelper;
import app.util2.ToastUtils;

import app.ixtevia.chat.NetHosChatStarter;

import api.NethosApiClient;

import callbacks.ObjectClickListener;

import presenter.EllaDexDetailsPresenter;

import app.elladex.view.EllaDexDetailsView;

import homecare.EllaDexRepository;

import app.network4.ApiObserver;

import app.permission.PermissionHelper.PermissionCallback;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.ellaDex.R;
import com.drarodor.ysz.ellaDex.adapter.CloudVisitationRelationAdapter;
import com.drarodor.ysz.ellaDex.bean.EllaDexDetailsBean;
import com.drarodor.ysz.ellaDex.bean.RelationBean;
import com.drarodor.ysz.ellaDex.models.GetEllaDexDetailsArgs;
import com.drarodor.ysz.ellaDex.models.ModifyEllaDexStatusArgs;
import com.drarodor.ysz.neteast.manager.NeteastContactManager;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.drarodor.ysz.ixtevia.bean.CancelRegistSubject;
import com.drarodor.ysz.ixtevia.bean.RegistBean;
import com.drarodor.ysz.ixtevia.models.CancelRegistArgs;
import com.drarodor.ysz.ixtevia.models.ReceptionMode;
import com.drarodor.ysz.ixtevia.models.RegisterStatus;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EllaDexDetailsPI extends BasePI<EllaDexDetailsView> implements EllaDexDetailsPresenter {

    /**
     * List the relation adapter is constructed over in initView.
     */
    private List<RelationBean> relationList;
    private CloudVisitationRelationAdapter relationAdapter;
    /**
     * Read from the intent extra "id" in initView, the same key the list presenter's
     * openVisitDetail uses. It is sent with every detail, status and cancel request.
     */
    private String registerId;
    /**
     * Latest detail from the server, null until loadDetails succeeds; onVisitClick, submitEllaDex
     * and loadUnreadCount return early while it is null.
     */
    private EllaDexDetailsBean detailBean;


    public EllaDexDetailsPI(LifecycleOwner owner, Context context, EllaDexDetailsView view, boolean eventObserverEnable) {
        super(owner, context, view, eventObserverEnable);
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created in initView, so calling this first would set a null adapter.
        recyclerView.setAdapter(relationAdapter);
    }

    @Override
    public void initView() {
        relationList = new ArrayList<>();
        relationAdapter = new CloudVisitationRelationAdapter(context, relationList, R.layout.item_cloud_visitation_relation);
        // Phone taps on a relation row go to dialPhone.
        relationAdapter.setPhoneClickListener(new ObjectClickListener<String>() {
            @Override
            public void onItemClick(String s) {
                dialPhone(s);
            }
        });
        registerId = view.getIntent().getStringExtra("id");
    }

    private void dialPhone(String phone) {
        // Null or empty numbers are ignored, so no call intent is built for them.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        int permissionCheck = ContextCompat.checkSelfPermission(
                context, Manifest.permission.CALL_PHONE);
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result asks for CALL_PHONE at
        // runtime and places the call only from onGranted; a denial shows a toast pointing to
        // settings.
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

    @Override
    public void loadDetails() {
        view.showMyLoadingDialog();
        GetEllaDexDetailsArgs args = new GetEllaDexDetailsArgs();
        args.setRegisterId(registerId);
        EllaDexRepository.getInstance().getVisitDetails(args)
                .as(RxLife.as(this))
                .subscribe(new ApiObserver<EllaDexDetailsBean>() {
                    @Override
                    public void onNext(EllaDexDetailsBean value) {
                        if (view == null) { return; }
                        view.cancelMyLoadingDialog();
                        // Stored before showDetails so that the later actions and loadUnreadCount
                        // work on this response.
                        EllaDexDetailsPI.this.detailBean = value;
                        view.showContent();
                        view.showDetails(detailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ErrorHandler.handleLoadError(view, e);
                    }
                });
    }

    @Override
    public void setRelations(List<RelationBean> relationBeans) {
        // Relation rows are supplied by the caller rather than taken from loadDetails.
        relationAdapter.setDataAndState(view, relationBeans, false);
    }

    @Override
    public void onVisitClick() {
        // Taps do nothing until the details have loaded.
        if (detailBean == null) {
            return;
        }
        // Example: a record in UNVISIT or SCHEDULING state is first moved to VISITING and the chat
        // is not opened; a tap on a record in any other state goes straight to submitEllaDex.
        if (detailBean.getRegisterState() == RegisterStatus.UNVISIT.getStatus()
                || detailBean.getRegisterState() == RegisterStatus.SCHEDULING.getStatus()) {
            modifyVisitStatus(RegisterStatus.VISITING.getStatus());
            return;
        }
        submitEllaDex();
    }

    public void submitEllaDex() {
        if (context == null || detailBean == null) {
            return;
        }
        // The reception mode is set on detailBean itself before that same bean is handed to
        // NetHosChatStarter, so the change also stays on the shown record.
        detailBean.setReceptionMode(ReceptionMode.CLOUD_VISIT.getMode());
        NetHosChatStarter.startFromRegistDetail(detailBean, context);
    }

    /**
     * 修改接诊状态
     */
    public void modifyVisitStatus(final Number status) {
        // Sends the register id, the target status and operate type "2"; on success the returned
        // bean replaces detailBean and is shown.
        view.showMyLoadingDialog();
        ModifyEllaDexStatusArgs args = new ModifyEllaDexStatusArgs();
        args.setRegisterId(registerId);
        args.setStatus(status);
        args.setOperateType("2");
        EllaDexRepository.getInstance().modifyVisitStatus(args)
                .as(RxLife.as(this))
                .subscribe(new ApiObserver<EllaDexDetailsBean>() {
                    @Override
                    public void onNext(EllaDexDetailsBean value) {
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        // The accid of the previous bean is put on the response because
                        // loadUnreadCount looks up the chat contact by detailBean's accid;
                        // detailBean must be non-null here, which onVisitClick checks before
                        // calling.
                        value.setAccid(detailBean.getAccid());
                        detailBean = value;
                        view.showDetails(detailBean);
                        // Tells other screens to reload; the list presenter refreshes on the first
                        // event posted here.
                        postRefreshEvents();
                        ToastUtils.showShortToast("接单成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                    }
                });
    }

    @Override
    public void showCancelConfirm() {
        // Confirming runs cancelRegist; the negative button's handler does nothing of its own.
        AlertDialogUtil.showConfirmDialog(context,
                "是否确定退单？",
                "确定",
                "取消",
                this::onCancelConfirmed,
                EllaDexDetailsPI::ignoreCancelClick
        );
    }

    private void onCancelConfirmed(DialogInterface dialog, int which) {
        cancelRegist();
    }

    private static void ignoreCancelClick(DialogInterface dialog, int which) {
    }

    private void cancelRegist() {
        CancelRegistArgs args = new CancelRegistArgs();
        args.setRegisterId(registerId);
        args.setCanceledPerson("2");
        args.setCancelFlag("1");
        args.setOperator("Android");
        view.showMyLoadingDialog();
        NethosApiClient.getInstance().cancelRegist(args)
                .subscribe(new ApiObserver<CancelRegistSubject>() {
                    @Override
                    public void onNext(CancelRegistSubject value) {
                        super.onNext(value);
                        if (view == null) {
                            return;
                        }
                        // On success the refresh events go out, then 1794 is posted; this
                        // presenter's own onEventComming handles 1794 by marking detailBean
                        // canceled and redrawing it.
                        postRefreshEvents();
                        ToastUtils.showShortToast("退单成功");
                        EventBusHelper.post(new MsgEvent(1794));
                        view.cancelMyLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                    }
                });
    }

    @Override
    public void loadUnreadCount() {
        // Skipped before the details load and for records that RegistBean.isRegistVisiting does
        // not count as visiting.
        if (view == null || detailBean == null) {
            return;
        }
        if (!RegistBean.isRegistVisiting(detailBean.getRegisterState())) {
            return;
        }
        // The contact lookup runs on an io thread, and the result comes back on the main thread to
        // update the badge.
        Observable.create(this::emitRecentContact)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new ApiObserver<RecentContact>(false) {
                    @Override
                    public void onNext(RecentContact value) {
                        super.onNext(value);
                        if (view == null) {
                            return;
                        }
                        // A null contact leaves the badge unchanged.
                        if (value != null) {
                            int unreadCount = value.getUnreadCount();
                            view.showUnreadBadge(unreadCount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void emitRecentContact(ObservableEmitter<RecentContact> emitter) throws Exception {
        // When the chat SDK is not logged in, a login is started and the stream fails at once with
        // a wait-and-retry message instead of waiting; event 2071 later triggers loadUnreadCount
        // again.
        if (NeteastInitManager.isLogined()) {
            NeteastContactManager manager = new NeteastContactManager();
            // Uses detailBean's accid; loadUnreadCount has already checked that detailBean is
            // non-null.
            emitter.onNext(manager.getRecentContactByAccid(detailBean.getAccid()));
        } else {
            // 未登录网易云信时先执行登录，并返回一个错误
            new NeteastInitManager().doNeteastLogin();
            emitter.onError(new Throwable("聊天组件加载中，请稍后"));
        }
    }

    @Override
    public void onEventComming(MsgEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        int msgType = messageEvent.getMsgType();
        // 1794 is the event that cancelRegist posts, so a cancel sets canceled flag 1 on the
        // current bean and redraws it without reloading.
        if (1794 == msgType) {
            if (detailBean != null && view != null) {
                detailBean.setCanceledFlag(1);
                view.showDetails(detailBean);
            }
        } else if (2071 == messageEvent.getMsgType()) {
            loadUnreadCount();
        } else if (msgType == 2083) {
            loadDetails();
        }
    }

    /**
     * Posted after a status change and after a cancel; the list presenter refreshes on 1793.
     */
    private void postRefreshEvents() {
        EventBusHelper.post(new MsgEvent(1793));
        EventBusHelper.post(new MsgEvent(1795));
    }
}
