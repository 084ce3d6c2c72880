/*
 * Data-request contract for order execution: queryOrders fetches a patient's orders for a query,
 * and executeOrders submits a list of executions, each returning an Observable of a Result
 * wrapper.
 */
package skintest;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import io.reactivex.Observable;

import java.util.List;

/**
 * 医嘱执行-数据请求接口
 */
public interface OrdersExecuteModelContract extends IModel {
    Observable<Result<PatientPerformOrdersBean>> queryOrders(OrderListQuery orderListQuery);

    Observable<Result<List<OrdersExecute>>> executeOrders(List<OrdersExecute> orders);
}
