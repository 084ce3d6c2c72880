/*
 * Declares five calls for order execution, each returning an Observable of a Result. They submit
 * executions, load a patient's orders for a query, look up a Soldevik by ward, patient and visit,
 * fetch a message by function code, and verify oral medication entries.
 */
package orders.execute;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.OralMedsVerifyParam;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import io.reactivex.Observable;

import java.util.List;

public interface OrdersExecuteModel extends IModel {

    /**
     * The call sends a list of executions and gets back a list of the same type.
     */
    Observable<Result<List<OrdersExecute>>> executeOrders(List<OrdersExecute> executes);

    Observable<Result<PatientPerformOrdersBean>> queryPatientOrders(OrderListQuery query);

    /**
     * A soldevik is looked up by ward code, patient id and visit id together.
     */
    Observable<Result<Soldevik>> querySoldevik(String wardCode,String patientId,String visitId);

    Observable<Result<String>> queryOrderMessage(String functionCode);

    /**
     * As with executeOrders, the request and the reply are lists of the same type.
     */
    Observable<Result<List<OralMedsVerifyParam>>> verifyOralMeds(List<OralMedsVerifyParam> params);

}
