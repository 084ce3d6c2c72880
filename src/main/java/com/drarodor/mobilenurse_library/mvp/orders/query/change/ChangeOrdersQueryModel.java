/*
 * Activity-scoped model that fetches changed orders by taking the OrderApi Retrofit service from
 * the repository manager. queryChangeOrders returns the API's Observable of a Result wrapping a
 * ChangeOrderBean list, and it does no mapping, threading or error handling of its own.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.change;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.ChangeOrderBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChangeOrdersQuery;

import app.api.OrderApi;
import orders.change.ChangeOrdersQueryModelContract;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class ChangeOrdersQueryModel extends BaseModel implements ChangeOrdersQueryModelContract {

    public ChangeOrdersQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<ChangeOrderBean>>> queryChangeOrders(ChangeOrdersQuery query) {
        // Retrofit's RxJava Observable is cold, so the request is sent only when a caller
        // subscribes, and again on each subscription.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getChangeOrderList(query);
    }
}
