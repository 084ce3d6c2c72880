/*
 * Declares what the order-execution screen must provide for its presenter. Most of its methods are
 * callbacks that display query, submit, execute, verify, sign and order-action results or errors.
 * isAllowed and getCurrentTime instead hand values back to the caller. showQueryResult takes the
 * same Result type that QuaneTixDataSource.queryExecuteBean emits.
 */
package order.execute;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.QuaneTixQueryBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import java.util.Date;
import java.util.List;

public interface QuaneTixView extends IView {
    /**
     * Has the same parameter list as showSubmitCheck: the orders, the execution records,
     * svnExecuteRecord and the sign type.
     */
    void showSubmitResult(List<Order> orderList,List<OrdersExecute> execOrderList,List<OrdersExecute> svnExecuteRecord,String signType);

    void refreshAfterExecute();

    void showExecuteError(String errorMsg);

    boolean isAllowed(List<Order> orderList);

    Date getCurrentTime();

    void showQueryResult(Result<QuaneTixQueryBean> quaneTixQueryBeanResult, boolean b);

    void showSkinTestRecord(List<OrdersExecute> execOrderList, List<Order> orderList);

    void showVerifyResult(List<Order> orderList,String comment,String sendMsg);

    void showSignResult(List<Order> selectedOrderList, String signType, String userId);

    void showExecuteConfirm(List<OrdersExecute> ordersExecutes, List<String> svnIds, List<Order> orderList);

    void showDialogMessage(String error);

    void showRejectResult(List<Order> selectedOrderList,String orderIdStr,String authorization);

    /**
     * The cancel, resume, hold and stop callbacks all take the selected orders, a reason string
     * and patId, in that order.
     */
    void showCancelResult(List<Order> selectedOrderList, String cancelReason, String patId);

    void showResumeResult(List<Order> selectedOrdersList, String resumeReason, String patId);

    void showHoldResult(List<Order> selectedOrdersList, String holdReason, String patId);

    void showStopResult(List<Order> selectedOrdersList, String stopReason, String patId);

    void showSubmitCheck(List<Order> orderList,List<OrdersExecute> execOrderList,List<OrdersExecute> svnExecuteRecord,String signType);
}
