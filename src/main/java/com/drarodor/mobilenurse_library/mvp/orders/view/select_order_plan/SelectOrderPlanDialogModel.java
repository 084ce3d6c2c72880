/*
 * Fetches order-plan filter conditions and order lists through an OrderApi Retrofit service taken
 * from the repository manager, and returns both as RxJava Observables. The condition response is
 * re-wrapped into a Result that holds a list of Conditions. The order response is prepared in
 * place and passed on as the same Result object.
 */
package com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan;

import app.api.OrderApi;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.SelectOrderPlanConditionBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;

import io.reactivex.Observable;

import java.util.List;

import orderplancontract.SelectOrderPlanDialogModelContract;

@ActivityScope
public class SelectOrderPlanDialogModel extends BaseModel implements SelectOrderPlanDialogModelContract {

    public SelectOrderPlanDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<Conditions>>> getSelectOrderPlanConditions() {
        // The service returns a Result of SelectOrderPlanConditionBean, and toConditionResult
        // turns it into the list type that the contract declares.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getLargePackageScanQueryViewDict().map(SelectOrderPlanDialogModel::toConditionResult);
    }

    /**
     * Code and message are copied whatever the outcome. Data is set only on success with a
     * non-null payload, so a failed call gives a Result whose data keeps Result's default.
     */
    private static Result toConditionResult(Result<SelectOrderPlanConditionBean> result) throws Exception {
        Result<List<Conditions>> conditionsResult = new Result<>();
        conditionsResult.setCode(result.getCode());
        conditionsResult.setMessage(result.getMessage());
        if (result.isSuccessful() && result.getData() != null) {
            conditionsResult.setData(result.getData().createSelectOrderPlanConditionList());
        }
        return conditionsResult;
    }

    @Override
    public Observable<Result<List<Order>>> getOrderList(OrderListQuery orderListQuery) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getPerformOrdersDetailedInfo(orderListQuery).map(ordersResult -> {
            if (ordersResult == null) {
                return null;
            }

            List<Order> orderList = ordersResult.getData();
            // A null or empty list skips all preparation. Otherwise every order is prepared one by
            // one before the list-wide grouping call runs once on the whole list.
            if ((orderList != null) && (!orderList.isEmpty())) {

                for (Order order : orderList) {
                    order.preJudgingNextStep();
                    order.buildHighRiskMedsType();
                }

                Order.setDisMedOrderListGroup(orderList);
            }
            return ordersResult;
        });
    }
}
