/*
 * Declares order queries and execution submission for the orders screens, each returning an RxJava
 * Observable. Most calls wrap their payload in a Result, and queryConditions alone returns a bare
 * list.
 */
package app.orders;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientInfoAndOrderInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import io.reactivex.Observable;

import java.util.List;

public interface OrdersDataModel extends IModel {
    /**
     * Fetches a patient's orders for a scanned bar code, with its type and group code.
     */
    Observable<Result<List<Order>>> queryOrdersByPatient(String patientId,String barCode, String type,
                                                         String groupCode);

    Observable<List<Conditions>> queryConditions();

    Observable<Result<List<Order>>> queryOrders(OrderListQuery query);

    /**
     * Takes the same OrderListQuery as queryOrders but returns a PatientInfoAndOrderInfoBean
     * instead of a bare order list.
     */
    Observable<Result<PatientInfoAndOrderInfoBean>> queryPatientOrders(OrderListQuery query);

    /**
     * Sends a list of OrdersExecute and gets back a Result holding a list of the same type.
     */
    Observable<Result<List<OrdersExecute>>> submitOrdersExecute(List<OrdersExecute> executes);

}
