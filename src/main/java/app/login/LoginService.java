/*
 * Declares the Retrofit endpoints that LoginRepository calls. Each POST takes a RequestBody that
 * the repository has already built, and returns an RxJava Observable of the response wrapper.
 * Paths that start with "/" resolve from the root of the base URL's host. The getSystemTime path
 * has no leading slash, so Retrofit resolves it relative to the base URL's path.
 */
package app.login;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.login.UserInfo;
import com.drarodor.framework.common.commonbusiness.bean.SystemFunctionConfigSubject;
import com.drarodor.mobilenurse_library.criteria.entity.ca.DalsaVexWebUrlEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LoginService {

    /**
     * 登录
     */
    @POST("/service-mobile-nurse/heren.com/mobileNurse/loginHandler/hiNurseLogin")
    Observable<BaseResponse<UserInfo>> hiNurseLogin(@Body RequestBody requestBody);

    /**
     * Returns the raw Result type rather than a BaseResponse, so LoginRepository passes it through
     * without a ResponseMapper.
     */
    @POST("/service-mobile-nurse/heren.com/mobileNurse/CAHandler/getCAQRCode")
    Observable<Result> getCaQrCode(@Body RequestBody requestBody);


    /**
     *获得CA签名网页地址
     */
    @POST("/service-mobile-nurse/heren.com/mobileNurse/CAHandler/getCAUrl")
    Observable<Result<DalsaVexWebUrlEntity>> getCaUrl(@Body RequestBody requestBody);


    /**
     * 查询院区
     */
    @POST("/service-mobile-nurse/heren.com/mobileNurse/loginHandler/getHospitalList")
    Observable<BaseResponse<List<Hospital>>> getHospitalList(@Body RequestBody requestBody);

    /**
     * 获取系统配置参数
     *
     */
    @POST("/service-mobile-nurse/heren.com/mobileNurse/loginHandler/getConfigurationParameter")
    Observable<BaseResponse<SystemFunctionConfigSubject>> getConfigurationParameter(@Body RequestBody requestBody);

    /**
     * 获取系统时间接口
     */
    @GET("service-mobile-nurse/heren.com/common/systemHandler/getSystemTime")
    Observable<BaseResponse<Long>> getSystemTime();

    /**
     * 第三方登录获取HOMA参数
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD10200002")
    Observable<BaseResponse<UserInfo>> homaThirdPartSignIn(@Body RequestBody requestBody);
}
