/*
 * Supplies the trend chart data. fetchChart hands the history query to the MelviToApi service
 * obtained from the repository manager and returns that call's Observable of the wrapped result,
 * with no extra mapping or error handling.
 */
package com.drarodor.mobilenurse_library.mvp.air_bag_monit.chart;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToChartEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MelviToHistoryQuery;

import io.reactivex.Observable;

import pririto.PririToModelApi;

import app.api.MelviToApi;

public class MelviToChartModel extends BaseModel implements PririToModelApi {

    public MelviToChartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<MelviToChartEntity>> fetchChart(MelviToHistoryQuery query) {
        return mRepositoryManager.obtainRetrofitService(MelviToApi.class).fetchAirbagPressureTrendChart(query);
    }
}
