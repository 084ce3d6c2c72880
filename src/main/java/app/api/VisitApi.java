/*
 * Retrofit service for visit reception: reading the visit information for a query, and confirming
 * a visit, which answers only with an untyped Result.
 */
package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.VisitReceptionInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ConfirmVisitParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VisitReceptionInfoQuery;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** 探视接待相关接口 */
public interface VisitApi {

    /**
     * Filters go in the request body.
     */
    @POST("mobileNurse/visitHandler/getVisit")
    Observable<Result<VisitReceptionInfoBean>> getVisit(@Body VisitReceptionInfoQuery query);

    @POST("mobileNurse/visitHandler/confirmVisit")
    Observable<Result> confirmVisit(@Body ConfirmVisitParam param);
}
