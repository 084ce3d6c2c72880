/*
 * Declares the Retrofit endpoints for patient records, external files, ward memos, orders and CA
 * signature calls, which the repository in the same package fills with request bodies and calls.
 * Every method is a POST whose only argument is a ready-made RequestBody, so the caller chooses
 * the JSON layout and media type. Each returns an Observable of BaseResponse wrapping the payload
 * type, and the repository unwraps that envelope later. The paths sit under three service
 * prefixes, and because each starts with a slash Retrofit resolves it from the host root, dropping
 * any path part of the base URL.
 */
package app.patient.api;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.patient.bean.ChineseOrderDetailsBean;
import com.drarodor.ysz.patient.bean.DelMemoSubject;
import com.drarodor.ysz.patient.bean.DeleteSubject;
import com.drarodor.ysz.patient.bean.DeptGroupBean;
import com.drarodor.ysz.patient.bean.ExternalBean;
import com.drarodor.ysz.patient.bean.ExternalBeanSortByClass;
import com.drarodor.ysz.patient.bean.ExternalFileBean;
import com.drarodor.ysz.patient.bean.FileClassBean;
import com.drarodor.ysz.patient.bean.HisMemoImgBean;
import com.drarodor.ysz.patient.bean.MedicalRecordReviewResult;
import com.drarodor.ysz.patient.bean.ModifyMemoSubject;
import com.drarodor.ysz.patient.bean.ModifyRecordResultSubject;
import com.drarodor.ysz.patient.bean.MultiStopSubject;
import com.drarodor.ysz.patient.bean.OperationMrBean;
import com.drarodor.ysz.patient.bean.PatientTmepDrawableBean;
import com.drarodor.ysz.patient.bean.PetReportDetailsBean;
import com.drarodor.ysz.patient.bean.ReportImgBean;
import com.drarodor.ysz.patient.bean.SaveCaStatusResult;
import com.drarodor.ysz.patient.bean.SynCaResult;
import com.drarodor.ysz.patient.bean.TestItemTrendBean;
import com.drarodor.ysz.patient.bean.WardMemo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds an implementation of this interface at runtime. The Observable return type needs
 * an RxJava2 call adapter on that Retrofit instance, and the HTTP request is made when the
 * Observable is subscribed, not when the method is called. The repository creates this interface
 * twice, once from a primary and once from a secondary service, so any method could go through
 * either. Only downloadFile and uploadExternalFile are sent through the secondary one.
 */
public interface PatientRecordApi {

    /**
     * 删除外部档案
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD103008")
    Observable<BaseResponse<DeleteSubject>> deleteExternalFile(@Body RequestBody body);

    /**
     * 删除临时病历
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD210002")
    Observable<BaseResponse<DeleteSubject>> deleteTemporaryRecord(@Body RequestBody body);

    /**
     * 删除要点信息
     */
    @POST("/service-mobile-nurse/heren.com/mobileNurse/memoHandler/deleteMemo")
    Observable<BaseResponse<DelMemoSubject>> deleteMemo(@Body RequestBody body);

    /**
     * 下载文件
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD103005")
    Observable<BaseResponse<ExternalFileBean>> downloadFile(@Body RequestBody body);

    /**
     * 获取中药医嘱详情
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD102229")
    Observable<BaseResponse<List<ChineseOrderDetailsBean>>> getChineseOrderDetails(@Body RequestBody body);


    /**
     * 获取科室分组
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD102208")
    Observable<BaseResponse<List<DeptGroupBean>>> getDeptGroup(@Body RequestBody body);

    /**
     * 获取PET报告详情
     */
    @POST("/homa-service-interface/rest/HomaInterface/getDetailPet")
    Observable<BaseResponse<List<PetReportDetailsBean>>> getPetReportDetails(@Body RequestBody body);

    /**
     * 获取外部档案列表
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD103004")
    Observable<BaseResponse<List<ExternalBeanSortByClass>>> getExternalFileList(@Body RequestBody body);

    /**
     * 获取档案分类
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD103006")
    Observable<BaseResponse<List<FileClassBean>>> getFileClass(@Body RequestBody body);

    /**
     * 获取要点图片
     */
    @POST("/service-mobile-nurse/heren.com/mobileNurse/memoHandler/getMemoImage")
    Observable<BaseResponse<HisMemoImgBean>> getHisMemoImage(@Body RequestBody body);


    /**
     * 获取手术病历列表
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD200062")
    Observable<BaseResponse<List<OperationMrBean>>> getOperationMrList(@Body RequestBody body);

    /**
     * 获取影像报告图片列表
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD10221602")
    Observable<BaseResponse<List<ReportImgBean>>> getReportImg(@Body RequestBody body);

    /**
     * 获取体温单图片
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD220007")
    Observable<BaseResponse<PatientTmepDrawableBean>> getTempPic(@Body RequestBody body);

    /**
     * 获取检验项目趋势
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD10221401")
    Observable<BaseResponse<List<TestItemTrendBean>>> getTestItemTrend(@Body RequestBody body);


    /**
     * 获取诊疗要点列表
     */
    @POST("/service-mobile-nurse/heren.com/mobileNurse/memoHandler/getMemo")
    Observable<BaseResponse<List<WardMemo>>> getWardMemo(@Body RequestBody body);

    /**
     * 病历审阅
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD10221001")
    Observable<BaseResponse<MedicalRecordReviewResult>> reviewMedicalRecord(@Body RequestBody body);


    /**
     * 修改临时病历数据
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD210003")
    Observable<BaseResponse<ModifyRecordResultSubject>> modifyMedicalRecordData(@Body RequestBody body);

    /**
     * 修改要点信息
     */
    @POST("/service-mobile-nurse/heren.com/mobileNurse/memoHandler/updateMemo")
    Observable<BaseResponse<ModifyMemoSubject>> updateMemo(@Body RequestBody body);

    /**
     * 批量停止
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD102217")
    Observable<BaseResponse<MultiStopSubject>> multiStop(@Body RequestBody body);

    /**
     * 上传文件
     */
    @POST("/homa-service-interface/rest/HomaInterface/HRD103007")
    Observable<BaseResponse<ExternalBean>> uploadExternalFile(@Body RequestBody body);

    /**
     * 保存要点信息
     */
    @POST("/service-mobile-nurse/heren.com/mobileNurse/memoHandler/saveMemo")
    Observable<BaseResponse<WardMemo>> saveMemo(@Body RequestBody body);

    /**
     * 保存CA签名状态
     */
    @POST("/service-pat-order/rest/ca/save-sign-status")
    Observable<BaseResponse<SaveCaStatusResult>> saveSignStatus(@Body RequestBody body);

    /**
     * 同步CA处方信息
     */
    @POST("/service-pat-order/rest/ca/syn-recipe-info")
    Observable<BaseResponse<SynCaResult>> synCaRecipeInfo(@Body RequestBody body);
}
