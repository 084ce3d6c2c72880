package app.orders;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.MCUMessage;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MCUQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model for monitoring order executions: saving executes, soldevik lookup and MCU messages.
 */
public interface ExecuteMonitorModel extends IModel {
    Observable<Result<List<OrdersExecute>>> saveExecutes(List<OrdersExecute> executes);

    /**
     * Returns the soldevik directly, unlike queryPatientSoldevik, which wraps it in a Result and
     * also takes a department code.
     */
    Observable<Soldevik> querySoldevik(String patientID, String visitID);

    Observable<Result<List<MCUMessage>>> queryMcuMessages(MCUQuery query);

    /**
     * Lists executable orders for a patient and ward, filtered by status and time passed as
     * strings.
     */
    Observable<Result<List<Order>>> queryExecuteOrders(String patientId,String barCode, String type,
                                                       String groupCode);

    Observable<Result<Soldevik>> queryPatientSoldevik(String patientId, String visitId, String groupCode);
}
