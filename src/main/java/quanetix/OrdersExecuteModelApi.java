package quanetix;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import io.reactivex.Observable;

import java.util.List;

/**
 * 皮试执行
 */

public interface OrdersExecuteModelApi extends IModel {

    /**
     * 医嘱执行提交
     * @param ordersExecutes 医嘱操作类
     * @return 返回提交结果及消息
     */
    Observable<Result<List<OrdersExecute>>> submitOrdersExecute(List<OrdersExecute> ordersExecutes);

    /**
     * 查询待签收/安排/执行/校对医嘱
     * @param orderListQuery 入参
     * @return 返回查询的待操作医嘱列表
     */
    Observable<Result<PatientPerformOrdersBean>> queryPerformOrders(OrderListQuery orderListQuery);

    /**
     * 查询皮试结果
     * @param functionalCode 入参
     * @return 皮试结果
     */
    Observable<Result<String>> queryExecuteResult(String functionalCode);

    /**
     * 查询待签收/安排/执行/校对医嘱
     * @param orderListQuery 入参
     * @return 返回查询的待操作医嘱列表
     */
    Observable<Result<PatientPerformOrdersBean>> queryPerformOrdersForExecute(OrderListQuery orderListQuery);
}
