package app.orders.view.select_order_plan;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

/**
 * The order-plan chooser: it shows the filter conditions, then the orders they select.
 */
public interface SelectOrderPlanDialogView extends IView {

    void showConditions(Result<List<Conditions>> res);

    void showOrders(Result<List<Order>> res);
}
