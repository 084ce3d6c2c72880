package app.orders.execute;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.OralMedsVerifyParam;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.enums.TransfusionChannelTypeEnum;

import java.util.Date;
import java.util.List;

/**
 * View contract for order execution: prompts, selection state, the confirmations asked before a
 * batch is executed, and the display of execution results.
 */
public interface QuaneTixView extends IView {

    /**
     * 报错提示
     * @param tip
     */
    void warning(String tip);
    /**
     * 显示提示信息
     * @param tip
     */
    void displayTip(String tip);

    /**
     * 重新刷新页面
     */
    void refreshOrders();

    /**
     * 加载成功
     */
    void showLoadingDone();

    /**
     * 全选或全不选状态\
     * @param selectAll
     */
    void setSelectAll(boolean selectAll);

    /**
     * 判断所有的项目是否都能选中
     * @return
     */
    boolean isAllExecutable(List<Order> orders);

    /**
     * 判断当前选择的项目是否都能执行
     * @param orders
     * @return
     */
    boolean checkOrdersExecutable(List<Order> orders,List<OrdersExecute> ordersExecutes);

    /**
     * 清空所有选择
     */
    void clearSelection();

    /**
     * Execution time the view supplies for submitted orders.
     */
    Date getExecuteTime();
    /**
     * 刷新病人姓名信息
     * @param patientName
     */
    void showPatientName(String patientName);

    /**
     * 获取输液通道类型
     * @return
     */
    TransfusionChannelTypeEnum getTransfusionChannelType();

    /**
     * 空状态
     */
    void showEmptyState();

    /*--------------------------展示何种医嘱执行UI--------------------------*/
    /**
     * 高危药品提醒，确认后执行
     * @param orders
     * @param recordGroupId
     * @param executeOperationTypeId
     */
    void showDangerRemindConfirm(List<Order> orders, String recordGroupId, String executeOperationTypeId);

    /**
     * 已停止医嘱，确认后执行
     * @param orders
     * @param recordGroupId
     * @param executeOperationTypeId
     */
    void showStoppedOrderConfirm(List<Order> orders, String recordGroupId, String executeOperationTypeId);

    /**
     * 结束输液提醒，确认后执行
     * @param orders
     * @param recordGroupId
     * @param executeOperationTypeId
     */
    void showFinishInfusionConfirm(List<Order> orders, String recordGroupId, String executeOperationTypeId);

    /**
     * 提前执行提醒，确认后执行
     * @param orders
     * @param recordGroupId
     * @param executeOperationTypeId
     */
    void showAheadExecuteConfirm(List<Order> orders, String recordGroupId, String executeOperationTypeId);

    /**
     * 输入输液速度后执行
     * @param orders
     * @param recordGroupId
     * @param executeOperationTypeId
     */
    void showInfusionSpeedInput(List<Order> orders, String recordGroupId, String executeOperationTypeId);

    /**
     * 未完成配液提醒，确认后执行
     * @param orders
     * @param recordGroupId
     * @param executeOperationTypeId
     */
    void showNotDispensingConfirm(List<Order> orders, String recordGroupId, String executeOperationTypeId);

    /**
     * 标本采集提醒，确认后执行
     * @param orders
     * @param recordGroupId
     * @param executeOperationTypeId
     */
    void showSpecimenGatherConfirm(List<Order> orders, String recordGroupId, String executeOperationTypeId);

    /**
     * 暂停医嘱，确认继续执行
     * @param orders
     * @param recordGroupId
     * @param executeOperationTypeId
     */
    void showPauseContinueConfirm(List<Order> orders, String recordGroupId, String executeOperationTypeId);
    /**
     * Shows the soldevik whose orders are being executed.
     */
    void showSoldevik(Soldevik soldevik);

    /**
     * Shows orders with the confirmed order's batch number applied.
     */
    void showOrderWithBatch(List<Order> oldOrders,Order confirmedOrder,String batchNo);

    /**
     * Shows the target orders that belong to the given group number.
     */
    void showOrdersByGroup(List<Order> tgtOrders,String groupNo);

    /**
     * Marks dependent orders as checked; needShowCheck controls whether the check state is
     * displayed.
     */
    void setOrdersChecked(List<Order> dependencyOrders,boolean needShowCheck);

    /**
     * Shows the notice text returned for execution.
     */
    void showExecuteNotice(String executeNotice);

    /**
     * Shows the submitted executions against the current order list.
     */
    void showExecutedOrders(List<OrdersExecute> ordersExecutes,List<Order> orders);

    /**
     * The hand-confirm prompts (with and without a reason) take the orders, the succeeded and
     * failed executions, and the server's message.
     */
    void showHandConfirmWithReason(List<Order> orders, List<OrdersExecute> succeedExecutes, List<OrdersExecute> failedExecutes, String message);
    void showHandConfirmNoReason(List<Order> orders, List<OrdersExecute> succeedExecutes, List<OrdersExecute> failedExecutes, String message);
    /**
     * The double-signature prompt takes a different shape: execution entries and the record ids
     * needing a second signature alongside the orders.
     */
    void showDoubleSignatureVerify(List<OrdersExecute> ordersExecutes, List<String> recordIds, List<Order> orders);


    /**
     * 口服药查对结果显示
     * @param result
     */
    void showOralMedsVerifyResult(Result<List<OralMedsVerifyParam>> result);
}
