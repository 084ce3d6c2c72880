package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.bean.LabOrderSon;
import com.drarodor.framework.common.base.ActionListener;

/**
 * Contract for a lab order list: opening an order, binding the list, loading and refreshing it.
 */
public interface LabOrderView extends ActionListener {
    void showLabOrder(LabOrderSon labOrderSon);

    void initRecycler(RecyclerView recycler);

    void loadLabOrders();

    void refreshLabOrders();

}
