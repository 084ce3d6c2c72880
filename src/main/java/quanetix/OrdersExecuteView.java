/*
 * Callbacks that a skin-test execution screen implements: a presenter passes it submit and query
 * results, the order lists filtered by action, error messages, and it reads back the execution
 * time.
 */
package quanetix;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import java.util.Date;
import java.util.List;

/**
 * 皮试执行
 */

public interface OrdersExecuteView extends IView {

    /**
     * 展示医嘱执行提交结果
     * @param result 结果
     * @param ordersExecutes 提交的医嘱操作类
     * @param signOrders 需要签收的医嘱
     *
     */
    void showExecuteOrdersResult(Result<List<OrdersExecute>> result, List<OrdersExecute> ordersExecutes,List<Order> signOrders);

    /**
     * 展示待签收/安排/执行/校对医嘱
     * @param performOrdersBeanResult 展示的结果
     */
    void showPerformOrders(Result<PatientPerformOrdersBean> performOrdersBeanResult);

    /**
     * 展示皮试结果
     * @param result 结果
     */
    void showExecuteResult(Result<String> result);

    /**
     * 展示待执行医嘱
     */
    void showOrdersForExecute(List<Order> orderList,String filterContent);

    /**
     * 展示待校对医嘱
     */
    void showOrdersForVerify(List<Order> orderList,String filterContent);

    /**
     * 展示待签收医嘱
     */
    void showOrdersForSign(List<Order> orderList,String filterContent);

    /**
     * 展示待取消医嘱
     */
    void showOrdersForCancel(List<Order> orderList,String filterContent);

    /**
     * 展示错误消息
     */
    void showExecuteError(String message);

    /**
     * The only member that returns a value to its caller: the execution time the view currently
     * holds.
     */
    Date getExecuteTime();

    /**
     * Takes the same result type as showPerformOrders; the two are separate entry points that the
     * implementing view handles on its own terms.
     */
    void showPerformOrdersPage(Result<PatientPerformOrdersBean> performOrdersBeanResult);

}
