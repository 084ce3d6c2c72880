package repository;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.prehospitalization.bean.DeptGroupBean;
import com.drarodor.ysz.prehospitalization.bean.PreHosListInfoBean;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the pre-hospitalization lists and the department's medical groups; no
 * file names these paths.
 */
public interface PreHosService {
    @POST("/service-pat-order/rest/pre-hospital/query-list")
    Observable<BaseResponse<List<PreHosListInfoBean>>> queryListData(@Body RequestBody requestBody);

    @POST("/service-base-platform/rest/dept-group/query-dept-groups")
    Observable<BaseResponse<List<DeptGroupBean>>> queryDeptGroups(@Body RequestBody requestBody);
}
