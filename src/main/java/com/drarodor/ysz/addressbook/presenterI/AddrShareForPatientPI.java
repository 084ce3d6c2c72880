/*
 * Lets the user pick a recent chat session to share into, shown as a header row followed by
 * address-book sessions. initView must run before setRecyclerView, because it creates the contacts
 * list the adapter is built on and reads shareTime from the launching intent. showContent starts
 * the recent-contact query. RecentContactCallback then ends the loading state and either passes
 * the sessions to onRecentContactsLoaded, which sorts, filters and converts them into the shared
 * list, or shows an error text. Tapping a session, or reaching showError with an AccId extra,
 * opens the share confirmation dialog with that account and session type.
 */
package com.drarodor.ysz.addressbook.presenterI;

import app.contacts.StateListView;
import app.router.RouterNavigator;
import app.util2.Logger;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import activity_view.ActivityFragmentManagerView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.adapter.AddrSharePatientSelectAdapter;
import com.drarodor.ysz.addressbook.bean.AddrContactsBean;
import com.drarodor.ysz.addressbook.models.AddrSelectDataHolder;
import com.drarodor.ysz.neteast.manager.GroupManager;
import com.drarodor.ysz.neteast.manager.NeteastContactManager;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.netease.nim.uikit.api.NetHosMessageUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import callbacks.ObjectClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 从最近联系人中选择人员进行分享
 */
public class AddrShareForPatientPI extends BasePI<ActivityFragmentManagerView> implements StateListView {

    /**
     * Row of type 0, created once and reused, so the list always starts with the same header
     * object.
     */
    private AddrContactsBean headerBean;
    private AddrSharePatientSelectAdapter adapter;
    /**
     * The adapter receives this same list instance, so the list is refilled in place rather than
     * replaced.
     */
    private List<AddrContactsBean> contacts;
    private String shareTime;
    private String shareComeAct;

    public AddrShareForPatientPI(LifecycleOwner lifecycleOwner, Context context, ActivityFragmentManagerView view, boolean enableEventBus) {
        super(lifecycleOwner, context, view, enableEventBus);
    }

    /**
     * 排序方法
     */
    private static Comparator<RecentContact> RECENT_CONTACT_COMPARATOR = (o1, o2) -> compareRecent(o1, o2);


    // 最近联系人获取结果回调
    private static class RecentContactCallback implements NeteastContactManager.GetRecentContactListListener {

        private WeakReference<AddrShareForPatientPI> presenterRef;
        private AddrShareForPatientPI presenter;

        public RecentContactCallback(AddrShareForPatientPI presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }


        @Override
        public void onResult(int code, List<RecentContact> recents, Throwable exception) {
            // Results are dropped if no presenter was stored.
            if (presenter == null) {
                return;
            }
            Logger.info("code = " + code + "   recents = " + recents + "   e=" + exception);
            // Loading ends before the result is inspected, so it is cleared on both success and
            // failure.
            presenter.finishLoading();


            // Code 1000 triggers a login, and because it is not 200 it also falls through to the
            // error branch.
            if (code == 1000) {
                // 后续过程是需要登陆云信
                new NeteastInitManager().doNeteastLogin();
            }

            if (code == 200) {
                presenter.onRecentContactsLoaded(recents);
            } else {
                // Default text used when there is no exception or its message is empty; otherwise
                // the exception message is shown.
                String errorMsg = "请求失败";
                if (exception != null) {
                    String exceptionStr = exception.getMessage();
                    if (!StringUtils.isEmpty(exceptionStr)) {
                        errorMsg = exceptionStr;
                    }
                }
                presenter.showErrorMessage(errorMsg);
            }

        }

    }


    /**
     * 消息类型转换， 把普通会话基类 转换成 联系人类
     */
    private AddrContactsBean toContactBean(RecentContact recent) {
        // Pinned sessions get row type 2 and others type 1, which keeps them distinct from the
        // type 0 header.
        AddrContactsBean bean = new AddrContactsBean();
        if (GroupManager.isTop(recent.getContactId(), recent.getSessionType())) {
            bean.setType(2);
        } else {
            bean.setType(1);
        }

        bean.setRecentContact(recent);


        return bean;
    }


    /**
     * 获取头部header bean
     */
    private AddrContactsBean getHeaderBean() {
        if (headerBean == null) {
            headerBean = new AddrContactsBean();
            headerBean.setType(0);
        }
        return headerBean;
    }


    /**
     * 排序部分  =================================================================================================================
     */

    /**
     * 置顶会话排在前面，其余按时间倒序
     */
    private static int compareRecent(RecentContact d1, RecentContact d2) {
        boolean p1 = GroupManager.isTop(d1.getContactId(), d1.getSessionType());
        boolean p2 = GroupManager.isTop(d2.getContactId(), d2.getSessionType());
        // When exactly one session is pinned, that one sorts first; -1 is returned when d1 is the
        // pinned one.
        if (p1 ^ p2) { // 异或
            return p1 ? -1 : 1;
        } else {
            long time1 = d1.getTime();
            long time2 = d2.getTime();
            // Both pinned or both unpinned: the newer session comes first. For example, times 500
            // and 300 give a delta of 200, which returns -1 and puts d1 first; equal times return
            // 0.
            long delta = time1 - time2;
            if (delta == 0) {
                return 0;
            } else {
                return delta <= 0 ? 1 : -1;
            }
        }
    }


