/*
 * Selects the server request that lists assessment documents for one patient, based on a function
 * code. Codes 0037, 0004, 0008, 0072 and 0081 each map to one AssessmentApi call. Any other code
 * gets an immediate Observable holding a failure Result with a "not enabled" message, so callers
 * always receive a Result stream and never an exception for an unknown code.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment;

import androidx.annotation.NonNull;

import app.util2.DateUtils;

import app.api.AssessmentApi;

import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NurAssessType;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CommonPatientItemQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PressureSoreManageParam;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

import net.norvilor.ResultCodes;

import braverix.AdmAssessModelContract;

/**
 * AdmAssessPagerFragment对应的MVP框架的M层
 */
@FragmentScope
public class AdmAssessModel extends BaseModel implements AdmAssessModelContract {


    public AdmAssessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<NurAssessType>>> queryAssessTypes(@NonNull String functionCode, @NonNull Soldevik patient, String endChar) {
        // Null patient fields become empty strings. Only the 0008 query and the babyNo argument of
        // 0072 and 0081 use these normalized values; the other arguments pass the raw getters.
        String patientId = patient.getPatientId()==null?"":patient.getPatientId();
        String visitId = patient.getVisitId()==null?"":patient.getVisitId();
        String visitNo = patient.getVisitNo()==null?"":patient.getVisitNo();
        String babyNo = patient.getBabyNo()==null?"":patient.getBabyNo();
        // The patrol-record query covers the period from this visit time up to the current time.
        Long inWardDateTime = patient.getVisitTime();
        Long currentTime = DateUtils.getCurrentTime().getTime();
        // 入院评估单列表
        if ("0037".equals(functionCode)) {

            // Admission assessment list: sends only patient, visit and visit number; endChar is
            // not used here.
            return mRepositoryManager.obtainRetrofitService(AssessmentApi.class)
                    .fetchAssessmentBasicInfo(
                            patient.getPatientId(),patient.getVisitId(),patient.getVisitNo());
        } else if ("0004".equals(functionCode)) {
            // 转科评估单列表
            return mRepositoryManager.obtainRetrofitService(AssessmentApi.class)
                    .fetchAdmissionAssessmentBasicInfo(
                            patient.getPatientId(),
                            patient.getVisitId(),
                            patient.getVisitNo(),endChar);

        } else if ("0008".equals(functionCode)) {
            // 护理巡视记录表
            CommonPatientItemQuery query = new CommonPatientItemQuery();
            query.setPatientId(patientId);
            query.setVisitId(visitId);
            query.setVisitNo(visitNo);
            query.setBabyNo(babyNo);
            query.setStartDateTime(new Date(inWardDateTime));
            query.setStopDateTime(new Date(currentTime));
            return mRepositoryManager.obtainRetrofitService(AssessmentApi.class)
                    .fetchPatrolAssessmentBasicInfo(query);
        } else if ("0072".equals(functionCode)) {

            // 压疮评估表
            return mRepositoryManager.obtainRetrofitService(AssessmentApi.class)
                    .fetchPressureAssessmentList(new PressureSoreManageParam(patient.getPatientId(), patient.getVisitId(),
                            patient.getVisitNo(),endChar,babyNo));
        }else if("0081".equals(functionCode)){
            // 交接
            return mRepositoryManager.obtainRetrofitService(AssessmentApi.class)
                    .fetchHandoverAssessmentList(new PressureSoreManageParam(
                            patient.getPatientId(), patient.getVisitId(), patient.getVisitNo(),endChar,babyNo));
        }else {
            // The fallback is a failure code with a message rather than an error signal, so
            // subscribers handle it through the normal Result path.
            Result<List<NurAssessType>> nurAssessTypeResult = new Result<>();
            nurAssessTypeResult.setCode(ResultCodes.CODE_FAILURE);
            nurAssessTypeResult.setMessage("暂未开通此功能！");
            return Observable.just(nurAssessTypeResult);
        }
    }
}
