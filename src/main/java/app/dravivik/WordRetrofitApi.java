/*
 * Retrofit interface for the doctor common-phrase endpoints: list, add or update, delete,
 * reference and pin to top. It also covers reply counts and order-status updates for outpatient
 * and on-site nursing chats, the IM token fetch, and employee lookup by account id. Each method
 * takes a ready JSON RequestBody and returns an RxJava Observable of BaseResponse around its
 * payload. WordService creates the proxy through RetrofitFactory and unwraps the responses.
 */
package app.dravivik;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.neteast.bean.AddOrUpdateWordSubject;
import com.drarodor.ysz.neteast.bean.DelWordSubject;
import com.drarodor.ysz.neteast.bean.ImServerToken;
import com.drarodor.ysz.neteast.bean.ModifyReplyCountBean;
import com.drarodor.ysz.neteast.bean.NeteastCommonWordBean;
import com.drarodor.ysz.neteast.bean.PlatUserInfo;
import com.drarodor.ysz.neteast.bean.ReplyCountBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every path starts with '/', so Retrofit resolves it against the host of the base URL and drops
 * any path segment the base URL carries. The payload types here must match the ResponseMapper
 * types used in WordService.
 */
public interface WordRetrofitApi {

	//查询医生常用语列表
	@POST("/service-base-platform/rest/doctor/query-doctor-common-words-list")
	Observable<BaseResponse<List<NeteastCommonWordBean>>> queryCommonWords(@Body RequestBody jsonStr);

	//更新门诊问诊订单回复数
	@POST("/service-pat-order/rest/out-regist/update-register-reply-num")
	Observable<BaseResponse<ModifyReplyCountBean>> updateRegisterReplyNum(@Body RequestBody jsonStr);

	//门诊问诊聊天室更新接诊状态
	@POST("/service-pat-order/rest/out-regist/update-order-info")
	Observable<BaseResponse<BaseConstants>> updateOutRegistOrderInfo(@Body RequestBody jsonStr);

	//上门护理聊天室更新接诊状态
	@POST("/service-pat-order/rest/on-site-nursing/update-order-info")
	Observable<BaseResponse<BaseConstants>> updateOnSiteOrderInfo(@Body RequestBody jsonStr);
	
	//查询门诊问诊订单接诊专家数量调用接口
	@POST("/service-pat-order/rest/out-regist/query-register-reply-num")
	Observable<BaseResponse<ReplyCountBean>> queryRegisterReplyNum(@Body RequestBody jsonStr);

	//获取IM token
	@POST("/service-base-platform/rest/imserver/get-token")
	Observable<BaseResponse<ImServerToken>> fetchImToken(@Body RequestBody jsonStr);
	
	//删除医生某个常用语
	@POST("/service-base-platform/rest/doctor/delete-doctor-common-words")
	Observable<BaseResponse<DelWordSubject>> deleteCommonWords(@Body RequestBody jsonStr);
	
	//常用语引用
	@POST("/service-base-platform/rest/doctor/reference-doctor-common-words")
	Observable<BaseResponse<BaseConstants>> referenceCommonWords(@Body RequestBody jsonStr);

	//查询上门护理订单回复数
	@POST("/service-pat-order/rest/on-site-nursing/query-register-reply-num")
	Observable<BaseResponse<ReplyCountBean>> queryOnSiteReplyNum(@Body RequestBody jsonStr);

	//常用语置顶
	@POST("/service-base-platform/rest/doctor/topping-doctor-common-words")
	Observable<BaseResponse<BaseConstants>> toppingCommonWords(@Body RequestBody jsonStr);
	
	//新增或更新医生常用语
	@POST("/service-base-platform/rest/doctor/insert-or-update-doctor-common-words")
	Observable<BaseResponse<AddOrUpdateWordSubject>> insertOrUpdateCommonWords(@Body RequestBody jsonStr);
	
	//根据accId获取响应的员工信息
	@POST("/homa-service-interface/rest/address-book/getEMPsByAccId")
	Observable<BaseResponse<List<PlatUserInfo>>> queryEmpUserInfos(@Body RequestBody jsonStr);
}
