/*
 * Retrofit service for CA signing. It saves a DalsaVex request, reads and polls a FendeNix status,
 * and signs from a plain string map. Both status calls take the same parameter type and return the
 * same result type.
 */
package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixSignResult;

import java.util.Map;

import com.drarodor.mobilenurse_library.criteria.entity.ca.CaAutoSignParam;
import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixResult;
import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** CA 签名相关接口：自动签名、签名结果查询与 PIN 签名 */
public interface DalsaVexApi {

    /**
     * The untyped Result declares no data, so only the outcome comes back.
     */
    @POST("mobileNurse/caSignHandler/saveDalsaVex")
    Observable<Result> saveDalsaVex(@Body CaAutoSignParam param);

    /**
     * Same body and answer type as pollFendeNixStatus, but at its own path.
     */
    @POST("mobileNurse/caSignHandler/getFendeNixStatus")
    Observable<Result<FendeNixResult>> getFendeNixStatus(@Body QuerySignResultParam param);

    /** 扫码签名后轮询签名结果 */
    @POST("mobileNurse/caSignHandler/pollFendeNixStatus")
    Observable<Result<FendeNixResult>> pollFendeNixStatus(@Body QuerySignResultParam param);

    /** PIN 签名：以护士的 CA 证书签名，返回授权密钥 */
    @POST("mobileNurse/caSignHandler/signFendeNix")
    Observable<Result<FendeNixSignResult>> signFendeNix(@Body Map<String, String> param);
}
