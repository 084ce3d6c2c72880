/*
 * Extends OrdersView with access to its LinearLayoutManager and a layout refresh.
 */
package app.evrovo.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.view3.OrdersView;

public interface ScheduleLayoutView extends OrdersView {

    LinearLayoutManager getLayoutManager();

    void refreshLayout();

}
