/*
 * Fetches a patient's doctor orders and the available order-filter conditions through the OrderApi
 * Retrofit service from the repository manager. Order results pass through a map step that groups
 * successful, non-empty lists with Order.setDoctorOrderListGroup before the presenter sees them.
 * Failed results, and results with null or empty data, pass through unchanged.
 */
package com.drarodor.mobilenurse_library.mvp.tool.doctor_orders;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderSelectConditionBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;

import app.api.OrderApi;

import elsalor.ElsaLorViewerModelApi;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 医嘱查询查询模型类
 */
@ActivityScope
public class ElsaLorViewerModel extends BaseModel implements ElsaLorViewerModelApi {

    public ElsaLorViewerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<Order>>> queryElsaLor(OrderListQuery orderQuery) {
        // The service is obtained on every call, and the query is sent as given.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getOrdersBasicInformation(orderQuery)
                .map(new Function<Result<List<Order>>, Result<List<Order>>>() {
                    @Override
                    public Result<List<Order>> apply(@NonNull Result<List<Order>> listResult) throws Exception {
                        // Failed results are returned untouched, so their data is never grouped.
                        if (!listResult.isSuccessful()) {
                            return listResult;
                        }
                        List<Order> orderList = listResult.getData();
                        if (orderList != null && !orderList.isEmpty()) {
                            // Its return value is not used; listResult is returned with the same
                            // list object, and the activity's isGroupStart counting relies on the
                            // group marks set here.
                            Order.setDoctorOrderListGroup(orderList);
                        }
                        return listResult;
                    }
                });
    }

    @Override
    public Observable<Result<List<OrderSelectConditionBean>>> queryOrderSelectConditions() {
        // Conditions are returned as the service sends them, with no mapping.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getOrdersSelectionConditions();
    }
}
