/*
 * Supplies the PPD observation screen with data from OrderApi through the repository manager.
 * queryOrders fetches the patient's skin-test orders and prepares each order before it reaches the
 * presenter. submitPpdDrugTest posts an observation entity and returns the server Result
 * untouched. The presenter subscribes to both Observables on an io scheduler.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.PpdDrugTestEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;

import app.api.OrderApi;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import skintest.SkinTestOrdersModelContract;

/**
 * Activity-scoped, so one instance serves the screen for its lifetime.
 */
@ActivityScope
public class PpdDrugTestObserveModel extends BaseModel implements SkinTestOrdersModelContract {

    public PpdDrugTestObserveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<PatientPerformOrdersBean>> queryOrders(OrderListQuery queryForm) {
        // The Retrofit service is obtained from mRepositoryManager on each call rather than held
        // in a field.
        return mRepositoryManager
                .obtainRetrofitService(OrderApi.class)
                .getSkinTestOrderStyle(queryForm)
                .map(new Function<Result<PatientPerformOrdersBean>, Result<PatientPerformOrdersBean>>() {
                    @Override
                    public Result<PatientPerformOrdersBean> apply(Result<PatientPerformOrdersBean> ordersBeanResult) throws Exception {
                        // Preparation runs only for a successful result that has data. A null or
                        // failed result, or one without data, passes through unchanged for the
                        // view to handle.
                        if (ordersBeanResult != null && ordersBeanResult.isSuccessful() && ordersBeanResult.getData() != null) {
                            //设置医嘱分组
                            List<Order> orders = ordersBeanResult.getData().getMnPerformOrderPOJOList();
                            // Grouping is applied to the whole list before the per-order steps, so
                            // each order's next-step judgement runs after the list is grouped.
                            Order.setDisMedOrderListGroup(orders);
                            //预判每条医嘱的下一步，并构建高危药品类型
                            if (orders != null) {
                                for (Order order : orders) {
                                    order.preJudgingNextStep();
                                    order.buildHighRiskMedsType();
                                }
                            }
                        }
                        // The same Result object is returned, so this map changes the orders in
                        // place instead of building a new result.
                        return ordersBeanResult;
                    }
                });
    }

    @Override
    public Observable<Result> submitPpdDrugTest(PpdDrugTestEntity ppdDrugTestEntity) {
        // No post-processing here: the raw Result from ppdObservation goes straight to the
        // presenter.
        return mRepositoryManager
                .obtainRetrofitService(OrderApi.class)
                .ppdObservation(ppdDrugTestEntity);
    }
}
