package app.contacts;

import com.drarodor.ysz.addressbook.bean.AddrContactsBean;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * Contacts screen callbacks covering address book contacts, recent sessions and their online
 * states.
 */
public interface ContactsView {

    /**
     * 显示联系人条目的更多操作菜单
     *
     * @param contactsBean
     */
    void showContactMenu(AddrContactsBean contactsBean);

    /**
     * 展示提示信息
     */
    void showMessage(String message);

    /**
     * 停止下拉加载 与 隐藏加载窗体
     */
    void stopLoading();

    /**
     * 列表头部位置点击处理
     *
     * @param position
     */
    void onTopItemClick(int position);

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
     * 刷新最近联系人在线状态
     */
    void updateOnlineStates();

    /**
     * 刷新联系人列表
     */
    void refreshContacts();
}
