/*
 * Supplies the specimen network calls for the prep-tubes screen through the repository manager's
 * Retrofit service for SpecimenApi. fetchSpecimenItem queries one barcode, and prepTubes posts the
 * tray request and rewraps the answer so the caller receives its own request as the result data.
 */
package com.drarodor.mobilenurse_library.mvp.lab.prep_tubes;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.BaseSpecimenQueryParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.PrepTubesParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.api.SpecimenApi;

import lab.SpecimenModel;

import app.dictcache.AppConstants;

/**
 * 备标本model
 */
@ActivityScope
public class PrepTubesModel extends BaseModel implements SpecimenModel {

    public PrepTubesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<SpecimenItem>> fetchSpecimenItem(String barCode) {
        // The query carries the barcode plus the app id from AppConstants as the group code.
        BaseSpecimenQueryParam baseSpecimenQueryParam = new BaseSpecimenQueryParam(barCode);
        baseSpecimenQueryParam.setGroupCode(AppConstants.getAppId());
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).getSpecimenInfo(baseSpecimenQueryParam);
    }

    @Override
    public Observable<Result<PrepTubesParam>> prepTubes(PrepTubesParam prepTubesParam) {
        // The server's code and message are kept, but its data is replaced by the request object,
        // so the view can read back the barcodes, tray nurse and tray time it sent.
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class)
                .tray(prepTubesParam)
                .map(new Function<Result, Result<PrepTubesParam>>() {
                    @Override
                    public Result<PrepTubesParam> apply(Result result) throws Exception {
                        Result<PrepTubesParam> paramResult = new Result<>();
                        paramResult.setMessage(result.getMessage());
                        paramResult.setCode(result.getCode());
                        paramResult.setData(prepTubesParam);
                        return paramResult;
                    }
                });
    }

}
