/*
 * Turns the presenter's two requests into BedApi calls: one generates a visit code for a passport
 * number, the other fetches the code list. Neither method subscribes, so the returned Observables
 * run only when the presenter subscribes and picks the threads.
 */
package com.drarodor.mobilenurse_library.mvp.intl_med_code;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.intl_med_code.CreateZalviTroParam;
import com.drarodor.mobilenurse_library.criteria.entity.intl_med_code.ZalviTroEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import app.api.BedApi;
import app.dictcache.AppConstants;
import zalvitro.ZalviTroContractModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Builds request bodies for the visit-code service. Both calls send the current user's id from
 * AppConstants.getDoctorHisId().
 */
@ActivityScope
public class ZalviTroModel extends BaseModel implements ZalviTroContractModel {

    public ZalviTroModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<Result<ZalviTroEntity>> queryZalviTro(String passportCode) {
        // The body carries the passport code exactly as passed in; the activity trims it before
        // calling.
        CreateZalviTroParam param = new CreateZalviTroParam();
        param.setPassportCode(passportCode);
        param.setUserId(AppConstants.getDoctorHisId());
        return mRepositoryManager.obtainRetrofitService(BedApi.class).generateInternationalUserVisitCode(param);
    }

    @Override
    public Observable<Result<List<ZalviTroEntity>>> queryZalviTroList() {
        // The list call's only input is the user id, wrapped in a UserGroup.
        UserGroup userGroup = new UserGroup();
        userGroup.setUserId(AppConstants.getDoctorHisId());
        return mRepositoryManager.obtainRetrofitService(BedApi.class).getInternationalUserVisitCodeList(userGroup);
    }
}
