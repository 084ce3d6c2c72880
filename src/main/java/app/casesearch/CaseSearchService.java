/*
 * Declares the Retrofit POST endpoint for the case-list query; the caller supplies a ready JSON
 * body and receives the response wrapper as an Observable.
 */
package app.casesearch;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.casesearch.bean.CaseBaseInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CaseSearchService {
    // 病例列表：HRD200057
    @POST("/homa-service-interface/rest/HomaInterface/HRD200057")
    Observable<BaseResponse<List<CaseBaseInfo>>> searchCases(@Body RequestBody requestBody);
}
