package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;
import com.drarodor.framework.common.base.ActionListener;

/**
 * View contract for a drug order screen, with loading and empty-list states.
 */
public interface DrugOrderView extends ActionListener {
    void showDrugOrder(OrderDrugBean data);

    void initList(RecyclerView recycler);

    void hideLoading();

    void showEmptyDrugOrders();

}
