/*
 * Supplies the skin-test info screen with order data from OrderApi. queryOrders fetches the
 * patient's skin-test orders and prepares each one: grouping first, then per-order next-step
 * judgement and high-risk medicine typing, applied only to a successful result with data.
 * executeOrders posts a batch of execute records and returns the server's Result as it comes.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import app.api.OrderApi;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import skintest.OrdersExecuteModelContract;

/**
 * One instance per activity scope.
 */
@ActivityScope
public class SkinTestInfoModel extends BaseModel implements OrdersExecuteModelContract {

    public SkinTestInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<OrdersExecute>>> executeOrders(List<OrdersExecute> executes) {
        // The whole list goes out in one performAllOrders call; nothing is split or filtered here.
        return mRepositoryManager
                .obtainRetrofitService(OrderApi.class)
                .performAllOrders(executes);
    }

    @Override
    public Observable<Result<PatientPerformOrdersBean>> queryOrders(OrderListQuery queryForm) {
        return mRepositoryManager
                .obtainRetrofitService(OrderApi.class)
                .getSkinTestOrderStyle(queryForm)
                .map(new Function<Result<PatientPerformOrdersBean>, Result<PatientPerformOrdersBean>>() {
                    @Override
                    public Result<PatientPerformOrdersBean> apply(Result<PatientPerformOrdersBean> ordersBeanResult) throws Exception {
                        // Results that are null, failed or without data skip preparation and reach
                        // the presenter as they came.
                        if (ordersBeanResult != null && ordersBeanResult.isSuccessful() && ordersBeanResult.getData() != null) {
                            //设置医嘱分组
                            List<Order> orders = ordersBeanResult.getData().getMnPerformOrderPOJOList();
                            // Grouping covers the full list before the per-order loop; an empty
                            // list makes the loop a no-op.
                            Order.setDisMedOrderListGroup(orders);
                            //预判每条医嘱的下一步，并构建高危药品类型
                            if (orders != null) {
                                for (Order order : orders) {
                                    order.preJudgingNextStep();
                                    order.buildHighRiskMedsType();
                                }
                            }
                        }
                        // The orders were changed in place, so the original Result is returned.
                        return ordersBeanResult;
                    }
                });
    }
}
