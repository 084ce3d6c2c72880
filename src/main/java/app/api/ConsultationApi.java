/*
 * Retrofit service for nursing consultations: the consultation list filtered by a query object,
 * and the dictionary of query conditions for a user group.
 */
package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.NursingConsultationConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.NursingConsultationItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NursingConsultationQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** 护理会诊相关接口 */
public interface ConsultationApi {

    /**
     * Filters travel in the request body rather than in the url.
     */
    @POST("mobileNurse/consultationHandler/getConsultationList")
    Observable<Result<List<NursingConsultationItem>>> getConsultationList(@Body NursingConsultationQuery query);

    /** 会诊查询条件字典 */
    @POST("mobileNurse/consultationHandler/getConsultationDict")
    Observable<Result<NursingConsultationConditionDict>> getConsultationDict(@Body UserGroup userGroup);
}
