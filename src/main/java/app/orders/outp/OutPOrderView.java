package app.orders.outp;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.PunctureTableEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import java.util.List;

/**
 * View for outpatient orders and puncture tables.
 */
public interface OutPOrderView extends IView {
    /**
     * Also receives the submitted orders so results can be matched back to what was sent.
     */
    void showExecuteResult(Result<List<OrdersExecute>> result, List<OrdersExecute> orders);

    /**
     * appended marks whether the loaded orders add to the list already shown or replace it.
     */
    void showPerformOrders(Result<PatientPerformOrdersBean> patientPerformOrders, boolean appended);

    void showPunctureTable(Result<PunctureTableEntity> payload);

    void showPunctureTables(Result<List<PunctureTableEntity>> result);

    void showPunctureTableSaved(Result<PunctureTableEntity> result);
}
