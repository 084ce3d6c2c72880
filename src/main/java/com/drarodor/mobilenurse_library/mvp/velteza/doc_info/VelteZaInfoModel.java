/*
 * Chooses which assessment endpoint to call for loading and for saving a nursing document, based
 * on a module id, and returns the Retrofit observable without subscribing, leaving scheduling to
 * the presenter.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.doc_info;

import android.text.TextUtils;

import app.api.AssessmentApi;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.enums.ModuleEnum;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.AssessModel;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AdmissionDischargeDetailParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AssessParam;

import io.reactivex.Observable;

import sylania.SylaNiaApi;

@ActivityScope
public class VelteZaInfoModel extends BaseModel implements SylaNiaApi {
    public VelteZaInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<AssessModel>> fetchAssessModel(String docType, String docId, String patientId, String visitId, String doctorName, String assessClass) {
        //入院评估
        if (ModuleEnum.ADMISSION_ASSESSMENT.id().equals(assessClass)) {
            // The check is called on the enum id, so a null assessClass falls through to the
            // general endpoint. Admission and general loads send an empty string when docId is
            // null or empty.
            return mRepositoryManager.obtainRetrofitService(AssessmentApi.class).fetchAdmissionAssessmentDetail(docType, TextUtils.isEmpty(docId) ? "" : docId);
        } else if (ModuleEnum.ADMISSION_DISCHARGE_ASSESSMENT.id().equals(assessClass)) {
            // Admission-discharge loads send all five values in one parameter object, with docId
            // passed as given, even when null.
            return mRepositoryManager.obtainRetrofitService(AssessmentApi.class).fetchAccessAssessmentDetail(new AdmissionDischargeDetailParam(docType, docId, patientId, visitId, doctorName));
        } else {
            return mRepositoryManager.obtainRetrofitService(AssessmentApi.class).fetchAssessmentDetailedInfo(docType, TextUtils.isEmpty(docId) ? "" : docId);
        }
    }

    @Override
    public Observable<Result<String>> submitAssess(AssessParam param, String functionCode) {
        //入院评估
        if (ModuleEnum.ADMISSION_ASSESSMENT.id().equals(functionCode)) {
            // Saving is routed by the function code with the same three-way choice as loading;
            // VelteZaInfoActivity passes its function code to both, so a document is saved through
            // the same group it was loaded from.
            return mRepositoryManager.obtainRetrofitService(AssessmentApi.class).saveOrUpdateAdmissionAssessment(param);
        } else if (ModuleEnum.ADMISSION_DISCHARGE_ASSESSMENT.id().equals(functionCode)) {
            return mRepositoryManager.obtainRetrofitService(AssessmentApi.class).saveOrUpdateAccessAssessment(param);
        } else {
            return mRepositoryManager.obtainRetrofitService(AssessmentApi.class).saveOrUpdateAssessment(param);
        }
    }
}
