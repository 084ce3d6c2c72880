package app.api;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonTextTemplateEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.RoomPatrolQuery;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.RoomPatrolStyleBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CommonPatientItemQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.FunctionGroupUserParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TimeIntervalQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardRoundQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.SelsaTixViewGroup;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Declares Retrofit endpoints under mobileNurse/patrolHandler for ward room patrols, their text
 * templates and infusion patrols. Templates are read per FunctionGroupUserParam and saved, updated
 * or deleted by sending a whole CommonTextTemplateEntity. Ward patrols are batch saved as one
 * WardRoundMode and read back through WardRoundQuery as a list, a single record or info. Room
 * numbers come from a dictionary keyed by TimeIntervalQuery. Infusion patrols pair a dictionary
 * lookup by OrderListQuery with entry and retrieval of SelsaTixItem lists.
 */
public interface WardPatrolApi {

    /**
     * 获取模板信息
     */
    @POST("mobileNurse/patrolHandler/getWardPatrolTemplate")
    Observable<Result<List<CommonTextTemplateEntity>>> getWardPatrolTemplate(@Body FunctionGroupUserParam param);

    /**
     * 删除模板信息
     */
    @POST("mobileNurse/patrolHandler/deleteWardPatrolTemplate")
    Observable<Result> deleteWardPatrolTemplate(@Body CommonTextTemplateEntity param);

    /**
     * 修改模板信息
     */
    @POST("mobileNurse/patrolHandler/updateWardPatrolTemplate")
    Observable<Result> updateWardPatrolTemplate(@Body CommonTextTemplateEntity param);

    /**
     * 保存模板信息
     */
    @POST("mobileNurse/patrolHandler/saveWardPatrolTemplate")
    Observable<Result> saveWardPatrolTemplate(@Body CommonTextTemplateEntity textTemplateEntity);


    /**
     * 批量保存病房巡视信息
     */
    @POST("mobileNurse/patrolHandler/batchSaveWardPatrolInfo")
    Observable<Result> batchSaveWardPatrolInfo(@Body WardRoundMode param);

    /**
     * 获取病房巡视记录列表
     */
    @POST("mobileNurse/patrolHandler/getWardPatrolList")
    Observable<Result<List<WardRoundMode>>> getWardPatrolList(@Body WardRoundQuery param);

    /**
     * 查询病房巡视记录
     */
    @POST("mobileNurse/patrolHandler/getWardPatrol")
    Observable<Result<WardRoundMode>> getWardPatrol(@Body WardRoundQuery entity);

    /**
     * 查询病房巡视信息
     */
    @POST("mobileNurse/patrolHandler/getWardPatrolInfo")
    Observable<Result<WardRoundMode>> getWardPatrolInfo(@Body WardRoundQuery entity);


    /**
     * 获取病房号字典
     */
    @POST("mobileNurse/patrolHandler/getWardPatrolRoomNoDict")
    Observable<Result<List<CommonKeyValue>>> getWardPatrolRoomNoDict(@Body TimeIntervalQuery param);

    /**
     * 查询巡视记录
     */
    @POST("mobileNurse/patrolHandler/getPatrol")
    Observable<Result<List<SelsaTixItem>>> getPatrol(@Body CommonPatientItemQuery param);


    /**
     * 获取输液巡视字典
     */
    @POST("mobileNurse/patrolHandler/getInfusionPatrolDict")
    Observable<Result<SelsaTixViewGroup>> getInfusionPatrolDict(@Body OrderListQuery param);


    /**
     * 录入输液巡视记录
     */
    @POST("mobileNurse/patrolHandler/enterInfusionPatrol")
    Observable<Result> enterInfusionPatrol(@Body List<SelsaTixItem> param);

    /**
     * Returns SelsaTixItem, the same type enterInfusionPatrol sends, and takes the same
     * CommonPatientItemQuery as getPatrol, differing only by path. The same WardRoundMode type
     * serves as both the batch save body and the read result.
     */
    @POST("mobileNurse/patrolHandler/getInfusionPatrol")
    Observable<Result<List<SelsaTixItem>>> getInfusionPatrol(@Body CommonPatientItemQuery param);


    /**
     * 巡视样式信息
     */
    @POST("mobileNurse/patrolHandler/roomPatrolStyleDictAndPatientInfo")
    Observable<Result<List<RoomPatrolStyleBean>>> getRoomPatrolStyleDictAndPatientInfo(@Body RoomPatrolQuery param);


}
