/*
 * Retrofit interface for three POST endpoints on the same service path. Each one sends a request
 * body built by the caller and emits a BaseResponse that wraps its typed payload.
 */
package file_update;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.fileUpdate.bean.ModifySubject;
import com.drarodor.ysz.fileUpdate.bean.TemplateBean;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FileUpdateApi {

    @POST("/homa-service-interface/rest/HomaInterface/HRD103012")
    Observable<BaseResponse<ModifySubject>> modifySubject(@Body RequestBody body);

    @POST("/homa-service-interface/rest/HomaInterface/HRD103011")
    Observable<BaseResponse<List<UpdateFileBean>>> getUpdateList(@Body RequestBody body);

    /**
     * The interface code HRD103014 is also placed inside the request JSON by
     * FileUpdateService.getTemplateList, so the two must stay in step.
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD103014")
    Observable<BaseResponse<List<TemplateBean>>> getTemplateList(@Body RequestBody body);


}
