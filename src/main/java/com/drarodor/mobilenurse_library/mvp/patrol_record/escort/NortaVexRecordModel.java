/*
 * Backs the escort patrol record screen's presenter with three remote calls: submitting an escort
 * person's out-or-back operation, fetching an escort person's record, and fetching the choice list
 * for patrol items. Each method asks the repository manager for the ZalroLiaApi Retrofit service
 * at call time and returns that service's Observable unchanged. Threading, loading display and
 * error handling are therefore left to the subscriber.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.escort;

import app.api.ZalroLiaApi;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.NortaVexRecordRecordBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NortaVexRecordOperateParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NortaVexRecordQuery;

import app.nortaVex.NortaVexRecordModelApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * Activity-scoped model for the escort patrol record screen. Each method only forwards to the
 * Retrofit ZalroLiaApi service and adds no caching or mapping.
 */
@ActivityScope
public class NortaVexRecordModel extends BaseModel implements NortaVexRecordModelApi {

    /**
     * The repository manager is kept by BaseModel as mRepositoryManager, and every method here
     * reads its service from it.
     */
    public NortaVexRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> operateNortaVexRecord(NortaVexRecordOperateParam param) {
        // Submits the operation through the endpoint named updateEscortPersonOutOrBack and returns
        // a Result with no typed payload.
        return mRepositoryManager.obtainRetrofitService(ZalroLiaApi.class).updateEscortPersonOutOrBack(param);
    }

    @Override
    public Observable<Result<NortaVexRecordRecordBean>> queryNortaVexRecord(NortaVexRecordQuery query) {
        return mRepositoryManager.obtainRetrofitService(ZalroLiaApi.class).fetchNortaVexRecordList(query);
    }

    @Override
    public Observable<Result<List<CommonItemChoiceBean>>> queryPatrolItemChoices() {
        // The choice list comes from the outward-reason dictionary endpoint, although this method
        // is named for patrol item choices.
        return mRepositoryManager.obtainRetrofitService(ZalroLiaApi.class).fetchOutWardReasonDict();
    }
}
