/*
 * Sends a catheter needle status update through updateExamIVCatheterStatus on the CatheterApi
 * service obtained from the repository manager. The endpoint takes a list, so the single parameter
 * is wrapped. Threading is left to the caller.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.needle.info;

import androidx.annotation.NonNull;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.UpdateCatheterNeedleParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

import app.api.CatheterApi;

import needle.NeedleInfoModelApi;

import java.util.ArrayList;
import java.util.List;

@ActivityScope
public class NeedleInfoModel extends BaseModel implements NeedleInfoModelApi {

    public NeedleInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<Result> updateCatheterNeedle(@NonNull UpdateCatheterNeedleParam param) {
        // A fresh one-element list is built on each call, because the endpoint takes a list of
        // updates.
        List<UpdateCatheterNeedleParam> params = new ArrayList<UpdateCatheterNeedleParam>();
        params.add(param);
        return mRepositoryManager.obtainRetrofitService(CatheterApi.class).updateExamIVCatheterStatus(params);
    }
}
