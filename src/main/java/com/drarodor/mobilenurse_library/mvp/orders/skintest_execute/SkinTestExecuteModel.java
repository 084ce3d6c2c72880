/*
 * Model for skin-test order execution that reaches the server through Retrofit services obtained
 * from the repository manager. Both order queries call the same skin-test endpoint and
 * post-process a successful reply in place. The order list goes to Order.setDisMedOrderListGroup,
 * and then each order gets preJudgingNextStep and buildHighRiskMedsType before the Result is
 * passed on. Submission and the functional-description lookup return the service Observables
 * unchanged.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute;

import app.api.FunctionalDescriptionApi;
import app.api.OrderApi;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BaseFunctionParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import quanetix.OrdersExecuteModelApi;

@ActivityScope
public class SkinTestExecuteModel extends BaseModel implements OrdersExecuteModelApi {

    public SkinTestExecuteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<OrdersExecute>>> submitOrdersExecute(List<OrdersExecute> executes) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).performAllOrders(executes);
    }

    /**
     * Same endpoint and mapping as queryPerformOrdersForExecute, so a change to one mapping should
     * be made to the other to keep the two queries consistent.
     */
    @Override
    public Observable<Result<PatientPerformOrdersBean>> queryPerformOrders(OrderListQuery query) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getSkinTestOrderStyle(query).map(new Function<Result<PatientPerformOrdersBean>, Result<PatientPerformOrdersBean>>() {
                    @Override
                    public Result<PatientPerformOrdersBean> apply(Result<PatientPerformOrdersBean> performOrdersBeanResult) throws Exception {
                        // Null, unsuccessful or data-less results are returned as they are, not
                        // turned into errors, so subscribers receive them and must check success
                        // themselves.
                        if (performOrdersBeanResult == null) return performOrdersBeanResult;
                        if (!performOrdersBeanResult.isSuccessful()) return performOrdersBeanResult;
                        PatientPerformOrdersBean performOrdersBean = performOrdersBeanResult.getData();
                        if (performOrdersBean == null) return performOrdersBeanResult;
                        List<Order> performOrderPOJOList = performOrdersBean.getMnPerformOrderPOJOList();
                        // Called before the null check below, so it also receives a null list. The
                        // per-order loop runs only for a non-null list. For example, a reply of
                        // three orders gets three preJudgingNextStep calls and three
                        // buildHighRiskMedsType calls, in list order.
                        Order.setDisMedOrderListGroup(performOrderPOJOList);
                        if (performOrderPOJOList == null) return performOrdersBeanResult;
                        // Orders are modified in place inside the same Result object, which is the
                        // object the subscriber receives.
                        for (Order order : performOrderPOJOList) {
                            order.preJudgingNextStep();
                            order.buildHighRiskMedsType();
                        }
                        return performOrdersBeanResult;
                    }
                });
    }

    @Override
    public Observable<Result<String>> queryExecuteResult(String functionalCode) {
        return mRepositoryManager.obtainRetrofitService(FunctionalDescriptionApi.class)
                .getFunctionalDescription(new BaseFunctionParam(functionalCode));
    }

    @Override
    public Observable<Result<PatientPerformOrdersBean>> queryPerformOrdersForExecute(OrderListQuery orderListQuery) {
        // Repeats queryPerformOrders's request and mapping step for step, including calling
        // setDisMedOrderListGroup before the null list check.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getSkinTestOrderStyle(orderListQuery).map(new Function<Result<PatientPerformOrdersBean>, Result<PatientPerformOrdersBean>>() {
                    @Override
                    public Result<PatientPerformOrdersBean> apply(Result<PatientPerformOrdersBean> performOrdersBeanResult) throws Exception {
                        if (performOrdersBeanResult == null) return performOrdersBeanResult;
                        if (!performOrdersBeanResult.isSuccessful()) return performOrdersBeanResult;
                        PatientPerformOrdersBean performOrdersBean = performOrdersBeanResult.getData();
                        if (performOrdersBean == null) return performOrdersBeanResult;
                        List<Order> performOrderPOJOList = performOrdersBean.getMnPerformOrderPOJOList();
                        Order.setDisMedOrderListGroup(performOrderPOJOList);
                        if (performOrderPOJOList == null) return performOrdersBeanResult;
                        for (Order order : performOrderPOJOList) {
                            order.preJudgingNextStep();
                            order.buildHighRiskMedsType();
                        }
                        return performOrdersBeanResult;
                    }
                });
    }
}
