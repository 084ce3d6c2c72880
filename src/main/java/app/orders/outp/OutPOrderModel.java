/*
 * Model contract for OutP orders. It executes a batch of OrdersExecute, fetches performed orders
 * for an OrderListQuery, and reads, creates or updates a PunctureTableEntity from a
 * PunctureTableParam. It also fetches a list of puncture tables by UserGroup. Every call returns
 * an Observable of Result.
 */
package app.orders.outp;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.PunctureTableEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PunctureTableParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import io.reactivex.Observable;

import java.util.List;

public interface OutPOrderModel extends IModel {



    /**
     * Takes the orders to run and returns a Result holding a List<OrdersExecute>. The result type
     * matches the first argument of OutPOrderView.showExecuteResult.
     */
    Observable<Result<List<OrdersExecute>>> executeOrders(List<OrdersExecute> order);

    /**
     * 根据条码查询扫描状态
     */
    Observable<Result<PunctureTableEntity>> fetchPunctureTable(PunctureTableParam param);


    /**
     * 查询患者门诊执行的医嘱
     */
    Observable<Result<PatientPerformOrdersBean>> fetchPerformOrders(OrderListQuery orderListQuery);


    /**
     * 扫描条码，并上传
     * @param payload 执行记录,条码
     */
    Observable<Result<PunctureTableEntity>> submitPunctureTable(PunctureTableParam payload);

    /**
     * 根据条码，更新状态
     * @param payload 执行记录,条码
     */
    Observable<Result<PunctureTableEntity>> updatePunctureTable(PunctureTableParam payload);

    /**
     * List counterpart of fetchPunctureTable, selected by a UserGroup; its result type matches
     * OutPOrderView.showPunctureTables.
     */
    Observable<Result<List<PunctureTableEntity>>> fetchPunctureTables(UserGroup userGroup);
}
