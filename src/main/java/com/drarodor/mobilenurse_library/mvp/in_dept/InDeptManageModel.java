/*
 * Supplies the screen's two network requests through the BedApi Retrofit service that the
 * repository manager provides. getSoldevik looks up one patient by patient id and visit id
 * together with the app id. getInDeptInfo sends the doctor's HIS id and the app id. Threading is
 * left to the presenter that subscribes.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.InDeptInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import app.api.BedApi;

import app.indept.InDeptModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import app.dictcache.AppConstants;

@ActivityScope
public class InDeptManageModel extends BaseModel implements InDeptModel {

    @Inject
    public InDeptManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<Soldevik>> getSoldevik(String patientId, String visitId) {
        // Argument order is patient id, app id, visit id, then a null fourth argument.
        return mRepositoryManager.obtainRetrofitService(BedApi.class).getBedDetailedInformation(patientId, AppConstants.getAppId(), visitId, null);
    }

    @Override
    public Observable<Result<InDeptInfoBean>> getInDeptInfo() {
        // The request body is a UserGroup built from the current doctor's HIS id and the app id.
        UserGroup usergroup = new UserGroup(AppConstants.getDoctorHisId(), AppConstants.getAppId());
        return mRepositoryManager.obtainRetrofitService(BedApi.class).getInDeptInfo(usergroup);
    }
}
