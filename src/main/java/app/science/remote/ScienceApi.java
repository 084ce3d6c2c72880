/*
 * Retrofit declarations for the article endpoints: list search, detail, add, update and delete.
 * Each is a POST that takes a prebuilt request body and returns an RxJava Observable of
 * BaseResponse. List and detail wrap article data, add wraps ScienceDetails, and update and delete
 * wrap BaseConstants.
 */
package app.science.remote;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.healthScience.bean.ScienceDetails;
import com.drarodor.ysz.healthScience.bean.ScienceListSubject;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ScienceApi {

    /**
     * Each path starts with "/", so Retrofit resolves it from the base URL's host and ignores any
     * path in the base URL.
     */
    @POST("/service-base-platform/rest/article/searchArticleListPage")
    Observable<BaseResponse<ScienceListSubject>> searchArticleListPage(@Body RequestBody args);

    @POST("/service-base-platform/rest/article/queryArticleDetail")
    Observable<BaseResponse<ScienceDetails>> queryArticleDetail(@Body RequestBody args);

    @POST("/service-base-platform/rest/article/addArticle")
    Observable<BaseResponse<ScienceDetails>> addArticle(@Body RequestBody args);

    @POST("/service-base-platform/rest/article/updateArticle")
    Observable<BaseResponse<BaseConstants>> updateArticle(@Body RequestBody args);

    @POST("/service-base-platform/rest/article/deleteArticle")
    Observable<BaseResponse<BaseConstants>> deleteArticle(@Body RequestBody args);


}
