package app.orders;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.enums.TransfusionChannelTypeEnum;

import java.util.List;

/**
 * Callbacks for the order list screen; most order actions pass the orders together with the record
 * group and operation type they apply to.
 */
public interface OrdersListView extends IView {
    void showOrdersForPatient(String message, List<Order> orders);

    /**
     * The cancel, copy, stop, modify, verify and sign callbacks all take the same orders, record
     * group and operation type arguments.
     */
    /** Nothing calls it; the execution screen has no cancel step. */
    default void showCancelOrders(List<Order> orders, String recordGroupId, String operationTypeId) {}

    /** Nothing calls it; the execution screen has no separate loading state. */
    default void showLoading3() {}

    void showEmpty();

    void showExecuteError(String message);

    void showNoticeDialog(String message);

    void showCopyOrders(List<Order> orders, String recordGroupId, String operationTypeId);

    void showStopOrders(List<Order> orders, String recordGroupId, String operationTypeId);

    void showModifyOrders(List<Order> orders, String recordGroupId, String operationTypeId);

    void showVerifyOrders(List<Order> orders, String recordGroupId, String operationTypeId);

    void showSignOrders(List<Order> orders, String recordGroupId, String operationTypeId);

    /**
     * Shows execution records next to their label texts and the orders they belong to.
     */
    void showExecuteRecords(List<OrdersExecute> ordersExecutes, List<String> executeLabels, List<Order> orders);

    void dismissProgress();

    /**
     * 执行确认弹窗
     */
    void showExecuteConfirm(List<Order> orders, List<OrdersExecute> originExecutes, List<OrdersExecute> selectedExecutes, String message);


    /**
     * 执行警告弹窗
     **/
    void showExecuteWarning(List<Order> orders, List<OrdersExecute> originExecutes,
                            List<OrdersExecute> selectedExecutes, String message);

    void showNotice(String noticeMessage);

    void refreshOrders();

    /** Nothing calls it; the execution screen shows results through showNotice/showMessage. */
    default void showExecuteResult(List<OrdersExecute> list, List<Order> groups) {}

    void showBarcodeError(String errorMessage);

    /**
     * Checked before pushing async results to a screen that may be gone.
     */
    boolean isActive();

    void showSoldevikInfo(Soldevik soldevik);

    /**
     * Read by the presenter to decide which transfusion channel type the executions use.
     */
    TransfusionChannelTypeEnum getTransfusionChannelType();

    /**
     * Lets the presenter enable or disable pull to refresh.
     */
    void setRefreshEnabled(boolean enabled);

    void showSkinTestDialog(List<OrdersExecute> executes, List<Order> orders);

    void showDangerRemind(List<Order> orders, String recordGroupId, String operationTypeId);

    void onExecuteComplete();

}
