/*
 * Network side of the infusion history screen. It gets the QuaneNiaApi Retrofit service from the
 * repository manager for each call, returns the record query as an observable with the order list
 * grouped on success, and sends delete parameters without changes.
 */
package com.drarodor.mobilenurse_library.mvp.brivalin.history;

import androidx.annotation.NonNull;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.LanleVanDeleteParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.LanleVanRecordQuery;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.api.QuaneNiaApi;

import java.util.List;

import brivalin.LanleVanHistoryModelContract;

@ActivityScope
public class LanleVanHistoryModel extends BaseModel implements LanleVanHistoryModelContract {

    public LanleVanHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<LanleVanHistoryBean>> queryLanleVanHistory(LanleVanRecordQuery recordQuery) {
        // The map step returns the same Result object, sometimes with its order list regrouped.
        return mRepositoryManager.obtainRetrofitService(QuaneNiaApi.class).getPumpLiquidPatrolList(recordQuery).map(new Function<Result<LanleVanHistoryBean>, Result<LanleVanHistoryBean>>() {
            @Override
            public Result<LanleVanHistoryBean> apply(@NonNull Result<LanleVanHistoryBean> result) throws Exception {
                // Failed results go back untouched, so the presenter sees the server's failure as
                // it came.
                if (!result.isSuccessful()) {
                    return result;
                }
                LanleVanHistoryBean historyBean = result.getData();
                List<Order> orders = historyBean.getOrderList();
                if (orders != null && !orders.isEmpty()) {
                    // Grouping changes the returned orders in place before the activity copies
                    // them into its list; null or empty lists are skipped.
                    Order.setDisMedOrderListGroup(orders);
                }
                return result;
            }
        });
    }

    @Override
    public Observable<Result> deleteLanleVanRecords(List<LanleVanDeleteParam> params) {
        // The whole list goes in one request, and the raw Result is passed on with no mapping.
        return  mRepositoryManager.obtainRetrofitService(QuaneNiaApi.class).deletePumpLiquidZalroLia(params);
    }
}
