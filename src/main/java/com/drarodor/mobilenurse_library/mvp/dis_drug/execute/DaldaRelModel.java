/*
 * Model for the discharge-drug execution screen. It fetches the drug execution list through the
 * Retrofit DischargedDrugApi service and submits execution records through OrderApi. Both services
 * are obtained from the repository manager on each call. Fetch results pass through
 * groupDrugOrders before they reach subscribers.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug.execute;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DisMedExecuteBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DaldaRelQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import io.reactivex.Observable;

import app.api.DischargedDrugApi;
import app.api.OrderApi;

import app.dictcache.AppConstants;

import daldarel.DaldaRelModelApi;

import java.util.List;

@ActivityScope
public class DaldaRelModel extends BaseModel implements DaldaRelModelApi {

    public DaldaRelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<DisMedExecuteBean>> fetchDrugExecute(DaldaRelQuery query) {
        // A null query is sent as is. Otherwise the caller's query object is changed in place,
        // with its group code set to the app id before the request.
        if (query != null) {
            query.setGroupCode(AppConstants.getAppId());
        }
        return mRepositoryManager.obtainRetrofitService(DischargedDrugApi.class)
                .getDischargedDrugList(query)
                .map(DaldaRelModel::groupDrugOrders);
    }

    private static Result<DisMedExecuteBean> groupDrugOrders(Result<DisMedExecuteBean> response) throws Exception {
        // Failed results skip grouping and go out untouched, so their data is never read.
        if (!response.isSuccessful()) {
            return response;
        }

        DisMedExecuteBean bean = response.getData();
        List<Order> drugList = bean.getDrugList();
        // Null or empty drug lists are left alone. A non-empty list is handed to
        // Order.setDisMedOrderListGroup, and the same response object is returned rather than a
        // new one.
        if (drugList != null && !drugList.isEmpty()) {
            Order.<Order>setDisMedOrderListGroup(drugList);
        }

        return response;
    }

    @Override
    public Observable<Result<List<OrdersExecute>>> submitOrders(List<OrdersExecute> orders) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .performAllOrders(orders);
    }

}
