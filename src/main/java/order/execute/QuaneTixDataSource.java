/*
 * Declares the order-execution data calls: a query that emits one QuaneTixQueryBean result, and a
 * submission that sends a list of OrdersExecute and emits a list of the same type.
 */
package order.execute;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.QuaneTixQueryBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneTixQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import io.reactivex.Observable;

import java.util.List;

public interface QuaneTixDataSource extends IModel {
    Observable<Result<QuaneTixQueryBean>> queryExecuteBean(QuaneTixQuery quaneTixQuery);

    Observable<Result<List<OrdersExecute>>> executeOrders(List<OrdersExecute> execOrderList);
}
