/*
 * Screen callbacks whose payloads match OutPOrderModel's calls: execution results, performed-order
 * loads, and single, list and saved puncture-table results.
 */
package app.orders.outp;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.PunctureTableEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import java.util.List;

public interface OutPOrderView extends IView {
    /**
     * Receives the submitted orders alongside the Result, so the screen holds the sent list
     * whatever the Result contains.
     */
    void showExecuteResult(Result<List<OrdersExecute>> result, List<OrdersExecute> orders);

    /**
     * autoExecute marks a load from an order scan, which starts the scan-to-execute timer.
     */
    void showPerformOrders(Result<PatientPerformOrdersBean> patientPerformOrders, boolean autoExecute);

    void showPunctureTable(Result<PunctureTableEntity> payload);

    void showPunctureTables(Result<List<PunctureTableEntity>> result);

    /**
     * Same payload type as showPunctureTable but a separate callback, so a save can be handled
     * apart from a lookup.
     */
    void showPunctureTableSaved(Result<PunctureTableEntity> result);
}
