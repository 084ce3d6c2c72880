/*
 * Contract for a department screen: tab and page selection tied to a ViewPager, showing
 * departments or department groups, refresh and empty states, plus the inherited ActionListener
 * callbacks.
 */
package app.patient.view;

import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.patient.bean.DeptGroupBean;

import java.util.List;

public interface DepartmentView extends ActionListener {
    void setRefreshing(boolean isRefreshing);
    void selectTab(int tabIndex);
    void showPage(int pageIndex);
    void showDepartments(List<DeptGroupBean> data);
    void showDepartmentGroups(List<DeptGroupBean> data);
    void bindViewPager(ViewPager viewPager);
    void setCurrentPage(int pageIndex);
    int getCurrentTab();
    void showEmpty();
}
