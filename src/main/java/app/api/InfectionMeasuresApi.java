/*
 * Declares Retrofit endpoints for nosocomial infection measure records, all POSTs under
 * mobileNurse/nosocomialInfectionHandler. The reads cover the record list, the same list bundled
 * with patient info, a dropdown dictionary, the style dictionary with patient info for the entry
 * form, and the most recently saved record. The writes save a list of ICMItem and delete a list of
 * PTIHistoryItem. The Java method names are shortened from the server paths, so match by the @POST
 * path when tracing a request.
 */
package app.api;

import com.drarodor.framework.common.commonbusiness.dict.ICMItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionItemAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentQuery;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ICMHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ICMInputQuery;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Saves and deletes send lists, so several rows go in one request and come back as one untyped
 * Result. getMeasuresItemDropDownBox takes no body and reuses QuaneNiaItemChoiceBean from the
 * nursing_rounds package. getInfectionMeasuresRecordList and getMeasuresRecordListAndPatientInfo
 * both take ICMHistoryQuery; the second adds patient info to the history.
 */
public interface InfectionMeasuresApi {
    /**
     * 获取院内感染措施记录列表
     */
    @POST("mobileNurse/nosocomialInfectionHandler/getNosocomialInfectionMeasuresRecordList")
    Observable<Result<List<PTIHistoryBean>>> getInfectionMeasuresRecordList(@Body ICMHistoryQuery param);


    /**
     * 获取院内感染措施记录列表-界面选择字典
     */
    @POST("mobileNurse/nosocomialInfectionHandler/nosocomialInfectionMeasuresItemDropDownBox")
    Observable<Result<List<QuaneNiaItemChoiceBean>>> getMeasuresItemDropDownBox();


    /**
     * 获取院内感染措施文档数据-患者基本信息
     */

    @POST("mobileNurse/nosocomialInfectionHandler/nosocomialInfectionMeasuresStyleDictAndPatientInfo")
    Observable<Result<TorteNiaInspectionItemAndPatientBean>> getMeasuresStyleDictAndPatientInfo(@Body ICMInputQuery param);


    /**
     * 获取最近保存的院内感染措施记录
     */
    @POST("mobileNurse/nosocomialInfectionHandler/recentNosocomialInfectionMeasuresInfoOfPatient")
    Observable<Result<TorteNiaInspectionRecentBean>> getRecentMeasuresInfoOfPatient(@Body TorteNiaInspectionRecentQuery param);

    /**
     * 保存院内感染措施
     */
    @POST("mobileNurse/nosocomialInfectionHandler/saveNosocomialInfectionMeasuresInfo")
    Observable<Result> saveMeasuresInfo(@Body List<ICMItem> paramList);


    /**
     * 删除院内感染措施记录
     */
    @POST("mobileNurse/nosocomialInfectionHandler/deleteNosocomialInfectionMeasuresRecord")
    Observable<Result> deleteMeasuresRecord(@Body List<PTIHistoryItem> paramList);


    /**
     * 获取院内感染措施历史记录-患者基本信息
     */

    @POST("mobileNurse/nosocomialInfectionHandler/getNosocomialInfectionMeasuresRecordListAndPatientInfo")
    Observable<Result<PTIHistoryAndPatientBean>> getMeasuresRecordListAndPatientInfo(@Body ICMHistoryQuery param);
}
