/*
 * Retrofit endpoints for the CA service; each posts a prebuilt JSON body and yields an Observable
 * of BaseResponse around the payload bean, which CaRepository unwraps.
 */
package digitalsign;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.ca.bean.CaOauthBean;
import com.drarodor.ysz.ca.bean.DalsaVexResultBean;
import com.drarodor.ysz.ca.bean.PushCaResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths begin with "/", so Retrofit keeps only the host of the base URL and replaces its path.
 */
public interface CaApi {
    @POST("/service-pat-order/rest/ca/get-oauth-by-pw")
    Observable<BaseResponse<CaOauthBean>> getOauthByPassword(@Body RequestBody body);

    @POST("/service-pat-order/rest/ca/get-plat-ca-info")
    Observable<BaseResponse<PushCaResult>> getPlatCaInfo(@Body RequestBody body);

    @POST("/service-pat-order/rest/ca/get-ca-info")
    Observable<BaseResponse<PushCaResult>> getCaInfo(@Body RequestBody body);


    @POST("/service-pat-order/rest/ca/medi-sign-data")
    Observable<BaseResponse<DalsaVexResultBean>> signMediData(@Body RequestBody body);

}
