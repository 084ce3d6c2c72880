/*
 * Hosts the chat list: a ChatListPI presenter fills the swipe recycler view, and this fragment
 * shows or hides the no-data view and the refresh indicator when the presenter calls back. preInit
 * must run before bindListeners and initData, because both use the recyclerView it looks up. It
 * also adds up vertical scroll distance and posts one of two MsgEvent codes on the event bus,
 * depending on whether that distance has reached the title bar height. Pausing and resuming call
 * the PushSettingManager pair exitChat and entChatList.
 */
package com.drarodor.ysz.addressbook.ui.app;

import com.drarodor.ysz.addressbook.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;
import app.util2.LogUtil2;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.framework.common.widget.CommonNoDataView;
import com.drarodor.ysz.addressbook.presenterI.ChatListPI;
import com.drarodor.ysz.neteast.manager.PushSettingManager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import ui.refresh.RefreshListener;

import activity_view.ContentView;
import app.contacts.ContactsView;

@Route("addressBook://AddrChatListFragment")
public class AddrChatListFragment extends BaseFragment implements ContentView, RefreshListener {

    /**
     * Created in bindListeners and null before then, which is why onRefresh checks it before
     * refreshing.
     */
    private ContactsView chatListPresenter;
    private SwipeRecyclerView recyclerView;
    private CommonNoDataView noDataView;
    private SwipeToLoadLayout swipeLayout;

    /**
     * Height in pixels, read in bindListeners; it stays 0 until then, so postScrollStateEvent
     * takes the else branch for any offset of zero or more.
     */
    private int titleBarHeight;

    /**
     * 偏移量
     */
    private int scrollOffset = 0;

    @Override
    public void bindListeners() {
        LogUtil2.log("processData===");
        // This fragment is passed twice, once as the content view and once as the refresh
        // listener, so one object receives both kinds of callback.
        chatListPresenter = new ChatListPI(this, getContext(), this, true);
        chatListPresenter.setContactsMenuRecyclerView(recyclerView);
        // getDimension returns a float in pixels; the cast truncates it, so 144.75 becomes 144.
        titleBarHeight = (int) getResources().getDimension(R.dimen.titlebar_height);
    }

    @Override
    public View getContentView() {
        // swipeLayout is only assigned in preInit, so this returns null if it is called earlier.
        return swipeLayout;
    }

    @Override
    public void initData() {
        // dy is signed, so the running sum follows the real position: scrolls of 30, 25 and then
        // -10 leave scrollOffset at 45. An event is posted on every scroll callback, not only when
        // the threshold is crossed.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                postScrollStateEvent();
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.addr_chat_list_fragment;
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with entChatList in onResume, so the two calls alternate as the fragment leaves
        // and regains the foreground.
        PushSettingManager.exitChat();
    }

    @Override
    public void onRefresh() {
        if (chatListPresenter != null) {
            chatListPresenter.refreshContacts();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-posts the current state on resume so subscribers get it again after returning, even
        // though no scroll happened.
        postScrollStateEvent();
        PushSettingManager.entChatList();
    }

    @Override
    public void preInit() {
        //初始化
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        recyclerView = (SwipeRecyclerView) findViewById(R.id.swipe_target);
        noDataView = (CommonNoDataView) findViewById(R.id.nodata_view);
        // A pull-to-refresh gesture calls onRefresh, which asks the presenter to reload; the
        // indicator keeps spinning until the presenter calls stopRefresh.
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void showContent() {
        noDataView.setVisibility(View.GONE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String nodataNotice) {
        noDataView.setVisibility(View.VISIBLE);
        noDataView.setTipTxt(nodataNotice);
    }

    @Override
    public void stopRefresh() {
        swipeLayout.setRefreshing(false);
    }

    /**
     * The comparison is strict: with titleBarHeight 120, an offset of 50 posts 2354 and an offset
     * of exactly 120 posts 2353.
     */
    private void postScrollStateEvent() {
        //按滚动偏移量是否小于标题栏高度发送不同的事件
        MsgEvent event;
        if (titleBarHeight > scrollOffset) {
            event = new MsgEvent<>(2354);
        } else {
            event = new MsgEvent<>(2353);
        }
        EventBusHelper.post(event);
    }
}
