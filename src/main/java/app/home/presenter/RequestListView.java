/*
 * Contract for the request-list presenter: loadRequests can show a dialog and start periodic
 * reloads, reloadRequests loads once, and openRequestDetail opens a chosen application.
 */
package app.home.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.home.bean.QueryAccessBean;

public interface RequestListView extends ActionListener {
    void loadRequests(boolean showProgress, boolean scheduleNext);

    void reloadRequests();

    void bindRequestList(RecyclerView lv);

    void openRequestDetail(QueryAccessBean bean);

}
