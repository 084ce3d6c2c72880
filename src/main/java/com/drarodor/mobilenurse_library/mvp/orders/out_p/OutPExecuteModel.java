/*
 * Wraps the puncture-table network service for the outpatient execute screen and turns each
 * request into an RxJava Observable of a Result. Perform-order lists pass through preJudgeOrders,
 * which prepares every returned order before the presenter sees it. The three calls that open or
 * close table calling are mapped through buildPunctureTableResult. The caller then gets a
 * PunctureTableEntity rebuilt from the request parameters, not read from the response body. Order
 * execution and the table list come back exactly as the service returns them.
 */
package com.drarodor.mobilenurse_library.mvp.orders.out_p;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.PunctureTableEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PunctureTableParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import app.api.PunctureTableApi;
import app.orders.outp.OutPOrderModel;
import io.reactivex.Observable;
import net.norvilor.ResultCodes;

import java.util.List;

@ActivityScope
public class OutPExecuteModel extends BaseModel implements OutPOrderModel {

    public OutPExecuteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Used after openPunctureTableCall, so the rebuilt table is marked as calling opened.
     */
    private Result toCallingOpenedResult(PunctureTableParam params, Result result) throws Exception {
        return buildPunctureTableResult(result, params, true);
    }

    /**
     * Changes the orders held inside the response in place and returns the same Result object.
     * Grouping is applied to the whole list first, then each order is prepared on its own.
     */
    private static Result preJudgeOrders(Result result) throws Exception {
        // Results that failed or carry no data pass through untouched. The cast assumes the data
        // is a PatientPerformOrdersBean.
        if (result != null && result.isSuccessful() && result.getData() != null) {
            PatientPerformOrdersBean performBean = (PatientPerformOrdersBean) result.getData();
            List<Order> orders = performBean.getMnPerformOrderPOJOList();
            // 对医嘱列表按照“组别”分组
            Order.setDisMedOrderListGroup(orders);
            // Per-order preparation runs only when the bean actually holds a list.
            if (orders != null) {
                for (Order order : orders) {
                    order.preJudgingNextStep();
                    // 处理医嘱的 “高危药品类” 细节
                    order.buildHighRiskMedsType();
                }
            }
        }
        return result;
    }

    /**
     * Copies the server's code and message. Only when the call succeeded and params is non-null
     * does it attach a new entity built from the request's table code, table name and infusion
     * code plus the open flag. For example, a successful close with table code T1 gives data with
     * code T1 and callingOpened false. A failed call keeps the server's code and has null data.
     */
    private Result<PunctureTableEntity> buildPunctureTableResult(Result result, PunctureTableParam params,
                                                                 boolean open) {
        Result<PunctureTableEntity> tableResult = new Result<>();
        // A null response becomes a failure result with a fixed server-error message instead of an
        // error in the stream.
        if (result == null) {
            tableResult.setCode(ResultCodes.CODE_FAILURE);
            tableResult.setMessage("服务器返回错误：Result为空！");
        } else {
            tableResult.setCode(result.getCode());
            tableResult.setMessage(result.getMessage());
            if (result.isSuccessful() && params != null) {
                PunctureTableEntity table = new PunctureTableEntity();
                table.setPunctureTableCode(params.getPunctureTableCode());
                table.setPunctureTableName(params.getPunctureTableName());
                table.setInfusionCode(params.getInfusionCode());
                table.setCallingOpened(open);
                tableResult.setData(table);
            }
        }
        return tableResult;
    }

    /**
     * Used after choosePunctureTableAndOpenCall; like toCallingOpenedResult, it marks calling as
     * opened.
     */
    private Result toPunctureTableOpenedResult(PunctureTableParam params, Result result) throws Exception {
        return buildPunctureTableResult(result, params, true);
    }

    /**
     * Used after closePunctureTableCall, the only path that sets the flag to false.
     */
    private Result toCallingClosedResult(PunctureTableParam params, Result result) throws Exception {
        return buildPunctureTableResult(result, params, false);
    }

    @Override
    public Observable<Result<PunctureTableEntity>> fetchPunctureTable(PunctureTableParam params) {
        PunctureTableApi api = mRepositoryManager.obtainRetrofitService(PunctureTableApi.class);
        return api.choosePunctureTableAndOpenCall(params)
                .map(result -> toPunctureTableOpenedResult(params, result));
    }

    @Override
    public Observable<Result<List<OrdersExecute>>> executeOrders(List<OrdersExecute> submitList) {
        PunctureTableApi api = mRepositoryManager.obtainRetrofitService(PunctureTableApi.class);
        return api.performOPInfusionOrder(submitList);
    }

    @Override
    public Observable<Result<PatientPerformOrdersBean>> fetchPerformOrders(OrderListQuery param) {
        PunctureTableApi api = mRepositoryManager.obtainRetrofitService(PunctureTableApi.class);
        return api.getOPInfusionOrderInfoAndPatientInfo(param)
                .map(OutPExecuteModel::preJudgeOrders);
    }

    @Override
    public Observable<Result<PunctureTableEntity>> submitPunctureTable(PunctureTableParam params) {
        PunctureTableApi api = mRepositoryManager.obtainRetrofitService(PunctureTableApi.class);
        return api.openPunctureTableCall(params)
                .map(result -> toCallingOpenedResult(params, result));
    }

    @Override
    public Observable<Result<PunctureTableEntity>> updatePunctureTable(PunctureTableParam params) {
        PunctureTableApi api = mRepositoryManager.obtainRetrofitService(PunctureTableApi.class);
        return api.closePunctureTableCall(params)
                .map(result -> toCallingClosedResult(params, result));
    }

    @Override
    public Observable<Result<List<PunctureTableEntity>>> fetchPunctureTables(UserGroup request) {
        PunctureTableApi api = mRepositoryManager.obtainRetrofitService(PunctureTableApi.class);
        return api.getPunctureTableList(request);
    }
}
