/*
 * Retrofit endpoints for on-site nursing under /service-pat-order/rest/on-site-nursing; every
 * method posts a JSON RequestBody and returns an Observable of BaseResponse wrapping its bean, and
 * NursingRepository calls each one and unwraps the payload. The leading "/" makes every path
 * absolute, so only the host of the base URL is kept.
 */
package homecare;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.ixtevia.bean.RegistDetail;
import com.drarodor.ysz.nursinghome.bean.ModifyNursingStatusSubject;
import com.drarodor.ysz.nursinghome.bean.NursingDocBean;
import com.drarodor.ysz.nursinghome.bean.NursingFeeSubject;
import com.drarodor.ysz.nursinghome.bean.NursingOrderNum;
import com.drarodor.ysz.nursinghome.bean.NursingOrderSubject;
import com.drarodor.ysz.nursinghome.bean.ReturnNursingOrderSubject;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths are sent exactly as written, underscores in statistics_doctor_number included. registerId
 * and addMaterial both answer with a RegistDetail, nurseSetOut's payload is typed as
 * BaseConstants, and queryDocIdList is the only one whose payload is a List.
 */
public interface NursingApi {
    //护理人数总数
    @POST("/service-pat-order/rest/on-site-nursing/statistics_doctor_number")
    Observable<BaseResponse<NursingOrderNum>> statisticsDoctorNumber(@Body RequestBody body);

    //医生列表
    @POST("/service-pat-order/rest/on-site-nursing/query-doc-id-list")
    Observable<BaseResponse<List<NursingDocBean>>> queryDocIdList(@Body RequestBody body);

    //护理详情
    @POST("/service-pat-order/rest/on-site-nursing/register-id")
    Observable<BaseResponse<RegistDetail>> registerId(@Body RequestBody body);

    //护理订单
    @POST("/service-pat-order/rest/on-site-nursing/doc-id")
    Observable<BaseResponse<NursingOrderSubject>> getDocOrders(@Body RequestBody body);
    //护理费用
    @POST("/service-pat-order/rest/on-site-nursing/query-service-detail")
    Observable<BaseResponse<NursingFeeSubject>> queryServiceDetail(@Body RequestBody body);
    // nurse-set-out
    @POST("/service-pat-order/rest/on-site-nursing/nurse-set-out")
    Observable<BaseResponse<BaseConstants>> nurseSetOut(@Body RequestBody body);

    //护理状态修改
    @POST("/service-pat-order/rest/on-site-nursing/status")
    Observable<BaseResponse<ModifyNursingStatusSubject>> updateStatus(@Body RequestBody body);
    //退回订单
    @POST("/service-pat-order/rest/on-site-nursing/cancel")
    Observable<BaseResponse<ReturnNursingOrderSubject>> cancelOrder(@Body RequestBody body);
    //耗材绑定
    @POST("/service-pat-order/rest/on-site-nursing/nursing-add-material")
    Observable<BaseResponse<RegistDetail>> addMaterial(@Body RequestBody body);
}
