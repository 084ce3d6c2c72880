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
     * 显示标题
     *
     * @param title 标题
     */
    void showTitle(String title);

    /**
     * 显示信息
     *
     * @param msg 信息
     */
    void showMessage(String msg);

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
     * 显示错误提示
     *
     * @param msg 错误内容
     */
    void showError(String msg);

    /**
     * 设置名字
     *
     * @param name 名字
     */
    void setName(String name);
}
