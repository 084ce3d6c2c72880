/*
 * Presents the recent-chat list. On construction it seeds the list with a header row, builds the
 * adapter, registers an online-state observer and asks the contact manager for recent sessions.
 * The result callback stops loading, then either shows an error text or sorts sessions
 * pinned-first and newest-first, keeps those passing the address-book check and rebuilds the
 * shared bean list behind the header. Long-pressing a row opens a popup whose delete and pin
 * actions re-find the row by session before acting. Nested listeners reach this presenter through
 * the ContactsView interface, and onAction unregisters the observer.
 */
package com.drarodor.ysz.addressbook.presenterI;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util2.LogUtil2;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import activity_view.ContentView;
import app.contacts.ContactsView;
import app.clinic2.LoadCallback;
import app.router.RouterNavigator;
import callbacks.ObjectClickListener;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.adapter.AddrContactsAdapter;
import com.drarodor.ysz.addressbook.bean.AddrContactsBean;
import com.drarodor.ysz.neteast.manager.GroupManager;
import com.drarodor.ysz.neteast.manager.NeteastContactManager;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.netease.nim.uikit.api.NetHosMessageUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 聊天列表 控制类
 */
public class ChatListPI extends BasePI<ContentView> implements ContactsView {

    /**
     * The same list is handed to the adapter, so index 0 holds the header row after construction
     * and after each reload, with contact rows following; reloads clear and refill it rather than
     * replacing it.
     */
    private List<AddrContactsBean> beans = new ArrayList<>();//最近聊天适配器数据集合
    /**
     * Created once lazily and re-added on each reload, so the header row keeps one instance; type
     * -1 sets it apart from contact rows, which use 1 for unpinned and 2 for pinned.
     */
    private AddrContactsBean headerBean;//列表头部占位条目
    private AddrContactsAdapter adapter;//最近聊天适配器


    /**
     * 构造方法
     *
     * @param owner       宿主生命周期
     * @param view        宿主视图
     * @param isRegister  是否注册事件监听
     * @param mineContext 上下文
     */
    public ChatListPI(LifecycleOwner owner, Context mineContext, ContentView view, boolean isRegister) {
        super(owner, mineContext, view, isRegister);
        // The header goes in before the adapter is built, so the adapter starts with it at index
        // 0.
        beans.add(getHeaderBean());//默认添加一条headerBean
        adapter = new AddrContactsAdapter(mineContext, beans, 0);
        adapter.setTopListener(new PositionClickListener(this));//位置点击回调
        adapter.setRecentListener(new AddrContactClickListener(this));//item长按回调
        // The observer must exist before registration, since registerOnlineListener passes this
        // field; registering first would pass null.
        onlineStateObserver = new OnlineStateObserver(this);//创建在线状态监听
        registerOnlineListener(true);//注册在线状态监听
        // Loads the list at once; when not logged in this only shows a toast.
        refreshContacts();
    }

    /**
     * 构造 最近聊天列表条目数据
     *
     * @param contact
     * @return
     */
    private AddrContactsBean buildContactBean(RecentContact contact) {
        AddrContactsBean contactsBean = new AddrContactsBean();
        // Pinned state is read when the bean is built: pinned sessions get type 2, others 1, and
        // the popup uses this to choose between pin and unpin text.
        boolean isTop = GroupManager.isTop(contact.getContactId(), contact.getSessionType());
        contactsBean.setType(isTop ? 2 : 1);
        contactsBean.setRecentContact(contact);
        return contactsBean;
    }

    /**
     * 列表头部占位条目
     *
     * @return
     */
    private AddrContactsBean getHeaderBean() {
        if (headerBean == null) {
            headerBean = new AddrContactsBean();
            headerBean.setType(-1);
        }
        return headerBean;
    }

