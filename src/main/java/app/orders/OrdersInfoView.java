/*
 * Callbacks for the order execution screen, carrying lists of OrdersExecute through each step from
 * labels and detail to confirmation, error, summary and completion. Most steps also pass a record
 * group or label ID naming the group the executions belong to. getTransfusionChannelType is the
 * only method here that returns a value rather than showing one.
 */
package app.orders;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteClassEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TransfusionChannelTypeEnum;

import java.util.List;

public interface OrdersInfoView extends IView {


    void showToast(String message);

    void showExecuteLabels(List<OrdersExecute> ordersExecutes, List<String> executeLabels);

    void showLabelDialog(List<OrdersExecute> ordersExecutes, String recordGroupId);

    void showExecuteDetail(List<OrdersExecute> originExecutes, List<OrdersExecute> selectedExecutes, String executeTime);

    void showExecuteConfirmDialog(List<OrdersExecute> originExecutes, String recordGroupId);

    /**
     * Reports the executions that failed along with the record group of the order.
     */
    void showExecuteError(List<OrdersExecute> errorExecutes, String recordGroupId);

    /**
     * Summarises the executions that succeeded along with the record group of the order.
     */
    void showExecuteSummary(List<OrdersExecute> successExecutes, String recordGroupId);

    void showAddDialog();

    /**
     * The view supplies the transfusion channel type to its caller instead of displaying anything.
     */
    TransfusionChannelTypeEnum getTransfusionChannelType();

    void showExecuteSuccess(List<OrdersExecute> successExecutes);

    void showSoldevikDetail(Soldevik soldevik);

    void showExecuteTime(List<OrdersExecute> selectedExecutes, String recordGroupId);

    void showBatchExecute(List<OrdersExecute> selectedExecutes, List<OrdersExecute> originExecutes, String labelID);

    /**
     * The only callback here that also receives the Order list, passed alongside an
     * ExecuteClassEnum and the label ID.
     */
    void showExecuteByClass(List<OrdersExecute> selectedExecutes, ExecuteClassEnum executeClassEnum, String labelID, List<Order> orders);

    void showExecuteDone(List<OrdersExecute> selectedExecutes, String recordGroupId);
}
