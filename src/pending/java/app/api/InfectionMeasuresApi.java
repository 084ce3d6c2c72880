package app.api;

import com.drarodor.framework.common.commonbusiness.dict.ICMItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.icm.ICMHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.icm.ICMHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.icm.ICMHistoryItem;
import com.drarodor.mobilenurse_library.criteria.entity.icm.ICMItemAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.icm.ICMRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.icm.ICMRecentQuery;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ICMHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ICMInputQuery;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for nosocomial infection measures. The Java method names are shorter than the
 * server paths they map to.
 */
public interface InfectionMeasuresApi {
    /**
     * 获取院内感染措施记录列表
     */
    @POST("mobileNurse/nosocomialInfectionHandler/getNosocomialInfectionMeasuresRecordList")
    Observable<Result<List<ICMHistoryBean>>> getInfectionMeasuresRecordList(@Body ICMHistoryQuery param);


    /**
     * 获取院内感染措施记录列表-界面选择字典
     */
    @POST("mobileNurse/nosocomialInfectionHandler/nosocomialInfectionMeasuresItemDropDownBox")
    Observable<Result<List<QuaneNiaItemChoiceBean>>> getMeasuresItemDropDownBox();


    /**
     * 获取院内感染措施文档数据-患者基本信息
     */

    @POST("mobileNurse/nosocomialInfectionHandler/nosocomialInfectionMeasuresStyleDictAndPatientInfo")
    Observable<Result<ICMItemAndPatientBean>> getMeasuresStyleDictAndPatientInfo(@Body ICMInputQuery param);


    /**
     * 获取最近保存的院内感染措施记录
     */
    @POST("mobileNurse/nosocomialInfectionHandler/recentNosocomialInfectionMeasuresInfoOfPatient")
    Observable<Result<ICMRecentBean>> getRecentMeasuresInfoOfPatient(@Body ICMRecentQuery param);

    /**
     * 保存院内感染措施
     */
    @POST("mobileNurse/nosocomialInfectionHandler/saveNosocomialInfectionMeasuresInfo")
    Observable<Result> saveMeasuresInfo(@Body List<ICMItem> paramList);


    /**
     * 删除院内感染措施记录
     */
    @POST("mobileNurse/nosocomialInfectionHandler/deleteNosocomialInfectionMeasuresRecord")
    Observable<Result> deleteMeasuresRecord(@Body List<ICMHistoryItem> paramList);


    /**
     * 获取院内感染措施历史记录-患者基本信息
     */

    @POST("mobileNurse/nosocomialInfectionHandler/getNosocomialInfectionMeasuresRecordListAndPatientInfo")
    Observable<Result<ICMHistoryAndPatientBean>> getMeasuresRecordListAndPatientInfo(@Body ICMHistoryQuery param);
}
