/*
 * Fetches childbirth treatment orders for the presenter by giving the query object to the OrderApi
 * Retrofit service, which the repository manager supplies. It returns the delivery-list Observable
 * unchanged, so threading, retries and error handling belong to the subscriber.
 */
package com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChildbirthTreatmentOrderQuery;

import io.reactivex.Observable;

import app.api.OrderApi;

import java.util.List;

import app.childbirth.ChildbirthOrderModelContract;

@ActivityScope
public class ChildbirthInstCheckModel extends BaseModel implements ChildbirthOrderModelContract {

    public ChildbirthInstCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 查询分娩仪器
     */
    @Override
    public Observable<Result<List<Order>>> queryTreatmentOrders(ChildbirthTreatmentOrderQuery query) {
        // Nothing subscribes here; the request is sent only when the presenter subscribes to the
        // returned Observable.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getDeliveryList(query);
    }

}
