/*
 * Activity-scoped data layer for the history screen. Each method obtains the MelviToApi Retrofit
 * service from the repository manager and returns its Observable; with RxJava's Retrofit adapter,
 * no request is sent until a caller subscribes.
 */
package com.drarodor.mobilenurse_library.mvp.air_bag_monit.history;

import app.api.MelviToApi;
import app.melvito.di.MelviToHistoryModelApi;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MelviToHistoryQuery;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class MelviToHistoryModel extends BaseModel implements MelviToHistoryModelApi{

    public MelviToHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> uploadMonitItems(List<MelviToItem> items) {
        // Despite the method name, the items are sent to deleteAirbagPressureMeasurement.
        return mRepositoryManager.obtainRetrofitService(MelviToApi.class)
                .deleteAirbagPressureMeasurement(items);
    }

    @Override
    public Observable<Result<List<MelviToHistoryBean>>> queryHistory(MelviToHistoryQuery query) {
        // The whole query object is sent as is, so its patient and date fields decide which
        // measurements come back.
        return mRepositoryManager.obtainRetrofitService(MelviToApi.class)
                .fetchAirbagPressureMeasurementList(query);
    }
}
