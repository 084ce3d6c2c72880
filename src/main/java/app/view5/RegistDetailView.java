/*
 * View contract for the Regist detail screen: loading, toast and error feedback, the launching
 * Intent, list refresh, tab switching, detail or empty display, closing the page and access to the
 * fragment manager.
 */
package app.view5;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.ysz.ixtevia.bean.RegistDetail;

public interface RegistDetailView extends BaseView {

    void showLoading();

    void hideLoading();

    void showToast(String str);

    Intent getIntent();

    void showError(String msg);

    void refreshList();

    void showRegistInfo(String msg);

    void setCurrentTab(int tabIndex);

    void showEmptyView();

    void showRegistDetail(RegistDetail registDetail);

    void finishPage();

    FragmentManager getSupportFragmentManager();
}
