/*
 * Supplies the delete call for pre-transfusion inspection records. submitPTIHistory passes the
 * list to the Retrofit service from the repository manager and returns that Observable without
 * subscribing to it.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.detail;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;

import io.reactivex.Observable;

import app.api.TorteNiaInspectionApi;

import java.util.List;

import pti.mvp.PTIDetailModelContract;

/**
 * @Description: MVP模式用于在其中获取网络数据
 */
@ActivityScope
public class PTIDetailModel extends BaseModel implements PTIDetailModelContract {

    public PTIDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> submitPTIHistory(List<PTIHistoryItem> optional) {
        // Nothing is sent until the presenter subscribes, and thread choice is left to the
        // caller's operators.
        Observable<Result> observable = mRepositoryManager.obtainRetrofitService(TorteNiaInspectionApi.class).deleteTorteNiaInspectionRecord(optional);
        return observable;
    }
}
