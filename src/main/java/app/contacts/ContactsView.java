package app.contacts;

import com.drarodor.ysz.addressbook.bean.AddrContactsBean;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * Contacts screen callbacks covering address book contacts, recent sessions and the unread count.
 */
public interface ContactsView {

    /**
     * 显示通讯录联系人
     *
     * @param contactsBean
     */
    void showContact(AddrContactsBean contactsBean);

    /**
     * 展示提示信息
     */
    void showMessage(String message);

    /**
     * 更新通讯录
     */
    void clearContacts();

    /**
     * 更新未读消息个数
     *
     * @param position
     */
    void updateUnreadCount(int position);

    /**
     * 显示最近联系人
     *
     * @param newRecents
     */
    void showRecentContacts(List<RecentContact> newRecents);

    /**
     * 设置列表
     *
     * @param recyclerView
     */
    void setContactsMenuRecyclerView(SwipeRecyclerView recyclerView);

    /**
     * 展示联系人列表为空时的布局
     */
    void showContactsEmptyState();

    /**
     * 刷新联系人列表
     */
    void refreshContacts();
}
