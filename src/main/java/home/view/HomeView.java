/*
 * View contract for the home screen, extending the action listener, covering the recycler view,
 * progress and empty states, function loading, single item updates and resource release.
 */
package home.view;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;

public interface HomeView extends ActionListener {

    void setRecyclerView(RecyclerView view);

    void showProgress();

    void hideProgress();

    void showEmptyView();

    void refreshView();

    void loadFunctions();

    void attachRecyclerView(RecyclerView view);

    void updateFunctionItem(CommonFunctionBean functionBean, int position);

    void releaseResources();
}
