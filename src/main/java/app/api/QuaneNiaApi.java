/*
 * Declares Retrofit endpoints under mobileNurse/patrolHandler for nursing patrol records, with a
 * separate track for infusion pump and liquid patrols. Ordinary patrols use QuaneNia query types
 * and are deleted as NordeVikHistoryItem lists. Pump and liquid patrols use LanleVanRecordQuery
 * for both their list and dictionary and are deleted as LanleVanDeleteParam lists. Both tracks
 * save lists of SelsaTixItem and are told apart only by path. An offline pair fetches the patrol
 * form with QuaneNiaInputQuery and uploads items, returning a list of OfflineUploadResultEntity
 * rather than an untyped Result.
 */
package app.api;

import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.OfflineUploadResultEntity;
import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.NordeVikQueryItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaAllWardQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaInputQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaRecentlyQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.LanleVanDeleteParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.LanleVanRecordQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;
import com.drarodor.mobilenurse_library.criteria.entity.view.LanleVanGroupBean;
import com.drarodor.mobilenurse_library.criteria.entity.view.TourRecordListAndPatientBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getPatrolStyleDictAndPatientInfo and getPatrolStyleDictOffLine share a query and return type,
 * and savePatrolInfo and savePatrolInfoOffLine share a body type, so only the path picks online or
 * offline handling. getZalroLiaList and getZalroLiaListAndPatientInfo take the same
 * QuaneNiaHistoryQuery; the second wraps the history with patient info. getNursingWardPatrolList
 * lists patients across the ward using QuaneNiaAllWardQuery. getItemDropDownBox takes no body.
 * Every call returns a cold RxJava Observable, so nothing is sent until subscription.
 */
public interface QuaneNiaApi {

    /**
     * 获取护理巡视记录列表
     */
    @POST("mobileNurse/patrolHandler/getZalroLiaList")
    Observable<Result<List<QuaneNiaHistoryBean>>> getZalroLiaList(@Body QuaneNiaHistoryQuery param);

    /**
     * 护理巡视记录-输液泵液界面
     */
    @POST("mobileNurse/patrolHandler/getPumpLiquidPatrolList")
    Observable<Result<LanleVanHistoryBean>> getPumpLiquidPatrolList(@Body LanleVanRecordQuery param);

    /**
     * 获取输液泵液巡视字典信息 一部分患者信息
     */
    @POST("mobileNurse/patrolHandler/getPumpLiquidPatrolDict")
    Observable<Result<LanleVanGroupBean>> getPumpLiquidPatrolDict(@Body LanleVanRecordQuery param);

    /**
     * 获取全科室护理巡视患者列表
     */
    @POST("mobileNurse/patrolHandler/getNursingWardPatrolList")
    Observable<Result<List<NordeVikQueryItemBean>>> getNursingWardPatrolList(@Body QuaneNiaAllWardQuery param);

    /**
     * 获取护理巡视记录文档数据-患者基本信息
     */
    @POST("mobileNurse/patrolHandler/getZalroLiaListAndPatientInfo")
    Observable<Result<QuaneNiaHistoryAndPatientBean>> getZalroLiaListAndPatientInfo(@Body QuaneNiaHistoryQuery param);

    /**
     * 获取护理巡视记录列表-界面选择字典
     */
    @POST("mobileNurse/patrolHandler/itemDropDownBox")
    Observable<Result<List<QuaneNiaItemChoiceBean>>> getItemDropDownBox();

    /**
     * 删除护理巡视记录
     */
    @POST("mobileNurse/patrolHandler/deleteZalroLia")
    Observable<Result> deleteZalroLia(@Body List<NordeVikHistoryItem> param);

    /**
     * 删除输液泵液巡视记录
     */
    @POST("mobileNurse/patrolHandler/deletePumpLiquidZalroLia")
    Observable<Result> deletePumpLiquidZalroLia(@Body List<LanleVanDeleteParam> param);


    /**
     * 保存输液泵液巡视信息
     */
    @POST("mobileNurse/patrolHandler/savePumpLiquidPatrolInfo")
    Observable<Result> savePumpLiquidPatrolInfo(@Body List<SelsaTixItem> param);

    /**
     * 保存巡视信息(非输液泵液)
     */
    @POST("mobileNurse/patrolHandler/savePatrolInfo")
    Observable<Result> savePatrolInfo(@Body List<SelsaTixItem> param);

    /**
     * 获取护理巡视文档数据-患者基本信息
     */
    @POST("mobileNurse/patrolHandler/patrolStyleDictAndPatientInfo")
    Observable<Result<TourRecordListAndPatientBean>> getPatrolStyleDictAndPatientInfo(@Body QuaneNiaInputQuery param);

    /**
     * 离线时-保存巡视信息（非输液泵液）
     */
    @POST("mobileNurse/patrolHandler/savePatrolInfoOffLine")
    Observable<Result<List<OfflineUploadResultEntity>>> savePatrolInfoOffLine(@Body List<SelsaTixItem> param);

    /**
     * 获取护理巡视离线表单基础信息-患者基本信息
     */
    @POST("mobileNurse/patrolHandler/patrolStyleDictOffLine")
    Observable<Result<TourRecordListAndPatientBean>> getPatrolStyleDictOffLine(@Body QuaneNiaInputQuery param);

    /**
     * 获取最近保存的护理巡视记录
     */
    @POST("mobileNurse/patrolHandler/recentPatrolInfoOfPatient")
    Observable<Result<QuaneNiaRecentBean>> getRecentPatrolInfoOfPatient(@Body QuaneNiaRecentlyQuery param);

}
