/*
 * Declares Retrofit endpoints for nursing documents, spread over recordHandler and
 * accessAssessmentHandler. They cover menu lists of document types and record types (both
 * NursingMenuBean lists, sent with no body), form basics for a record or an assessment keyed by
 * CytaNexParam, and measure values for entry or assessment forms. toImportNurseMeasure imports
 * nurse measures into a record and returns an untyped Result.
 */
package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.ImportNurRecModel;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.CytaNexInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMenuBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CytaNexParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NursingMeasureParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getDocTypeList and getRecordTypeList have identical signatures but call different handlers and
 * paths, so they are not interchangeable. The same holds for the two basic-information calls.
 */
public interface NursingRecordApi {

    /**
     * toImportNurseMeasure导入护士护理记录
     */
    @POST("mobileNurse/recordHandler/toImportNurseMeasure")
    Observable<Result> toImportNurseMeasure(@Body ImportNurRecModel param);

    /**
     * 获取文书录入 或评估表单内容
     */
    @POST("mobileNurse/recordHandler/getNurseMeasureValueList")
    Observable<Result<List<NursingMeasuresEntity>>> getNurseMeasureValueList(@Body NursingMeasureParam param);

    /**
     * 获取文书列表
     */
    @POST("mobileNurse/accessAssessmentHandler/getDocTypeList")
    Observable<Result<List<NursingMenuBean>>> getDocTypeList();

    /**
     * Shares CytaNexParam and CytaNexInfoBean with getRecordBasicInformation, but goes to
     * accessAssessmentHandler instead of recordHandler.
     */
    @POST("mobileNurse/accessAssessmentHandler/getAccessAssessmentBasicInformation")
    Observable<Result<CytaNexInfoBean>> getAccessAssessmentBasicInformation(@Body CytaNexParam param);


    /**
     * 获取护理记录类型列表
     */
    @POST("mobileNurse/recordHandler/getRecordTypeList")
    Observable<Result<List<NursingMenuBean>>> getRecordTypeList();

    /**
     * 获取护理记录表单基础信息
     */
    @POST("mobileNurse/recordHandler/getRecordBasicInformation")
    Observable<Result<CytaNexInfoBean>> getRecordBasicInformation(@Body CytaNexParam param);


}
