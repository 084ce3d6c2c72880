/*
 * Declares Retrofit endpoints for health information. One parameterless call gets the health
 * consultation list from healthConsultationHandler. Two calls get form basics from
 * healthEduHandler, one for willingness assessment and one for health education assessment. Both
 * lookups take a CommonPatientItemQuery and return a HealthEduMode, and differ only in path.
 */
package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.HealthInformationBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.HealthEduMode;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CommonPatientItemQuery;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HealthEduApi {

    /**
     * 获取健康咨询列表
     */

    @POST("mobileNurse/healthConsultationHandler/getHealthConsultationList")
    Observable<Result<List<HealthInformationBean>>> getHealthConsultationList();

    /**
     * 获取患者意愿评估个案基本信息
     *
     * @param param 获取表单基础信息参数
     */
    @POST("mobileNurse/healthEduHandler/getWillingnessAssessmentBasicInformation")
    Observable<Result<HealthEduMode>> getWillingnessAssessmentBasicInformation(@Body CommonPatientItemQuery param);

    /**
     * 获取健康宣教评估基本信息
     *
     * @param param 获取表单基础信息参数
     */
    @POST("mobileNurse/healthEduHandler/getHealthEduAssessmentBasicInformation")
    Observable<Result<HealthEduMode>> getHealthEduAssessmentBasicInformation(@Body CommonPatientItemQuery param);
}
