/*
 * Declares the single model call of the order status query. It sends an OrderListQuery and emits,
 * through an RxJava Observable, a Result wrapping a PatientPerformOrdersBean.
 */
package orderstatus;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;

import io.reactivex.Observable;

public interface OrderStatusQueryModelContract extends IModel {

    /**
     *  医嘱查询接口，返回可执行的医嘱列表清单
     *
     * @param query {@link OrderListQuery} 请求医嘱清单入参实体
     */
    Observable<Result<PatientPerformOrdersBean>> queryPerformOrders(OrderListQuery query);
}
