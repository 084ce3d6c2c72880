package app.zallenix.data;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.zallenix.bean.ZalleNixBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Health-education service of the doctor side.
 */
public interface ZalleNixApi {
    //健康宣教文件列表
    @POST("/homa-service-interface/rest/HomaInterface/HRD103009")
    Observable<BaseResponse<List<ZalleNixBean>>> fetchZalleNixList(@Body RequestBody body);
}