    /**
     * 条目更多操作菜单
     *
     * @param item
     * @return
     */
    private PopupWindow createMorePopup(AddrContactsBean item) {
        if (beans == null || item == null) return null;
        // The index is looked up when a menu action is tapped and includes the header offset, so a
        // reload while the menu is open does not shift it.
        View popView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.chat_list_more_layout, null);
        // Only type 1 offers pin; type 2, or any other type, shows unpin.
        int type = item.getType();
        TextView topTextView = (TextView) popView.findViewById(R.id.top_session_text);
        topTextView.setText(type == 1 ? "置顶" : "取消置顶");
        TextView deleteTextView = (TextView) popView.findViewById(R.id.delete_text);
        TextView nameTextView = (TextView) popView.findViewById(R.id.name_text);
        nameTextView.setText(item.getName());
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                int position = indexOfContact(item);
                if (position < 0) return;
                // The session is removed through the contact manager first, then the row at the
                // same index is dropped from the adapter.
                deleteRecentContact(position);
                adapter.removeItem(position);
            }
        });

        topTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                int position = indexOfContact(item);
                if (position < 0) return;
                toggleTopSession(position);
            }
        });
        // Focusable plus outside-touchable with a background drawable lets a tap outside the popup
        // dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        return popupWindow;
    }

    /**
     * 查找条目当前所在位置，列表重建后按会话匹配
     */
    private int indexOfContact(AddrContactsBean item) {
        // Tries the same bean first. If it is absent and the item has a contact id, it falls back
        // to matching contact id and session type, because a reload fills beans with new bean
        // objects. Example: the menu opens on a row, then a reload rebuilds beans; indexOf returns
        // -1 and the loop finds the new row for that session, say at index 2. Returns -1 when the
        // session is gone.
        int index = beans.indexOf(item);
        RecentContact target = item.getRecentContact();
        if (index >= 0 || target == null || target.getContactId() == null) return index;
        for (int i = 0; i < beans.size(); i++) {
            RecentContact rc = beans.get(i).getRecentContact();
            if (rc != null && target.getContactId().equals(rc.getContactId()) && rc.getSessionType() == target.getSessionType()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 会话置顶回调
     */
    private static class TopSessionCallback implements LoadCallback<String> {
        private WeakReference<ContactsView> weakHost;//防止内存泄露所需弱引用对象
        private ContactsView host;//强引用类型

        public TopSessionCallback(ContactsView host) {
            this.weakHost = new WeakReference<ContactsView>(host);
            this.host = weakHost.get();
        }

        @Override
        public void loadSucess(String data) {
        }

        @Override
        public void loadFailed(String msg) {
        }
    }

    /**
     * 最近联系人排序：置顶优先，其次按时间倒序
     */
    private static Comparator<RecentContact> recentComparator = (o1, o2) -> compareRecentContacts(o1, o2);

    private OnlineStateObserver onlineStateObserver;//在线状态监听

    /**
     * 注册在线状态监听
     */
    private void registerOnlineListener(boolean register) {
        // Registration happens only when the kit has online state enabled; the same check guards
        // both registering and unregistering.
        if (NimUIKit.enableOnlineState()) {
            NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateObserver, register);
        }
    }

    /**
     * 在线状态监听
     */
    private static class OnlineStateObserver implements OnlineStateChangeObserver {
        private WeakReference<ContactsView> weakHost;//防止内存泄露所需弱引用对象
        private ContactsView host;//强引用类型

        public OnlineStateObserver(ContactsView host) {
            this.weakHost = new WeakReference<>(host);
            this.host = weakHost.get();
        }

        @Override
        public void onlineStateChange(Set<String> accounts) {
            // An online-state change routes to updateOnlineStates, which recomputes the online
            // flags and redraws the list.
            if (host != null) host.updateOnlineStates();
        }
    }

    /**
     * 刷新在线状态
     */
    private void refreshOnlineStates() {
        // Does not redraw; callers notify the adapter afterwards.
        if (!NimUIKitImpl.enableOnlineState()) return;
        if (beans == null || beans.size() == 0) return;
        Iterator iterator = beans.iterator();
        while (iterator.hasNext()) {
            AddrContactsBean item = (AddrContactsBean) iterator.next();
            RecentContact recentContact = item.getRecentContact();
            // The header row has no recent contact, so it is skipped.
            if (recentContact != null) {
                String account = recentContact.getContactId();
                String detailDisplay = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(account);
                // detailDisplay 为空时按空串处理
                if (StringUtils.isEmpty(detailDisplay)) {
                    detailDisplay = "";
                }
                // A row counts as online unless the display text contains the offline marker, so
                // an empty or missing display counts as online.
                item.setOnline(!detailDisplay.contains("离线"));//设置聊天列表在线状态
            }
        }
    }

    /**
     * 最近联系人列表回调
     */
    private static class RecentContactListCallback implements NeteastContactManager.GetRecentContactListListener {
        private WeakReference<ContactsView> weakHost;//防止内存泄露所需弱引用对象
        private ContactsView host;//强引用类型

        public RecentContactListCallback(ContactsView host) {
            this.weakHost = new WeakReference<ContactsView>(host);
            this.host = weakHost.get();
        }

        @Override
        public void onResult(int code, List<RecentContact> recents, Throwable exception) {
            if (host == null) return;
            LogUtil2.info("code = " + code + "   recents = " + recents + "   e=" + exception);
            // Loading UI is stopped before branching, so it ends on success and failure alike.
            host.stopLoading();
            // Code 1000 starts a fresh login and, not being 200, also falls into the error path
            // below.
            if (code == 1000) new NeteastInitManager().doNeteastLogin();//code为1000时重新登录
            if (code == 200) {
                host.showRecentContacts(recents);
            } else {
                // Falls back to a fixed failure text when there is no exception or its message is
                // empty.
                String msg = exception != null && !StringUtils.isEmpty(exception.getMessage()) ? exception.getMessage() : "请求失败";
                host.showMessage(msg);
            }
        }
    }

    /**
     * 删除聊天会话信息
     */
    private void deleteRecentContact(int position) {
        // Only the remote removal happens here; the caller removes the row. A row without a recent
        // contact, such as the header, skips the removal.
        if (beans == null || beans.size() == 0) return;
        AddrContactsBean addrContactsBean = beans.get(position);
        final RecentContact recentContact = addrContactsBean.getRecentContact();
        if (recentContact != null) {
            final List<RecentContact> list = new ArrayList<>();
            list.add(recentContact);
            NeteastContactManager manager = new NeteastContactManager();
            manager.removeRecentContactList(list);
        }
    }

    /**
     * 条目点击回调
     */
    private static class AddrContactClickListener implements ObjectClickListener<AddrContactsBean> {
        private WeakReference<ContactsView> weakHost;//防止内存泄露所需弱引用对象
        private ContactsView host;//强引用类型

        public AddrContactClickListener(ContactsView host) {
            this.weakHost = new WeakReference<ContactsView>(host);
            this.host = weakHost.get();
        }

        @Override
        public void onItemClick(AddrContactsBean value) {
            // Hands over the pressed bean; the popup is then anchored to the view's content view.
            if (host != null) host.showContactMenu(value);
        }
    }

    /**
     * 位置点击回调
     */
    private static class PositionClickListener implements ObjectClickListener<Integer> {
        private WeakReference<ContactsView> weakHost;//防止内存泄露所需弱引用对象
        private ContactsView host;//强引用类型

        public PositionClickListener(ContactsView host) {
            this.weakHost = new WeakReference<ContactsView>(host);
            this.host = weakHost.get();
        }

        @Override
        public void onItemClick(Integer position) {
            // Forwards the raw position; onTopItemClick decides whether it means anything.
            if (host != null) host.onTopItemClick(position);
        }
    }

    /**
     * 显示条目更多菜单
     *
     * @param item
     */
    private void showMorePopup(View contentView, final AddrContactsBean item) {
        PopupWindow morePopupWindow = createMorePopup(item);
        if (morePopupWindow == null) return;
        // Centered in the window regardless of which row was pressed.
        morePopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }


    @Override
    public void onLifecycleCreate() {
        super.onLifecycleCreate();
    }

    @Override
    public void onLifecycleResume() {
        super.onLifecycleResume();
    }

    @Override
    public void onEventComming(MsgEvent event) {
        if (event == null) return;
        // Event 2071 reloads only with a view attached; event 131 shows a toast and then reloads,
        // and refreshContacts itself returns early without a view.
        if (2071 == event.getMsgType()) {
            if (view == null) return;
            LogUtil2.debug("刷新最近联系人列表发生变化");
            refreshContacts();
        } else if (131 == event.getMsgType()) {
            ToastUtils.show("聊天组件加载成功");
            refreshContacts();
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void refreshContacts() {
        if (view == null) return;
        // Only a logged-in session requests data; the loading dialog shown here is closed by
        // stopLoading in the result callback.
        if (NeteastInitManager.isLogined()) {
            view.showMyLoadingDialog();
            NeteastContactManager neteastContactManager = new NeteastContactManager();
            neteastContactManager.getRecentContactList(new ChatListPI.RecentContactListCallback(this));
        } else {
            ToastUtils.show("聊天组件加载中，请稍后");
        }
    }

    /**
     * 位置点击处理，位置为3时跳转联系人搜索
     *
     * @param position
     */
    @Override
    public void onTopItemClick(int position) {
        if (view == null) return;
        // Only position 3 acts; every other position is ignored.
        if (position == 3) {
            RouterNavigator.navigateSlideRight("addressBook://AddressSearchActivity", context);//跳转成员联系人搜索列表
        }
    }

    /**
     * item点击事件
     *
     * @param item
     */
    @Override
    public void showContactMenu(AddrContactsBean item) {
        if (view == null || item == null) return;
        showMorePopup(view.getContentView(), item);
    }

    /**
     * 设置最近联系人列表适配器 + 布局
     *
     * @param recyclerView
     */
    @Override
    public void setContactsMenuRecyclerView(SwipeRecyclerView recyclerView) {
        // The adapter was built in the constructor, so this only attaches it with a vertical
        // linear layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * @param msg 显示无内容提示信息
     */
    @Override
    public void showMessage(String msg) {
        if (view == null) return;
        view.showNoContent(msg);
    }

    /**
     * 停止下拉加载 与 隐藏加载窗体
     */
    @Override
    public void stopLoading() {
        if (view == null) return;
        view.stopRefresh();
        view.cancelMyLoadingDialog();
    }

    /**
     * 比较两个最近联系人：置顶优先，其次按时间倒序
     *
     * @param o1
     * @param o2
     * @return
     */
    private static int compareRecentContacts(RecentContact o1, RecentContact o2) {
        final boolean isTop1 = GroupManager.isTop(o1.getContactId(), o1.getSessionType());
        final boolean isTop2 = GroupManager.isTop(o2.getContactId(), o2.getSessionType());
        // XOR is true when exactly one is pinned, and that one sorts first. Otherwise, including
        // when both are pinned, the newer time goes first.
        if (isTop1 ^ isTop2) {
            return isTop1 ? -1 : 1;
        } else {
            long time = o1.getTime() - o2.getTime();
            // The sign of the long difference is mapped to -1, 0 or 1 instead of casting it to
            // int, which could truncate. Example: times 500 and 300 give 200, so -1 and o1 comes
            // first.
            return time == 0 ? 0 : (time > 0 ? -1 : 1);
        }
    }

    /**
     * 按置顶状态和时间进行排序
     *
     * @param recents
     */
    private void sortRecentContacts(List<RecentContact> recents) {
        if (recents.size() == 0) return;
        // Sorts the caller's list in place.
        Collections.sort(recents, recentComparator);
    }

    /**
     * 刷新最近联系人 界面数据填充
     *
     * @param data
     */
    @Override
    public void showRecentContacts(List<RecentContact> data) {
        if (view == null) return;
        final List<AddrContactsBean> newList = new ArrayList<>();
        if (data != null && data.size() != 0) {
            // Sorting happens before filtering, so the kept rows stay in pinned-then-newest order.
            sortRecentContacts(data);//按置顶与时间排序
            for (RecentContact contact : data) {
                if (NetHosMessageUtils.chatIsAddressBook(contact.getContactId(), "", contact.getSessionType())) {
                    newList.add(buildContactBean(contact));//只保留通讯录相关会话
                }
            }
        }
        // Refilled in place because the adapter holds this same list; the header goes back at
        // index 0.
        beans.clear();
        beans.add(getHeaderBean());//占位实体类
        beans.addAll(newList);
        // With no kept rows only the empty view is shown; online flags and the adapter refresh run
        // only when rows exist.
        if (newList.size() == 0) {
            view.showNoContent("暂无会话信息");
        } else {
            view.showContent();
            refreshOnlineStates();//刷新聊天列表在线离线状态
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 切换会话条目置顶状态
     *
     * @param position
     */
    private void toggleTopSession(int position) {
        if (beans == null || beans.size() == 0) return;
        AddrContactsBean addrContactsBean = beans.get(position);
        final RecentContact recentContact = addrContactsBean.getRecentContact();
        if (recentContact != null) {
            // Requests the opposite of the current pinned state; the row's type is not changed
            // here and stays as built until the next reload.
            GroupManager.topSession(!GroupManager.isTop(recentContact.getContactId(), recentContact.getSessionType()), recentContact.getContactId(), recentContact.getSessionType(), new ChatListPI.TopSessionCallback(this));
        }
    }

    /**
     * 刷新最近联系人在线状态
     */
    @Override
    public void updateOnlineStates() {
        if (view != null) {
            refreshOnlineStates();
            // Online flags are recomputed on the existing rows, then the whole list is redrawn.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 解除在线状态监听
     */
    @Override
    public void onAction() {
        super.onAction();
        // Unregisters the observer registered in the constructor, passing the same instance.
        registerOnlineListener(false);
    }

}
