/*
 * Declares one data operation: a ChangeOrdersQuery goes in, and an RxJava Observable emits a
 * Result wrapping the ChangeOrderBean list.
 */
package orders.change;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.ChangeOrderBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChangeOrdersQuery;

import io.reactivex.Observable;

import java.util.List;

public interface ChangeOrdersQueryModelContract extends IModel{
    Observable<Result<List<ChangeOrderBean>>> queryChangeOrders(ChangeOrdersQuery query);
}
