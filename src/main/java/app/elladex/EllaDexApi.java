package app.elladex;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.ellaDex.bean.CloudNumBean;
import com.drarodor.ysz.ellaDex.bean.EllaDexDetailsBean;
import com.drarodor.ysz.ellaDex.bean.EllaDexSubject;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 云来访接口类
 */

public interface EllaDexApi {

    /**
     * 获取来诊状态信息
     */
    @POST("/service-pat-order/rest/out-regist/status")
    Observable<BaseResponse<EllaDexDetailsBean>> getVisitStatus(@Body RequestBody param);

    /**
     * 根据预约id获取预约信息
     */
    @POST("/service-pat-order/rest/out-regist/register-id")
    Observable<BaseResponse<EllaDexDetailsBean>> getRegisterDetails(@Body RequestBody param);

    /**
     * 统计医生预约人数
     */
    @POST("/service-pat-order/rest/out-regist/statistics_doctor_number")
    Observable<BaseResponse<CloudNumBean>> getDoctorNumberStatistics(@Body RequestBody param);

    /**
     * 根据医生id获取专业分类
     */
    @POST("/service-pat-order/rest/out-regist/doc-id")
    Observable<BaseResponse<EllaDexSubject>> getDocSubjects(@Body RequestBody param);
}
