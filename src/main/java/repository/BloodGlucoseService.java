package repository;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.bloodglucose.bean.BloodGlucoseSubject;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the blood glucose queries; the code in the path is the one the request's
 * base args carry.
 */
public interface BloodGlucoseService {
    // 血糖列表：HRD200038
    @POST("/homa-service-interface/rest/HomaInterface/HRD200038")
    Observable<BaseResponse<BloodGlucoseSubject>> queryBloodGlucoseList(@Body RequestBody requestBody);
}
