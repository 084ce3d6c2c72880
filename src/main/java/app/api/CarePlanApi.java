/*
 * Declares three Retrofit POST endpoints under mobileNurse/carePlanHandler for nursing care-plan
 * measures. One reads the plan list for a ward patient, one reads execution records, and one saves
 * execution results. Retrofit builds the implementation, and every call returns an RxJava
 * Observable, so no request is sent until something subscribes.
 */
package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanBean;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ExecuteNurCarPlanMeasuresParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NurCarPlanMeasuresParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * performCarePlan returns a raw Result, so callers get only the envelope and no typed payload. It
 * takes a list, so several execution results go in one request.
 */
public interface CarePlanApi {
    //保存护理措施执行结果
    @POST("mobileNurse/carePlanHandler/performCarePlan")
    Observable<Result> performCarePlan(@Body List<ExecuteNurCarPlanMeasuresParam> execuNurCarPlanParams);

    //获取护理措施执行记录列表
    @POST("mobileNurse/carePlanHandler/getCarePlanExecutionRecord")
    Observable<Result<List<NursingCarePlanEntity>>> getCarePlanExecutionRecord(@Body NurCarPlanMeasuresParam param);

    //获取护理措施列表
    @POST("mobileNurse/carePlanHandler/getCarePlanList")
    Observable<Result<NursingCarePlanBean>> getCarePlanList(@Body WardPatientQuery param);


}
