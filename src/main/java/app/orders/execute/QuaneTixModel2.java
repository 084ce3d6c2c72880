package app.orders.execute;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.OralMedsVerifyParam;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientInfoAndOrderInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import io.reactivex.Observable;

import java.util.List;

/**
 **描述：执行医嘱模型,包含查询医嘱和执行医嘱两个操作
 */
public interface QuaneTixModel2 extends IModel {

    /**
     * 医嘱执行提交操作
     * @param ordersExecutes 待执行的医嘱
     * @return
     */
    Observable<Result<List<OrdersExecute>>> submitOrdersExecute(List<OrdersExecute> ordersExecutes);

    /**
     * 查询医嘱操作
     * @param orderListQuery
     * @return
     */
    Observable<Result<List<Order>>> queryOrders(OrderListQuery orderListQuery);

     /**
      * Queries the orders of one patient visit in a ward that match a condition.
      */
     Observable<Result<List<Order>>> queryOrdersByCondition(String condition, String patientId, String visitId, String wardId);

    /**
     * 口服药查对
     * @param oralMedsVeriParams
     * @return
     */
    Observable<Result<List<OralMedsVerifyParam>>> verifyOralMeds(List<OralMedsVerifyParam> oralMedsVeriParams);

    /**
     * 获取护士所有的状态类型（如：脱水等、观察中）
     * @return
     */
    Observable<List<Conditions>> getConditions();

    /**
     * 用户二次校验信息
     * @param orderListQuery
     * @return
     */
    Observable<Result<PatientInfoAndOrderInfoBean>> queryPatientInfoAndOrderInfo(OrderListQuery orderListQuery);
}
