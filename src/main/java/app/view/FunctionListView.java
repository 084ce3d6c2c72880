package app.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.listselect.ListSelectionView;

import com.drarodor.hod.me.adapter.FunctionAdapter;

/**
 * 说明：功能列表界面
 */
public interface FunctionListView extends ListSelectionView {
    /**
     * The presenter builds the adapter and hands it to the view.
     */
    void setAdapter(FunctionAdapter functionAdapter);

    /**
     * 显示头像
     *
     * @param drImgPath 头像图片路径
     */
    void showAvatar(String drImgPath);

    /**
     * 显示用户名
     *
     * @param userName 用户名
     */
    void showUserName(String userName);

    /**
     * 跳转到一个新页面
     *
     * @param url 页面的url
     */
    void openPage(String url, Bundle bundle);

    /**
     * The manager the page's dialogs are shown in; a Fragment page has it as its own getFragmentManager.
     */
    FragmentManager getFragmentManager();

    /**
     * 从底部进入打开一个页面
     *
     * @param routerPath 要打开的页面路由
     */
    void openPageFromBottom(String routerPath);

    /**
     * 设置名字
     *
     * @param name 名字
     */
    void setName(String name);
}
