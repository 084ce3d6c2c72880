package orderplancontract;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;

import io.reactivex.Observable;

import java.util.List;

/**
 * Data of the order-plan chooser: the filter conditions and the orders a query selects.
 */
public interface SelectOrderPlanDialogModelContract extends IModel {

    Observable<Result<List<Conditions>>> getSelectOrderPlanConditions();

    Observable<Result<List<Order>>> getOrderList(OrderListQuery orderListQuery);
}
