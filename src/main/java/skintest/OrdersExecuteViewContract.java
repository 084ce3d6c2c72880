/*
 * Display contract for order execution: the view shows fetched orders, execution results and
 * errors, and getExecuteDate supplies the execution time. showExecuteResult receives the submitted
 * list alongside the server result.
 */
package skintest;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import java.util.Date;
import java.util.List;

public interface OrdersExecuteViewContract extends IView{
    void showOrders(Result<PatientPerformOrdersBean> result);

    void showExecuteResult(Result<List<OrdersExecute>> result, List<OrdersExecute> executeList);

    Date getExecuteDate();

    void showOrderResult(Result<PatientPerformOrdersBean> result);

    void showExecuteError(String msg);
}
