package app.doctor;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.framework.common.commonbusiness.bean.MyFollowedBean;
import com.drarodor.hod.me.bean.DoctorProfileBean;
import com.drarodor.hod.me.bean.ModifyProfileResult;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the doctor's own account: the safe-password login (HRD101001, the code its
 * LoginArgs carry), the net-hospital profile and its change, and the followed patients. No file
 * names the last three paths; they sit beside the platform's doctor service.
 */
public interface DoctorService {
    @POST("/homa-service-interface/rest/HomaInterface/HRD101001")
    Observable<BaseResponse<BaseConstants>> login(@Body RequestBody requestBody);

    @POST("/service-base-platform/rest/doctor/query-doc-info")
    Observable<BaseResponse<DoctorProfileBean>> getDoctorProfile(@Body RequestBody requestBody);

    @POST("/service-base-platform/rest/doctor/update-doc-info")
    Observable<BaseResponse<ModifyProfileResult>> modifyProfile(@Body RequestBody requestBody);

    @POST("/service-base-platform/rest/doctor/query-followed-list")
    Observable<BaseResponse<List<MyFollowedBean>>> getFollowedList(@Body RequestBody requestBody);
}
