/*
 * Extends OrdersView with a registration schedule panel: a visibility check, hiding, a loaded
 * callback, showing a RegistSchedulingBean and access to a LinearLayoutManager.
 */
package ui.contract;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarodor.ysz.ixtevia.bean.RegistSchedulingBean;

import app.view3.OrdersView;

public interface RegistSchedulingView extends OrdersView {
    boolean isScheduleVisible();

    void hideSchedule();

    void onScheduleLoaded();

    void showScheduling(RegistSchedulingBean registSchedulingBean);

    LinearLayoutManager getLayoutManager();
}
