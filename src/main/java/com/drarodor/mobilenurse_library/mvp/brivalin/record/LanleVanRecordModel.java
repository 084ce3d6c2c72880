/*
 * Fetches pump-liquid patrol records and saves patrol entries through the Retrofit service
 * obtained from the repository manager. Both methods return Observables without choosing threads,
 * so the caller sets the schedulers. The query result passes through a map step that regroups its
 * order list before handing it on, while the save call returns the service's Observable unchanged.
 */
package com.drarodor.mobilenurse_library.mvp.brivalin.record;

import androidx.annotation.NonNull;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.LanleVanRecordQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.LanleVanGroupBean;

import app.api.QuaneNiaApi;
import app.lanlevan.LanleVanRecordRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 类说明：泵液接管查询填写界面数据层实现
 *
 */
@ActivityScope
public class LanleVanRecordModel extends BaseModel implements LanleVanRecordRepository {

    public LanleVanRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<Result<LanleVanGroupBean>> queryLanleVanRecord(final LanleVanRecordQuery lanleVanRecordQuery) {
        return mRepositoryManager
                .obtainRetrofitService(QuaneNiaApi.class)
                .getPumpLiquidPatrolDict(lanleVanRecordQuery)
                .map(new Function<Result<LanleVanGroupBean>, Result<LanleVanGroupBean>>() {
                    @Override
                    public Result<LanleVanGroupBean> apply(@NonNull Result<LanleVanGroupBean> lanleVanGroupBeanResult) throws Exception {
                        // Only a successful result with a non-null, non-empty order list is
                        // regrouped; failed or empty results pass through untouched, and the same
                        // result object is emitted in every case.
                        if (lanleVanGroupBeanResult.isSuccessful()) {
                            List<Order> disMedOrderList = lanleVanGroupBeanResult.getData().getOrderList();
                            if (disMedOrderList != null && !disMedOrderList.isEmpty()) {
                                Order.setDisMedOrderListGroup(disMedOrderList);
                            }
                        }
                        return lanleVanGroupBeanResult;
                    }
                });
    }


    @Override
    public Observable<Result> submitLanleVanItems(final List<SelsaTixItem> selsaTixItemList) {
        // Each call obtains the service from the repository manager and sends the item list as
        // given.
        return mRepositoryManager
                .obtainRetrofitService(QuaneNiaApi.class)
                .savePumpLiquidPatrolInfo(selsaTixItemList);
    }


}
