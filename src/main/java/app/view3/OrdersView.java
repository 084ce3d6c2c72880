/*
 * View contract, extending ActionListener, that receives its pager, RecyclerView and ClinicInfo
 * object through setters. Callers then drive it to switch pages, refresh or reset the list, toggle
 * an empty state and show messages.
 */
package app.view3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clinic.ClinicInfo;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.framework.common.widget.HackyViewPager;

public interface OrdersView extends ActionListener {

    void setViewPager(HackyViewPager vp);
    void setPresenter(ClinicInfo presenter);

    void setRecyclerView(RecyclerView vp);

    void setCurrentPage(int position);

    void refreshList();

    ClinicInfo findOrderByCode(String id);

    void addHeaderView(View view);

    void showEmpty();
    void hideEmpty();

    void reset();

    void showMessage(String message);

    void showInfo(String title, String content);
}