    /**
     * 排序 重新列表
     */
    private void sortRecents(List<RecentContact> recentContacts) {
        if (recentContacts.size() == 0) {
            return;
        }

        // Sorts the caller's list in place.
        Collections.sort(recentContacts, RECENT_CONTACT_COMPARATOR);
    }

    //================================================================================================================================

    @Override
    public void initView() {
        // The header is added first, so the list is never empty even before any data arrives.
        contacts = new ArrayList<>();
        contacts.add(getHeaderBean());

        // shareTime is kept for the adapter and the item-click dialog; shareComeAct goes into the
        // shared holder only when non-empty.
        shareTime = view.getIntent().getStringExtra("shareTime");
        shareComeAct = view.getIntent().getStringExtra("shareComeAct");
        if (!StringUtils.isEmpty(shareComeAct)) {
            AddrSelectDataHolder.getInstance().setShareComeAct(shareComeAct);
        }
    }

    @Override
    public void showContent() {
        view.showMyLoadingDialog();
        new NeteastContactManager().getRecentContactList(new RecentContactCallback(this));
    }

    @Override
    public void showError() {
        Logger.debug("addrsharePi=====onNewIntent==========");

        // Reads an account and session type from the activity's current intent; without an AccId
        // nothing is shown.
        Intent intent = view.getIntent();
        if (intent != null) {

            String accId = intent.getStringExtra("AccId");
            // A missing session type defaults to 0.
            int sessionTypeEnumValue = intent.getIntExtra("SessionTypeEnum", 0);
            if (!StringUtils.isEmpty(accId)) {
                Bundle bundle = new Bundle();
                // Here shareTime comes from the shared AddrSelectDataHolder rather than from this
                // presenter's field.
                bundle.putString("shareTime", AddrSelectDataHolder.getInstance().getShareTime());
                bundle.putInt("SessionTypeEnum", sessionTypeEnumValue);
                bundle.putString("AccId", accId);
                BaseDialogFragment confirmDialog = (BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("addressBook://AddrSharePatientComfirmDialog", bundle, context);
                confirmDialog.show(view.getSupportFragmentManager(), "AddrSharePatientComfirmDiglog");
            }
        }
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Depends on initView having set contacts and shareTime.
        adapter = new AddrSharePatientSelectAdapter(context, contacts, R.layout.item_select_list,shareTime);
        recyclerView.setAdapter(adapter);
        adapter.setRecentListener(new ObjectClickListener<AddrContactsBean>() {
            @Override
            public void onItemClick(AddrContactsBean item) {
                String accId = item.getRecentContact().getContactId();
                final SessionTypeEnum sessionType = item.getRecentContact().getSessionType();


                // A team session whose team is of normal type is refused with a toast; if the team
                // is not found locally, the share continues.
                if (sessionType == SessionTypeEnum.Team) {
                    Team team = NimUIKit.getTeamProvider().getTeamById(item.getRecentContact().getContactId());

                    if (team != null) {
                        if (team.getType() == TeamTypeEnum.Normal) {
                            ToastUtils.showShortToast("当前群组因群组属性，暂不支持分享到该群");
                            return;
                        }
                    }
                }

                // These bundle keys match the ones read back in showError.
                Bundle bundle = new Bundle();
                bundle.putString("shareTime", shareTime);
                bundle.putInt("SessionTypeEnum", sessionType.getValue());
                bundle.putString("AccId", accId);

                BaseDialogFragment confirmDialog = (BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("addressBook://AddrSharePatientComfirmDialog", bundle, context);
                confirmDialog.show(((ActivityFragmentManagerView) view).getSupportFragmentManager(), "AddrSharePatientComfirmDiglog");
            }
        });

    }

    @Override
    public void onEventComming(MsgEvent msg) {

    }



    /**
     * ===================================================================================
     * ===================================================================================
     * 相应事件部分
     */
    public void showErrorMessage(String errMsg) {
        // Does nothing once the view is gone.
        if (view != null) {
            view.showNoContent(errMsg);
        }
    }


    public void finishLoading() {
        if (view != null) {
            view.stopRefresh();
            view.cancelMyLoadingDialog();
        }
    }


    public void onRecentContactsLoaded(List<RecentContact> datas) {

        // Ignored once the view is gone, so the shared list is not touched.
        if (view == null) {
            return;
        }
        List<AddrContactsBean> recentData = new ArrayList<>();
        // Null or empty input skips sorting and yields no rows.
        if (datas != null && datas.size() != 0) {
            // 重新排序
            sortRecents(datas);

            // 将数据类型的数据类型完成向联系人网易类的转换
            for (RecentContact recent : datas) {

                // 过滤掉非通讯录的
                SessionTypeEnum sessionTypeEnum = recent.getSessionType();
                // Only sessions that NetHosMessageUtils reports as address-book chats are kept;
                // the second argument is passed as an empty string.
                if (NetHosMessageUtils.chatIsAddressBook(recent.getContactId(), "", sessionTypeEnum)) {
                    recentData.add(toContactBean(recent));
                }

            }
        }

        // The list is rebuilt as the header plus the filtered rows, which keeps the header at
        // index 0.
        contacts.clear();
        contacts.add(getHeaderBean());
        contacts.addAll(recentData);

        // With no rows the empty text is shown and the adapter is not notified.
        if (recentData.size() == 0) {
            view.showNoContent("暂无最近联系人");
        } else {
            view.showContent();
            adapter.notifyDataSetChanged();
        }
    }

}
