/*
 * Builds the form for the server's PIN signing call and returns the Retrofit request as an
 * Observable; the request is sent only once the presenter subscribes.
 */
package com.drarodor.mobilenurse_library.mvp.ca.pin;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixSignResult;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.HashMap;
import java.util.Map;

import app.api.DalsaVexApi;
import app.dictcache.AppConstants;
import io.reactivex.Observable;
import syvatro.SyvaTroModel;

/**
 * Signs with the nurse's CA certificate on the server, unlocked by the PIN typed in the dialog.
 */
@ActivityScope
public class SyvaTroDialogModel extends BaseModel implements SyvaTroModel {

    public SyvaTroDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<FendeNixSignResult>> signFendeNix(String pin, String signData) {
        // The user id is AppConstants.getDoctorHisId(), not the login name shown in the dialog,
        // and a null signData goes into the map as it is.
        Map<String, String> param = new HashMap<>();
        param.put("userId", AppConstants.getDoctorHisId());
        param.put("pin", pin);
        param.put("signData", signData);
        return mRepositoryManager.obtainRetrofitService(DalsaVexApi.class).signFendeNix(param);
    }
}
