/*
 * Data source for the status-query screen. It requests the scan-code order list through the
 * repository's Retrofit OrderApi service and returns the Observable unchanged. It does not apply
 * the grouping and per-order preprocessing that ScanExecuteModel performs.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.status;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;

import io.reactivex.Observable;

import app.api.OrderApi;

import orderstatus.OrderStatusQueryModelContract;

@ActivityScope
public class OrderStatusQueryModel
        extends BaseModel
        implements OrderStatusQueryModelContract {

    public OrderStatusQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<PatientPerformOrdersBean>> queryPerformOrders(OrderListQuery queryParam) {
        // The service is obtained from the repository manager on each call. The query object is
        // passed through as the request parameter.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getScanCodeExecutionStyle(queryParam);
    }
}
