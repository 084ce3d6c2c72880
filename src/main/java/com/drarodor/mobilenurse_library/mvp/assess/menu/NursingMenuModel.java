/*
 * Picks the server call for the menu list and for record info by module id. The nursing-record
 * module and the admission/discharge assessment module each map to their own NursingRecordApi
 * endpoints. Any other id gets an already-failed Result with a not-yet-available message instead
 * of a request. Because the fallback is an ordinary Result, the presenter's failure branch shows
 * that message, not the error handler.
 */
package com.drarodor.mobilenurse_library.mvp.assess.menu;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.enums.ModuleEnum;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.CytaNexInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMenuBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CytaNexParam;

import app.api.NursingRecordApi;

import io.reactivex.Observable;

import net.norvilor.ResultCodes;

import nursing.CytaNexModel2;

import java.util.List;

@ActivityScope
public class NursingMenuModel extends BaseModel implements CytaNexModel2 {
    public NursingMenuModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * moduleId is the function code from the activity's commonFunction, and nursingParams goes
     * straight to the chosen endpoint.
     */
    @Override
    public Observable<Result<CytaNexInfoBean>> fetchCytaNexInfo(String moduleId, CytaNexParam nursingParams) {
        if (ModuleEnum.NURSING_RECORD.id().equals(moduleId)) {
            return mRepositoryManager.obtainRetrofitService(NursingRecordApi.class).getRecordBasicInformation(nursingParams);
        } else if (ModuleEnum.ADMISSION_DISCHARGE_ASSESSMENT.id().equals(moduleId)) {
            return mRepositoryManager.obtainRetrofitService(NursingRecordApi.class).getAccessAssessmentBasicInformation(nursingParams);
        } else {
            Result<CytaNexInfoBean> result = new Result<>();
            result.setCode(ResultCodes.CODE_FAILURE);
            result.setMessage("暂未开通此功能！");
            // Observable.just emits this single Result and completes, so the presenter runs onNext
            // and then doFinally, just as for a real response.
            return Observable.just(result);
        }

    }

    /**
     * Nursing record maps to the record type list, and assessment maps to the doc type list.
     */
    @Override
    public Observable<Result<List<NursingMenuBean>>> fetchNursingMenus(String moduleId) {
        if (ModuleEnum.NURSING_RECORD.id().equals(moduleId)) {
            return mRepositoryManager.obtainRetrofitService(NursingRecordApi.class).getRecordTypeList();
        } else if (ModuleEnum.ADMISSION_DISCHARGE_ASSESSMENT.id().equals(moduleId)) {
            return mRepositoryManager.obtainRetrofitService(NursingRecordApi.class).getDocTypeList();
        } else {
            // Same fallback as fetchCytaNexInfo: a failed Result carrying the message.
            Result<List<NursingMenuBean>> result = new Result<>();
            result.setCode(ResultCodes.CODE_FAILURE);
            result.setMessage("暂未开通此功能！");
            return Observable.just(result);
        }
    }
}
