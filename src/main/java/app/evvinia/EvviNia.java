/*
 * Maps nine server interface codes onto Retrofit POST calls. Each call takes a JSON RequestBody
 * and has a BaseResponse payload type fixed per endpoint. The last path segment is the same code
 * that WelroLixRepository also writes into the request body.
 */
package app.evvinia;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.welrolix.bean.AntibioticUsedBean;
import com.drarodor.ysz.welrolix.bean.FollowedIndexSubject;
import com.drarodor.ysz.welrolix.bean.InoutSubject;
import com.drarodor.ysz.welrolix.bean.LatestTestBean;
import com.drarodor.ysz.welrolix.bean.OperationEndBean;
import com.drarodor.ysz.welrolix.bean.SaveIndexSubject;
import com.drarodor.ysz.welrolix.bean.VitalSignBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface. Every method POSTs a prebuilt JSON body and returns a BaseResponse envelope,
 * which WelroLixRepository unwraps.
 */
public interface EvviNia {

    /**
     * The leading slash makes each path absolute, so Retrofit resolves it against the base URL's
     * host and drops any path that the base URL carries.
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD200059")
    Observable<BaseResponse<List<AntibioticUsedBean>>> postAntibioticUsed(@Body RequestBody requestBody);

    /**
     * Its payload is a single FollowedIndexSubject rather than a list, unlike most endpoints here.
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD200065")
    Observable<BaseResponse<FollowedIndexSubject>> postFollowIndex(@Body RequestBody requestBody);

    // HRD200077-低血糖备注请求
    @POST("/homa-service-interface/rest/HomaInterface/HRD200077")
    Observable<BaseResponse<List<AntibioticUsedBean>>> postHypoglycemicRemark(@Body RequestBody requestBody);

    @POST("/homa-service-interface/rest/HomaInterface/HRD200060")
    Observable<BaseResponse<InoutSubject>> postInout(@Body RequestBody requestBody);

    @POST("/homa-service-interface/rest/HomaInterface/HRD200064")
    Observable<BaseResponse<List<LatestTestBean>>> postLatestTest(@Body RequestBody requestBody);

    @POST("/homa-service-interface/rest/HomaInterface/HRD200070")
    Observable<BaseResponse<List<OperationEndBean>>> postOperationEndTime(@Body RequestBody requestBody);

    // HRD200078-下降标签备注请求
    @POST("/homa-service-interface/rest/HomaInterface/HRD200078")
    Observable<BaseResponse<List<AntibioticUsedBean>>> postSetdownRemark(@Body RequestBody requestBody);

    @POST("/homa-service-interface/rest/HomaInterface/HRD200056")
    Observable<BaseResponse<List<VitalSignBean>>> postVitalSign(@Body RequestBody requestBody);

    // HRD200066-保存我关注的指标
    @POST("/homa-service-interface/rest/HomaInterface/HRD200066")
    Observable<BaseResponse<SaveIndexSubject>> postSaveFollowedIndex(@Body RequestBody requestBody);

}
