/*
 * Declares the outpatient screen's operations: list, filter and home grid setup, and turning
 * refresh on or off. It also covers clearing, refreshing, retrying, loading more, an empty view,
 * hiding loading and selecting a tab. Finally, it opens order details, order editing, dispensary
 * info, or visit history anchored to a View.
 */
package ui.contract;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.bean.DispensaryBean;
import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;
import com.drarodor.ysz.ixtevia.bean.VisitHistoryBean;
import com.drarodor.framework.common.base.ActionListener;

public interface OutpatientView extends ActionListener {
    void initList(RecyclerView recyclerView);

    void showOrderDetail(OrderDrugBean orderDrugBean);

    /**
     * Searches drugs for the keyword content; loadEnable shows the loading dialog.
     */
    void showStatus(String content, boolean loadEnable);

    void initRecycler(RecyclerView filterRecyclerView);

    void setRefreshEnabled(boolean b);

    void clearList();

    void showDispensary(DispensaryBean dispensaryBean);

    void refreshData();

    void onLoadMore();

    void showOrderEdit(OrderDrugBean orderDrugBean);

    void showVisitHistory(VisitHistoryBean visitHistoryBean, View view);

    void showEmptyView();

    void initGrid(RecyclerView outpatientHomeRecyclerView);

    void onRetry();

    void showTabAt(int selectedTab);

    void hideLoading();

    void onDataLoaded();
}
