/*
 * Declares the Retrofit endpoints for surgery scheduling and for handing patients over between
 * ward and operating room, and every path sits under mobileNurse/operationHandler/. Each method is
 * one independent request with no shared state: POST methods serialize their single argument as
 * the body through the configured converter, while the GET methods put their arguments in the
 * query string. A Retrofit Observable sends nothing until it is subscribed, and each subscription
 * sends the request again. Methods that return a raw Result carry no typed payload, so callers can
 * only read the outcome. The interface does not enforce any order between listing, node lookup,
 * status update and assessment saving.
 */
package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.AssessModel;
import com.drarodor.mobilenurse_library.criteria.entity.operation.InterventionalTransferProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationNameAndDateBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationPlanDict;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduleConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduled;
import com.drarodor.mobilenurse_library.criteria.entity.operation.BrimeVoProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.PatientInfoAndOperationListBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AssessParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BaseOrderWardParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DocTypeOrderWardParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OperationChamberQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OperationScheduledQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoDictQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoLandORQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoSaveParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UpdateBrimeVoStatus;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 *手术（术前）相关接口
 */

public interface OperationApi {

    /**
     * 获取手术排班一般信息	(POST)
     *
     * @param createInpatientOperationPlan 手术排班查询参数
     * @return
     */
    @POST("mobileNurse/operationHandler/getOperationBasicInformation")
    Observable<Result<List<OperationScheduled>>> getOperationBasicInformation(@Body OperationScheduledQuery createInpatientOperationPlan);

    /**
     * 获取手术安排列表	(POST)
     *
     * @param tordeNoLandORQuery 手术安排查询参数
     * @return
     */
    @POST("mobileNurse/operationHandler/getOperationPlanList")
    Observable<Result<List<TordeNoBean>>> getOperationPlanList(@Body TordeNoLandORQuery tordeNoLandORQuery);

    /**
     * 获取手术交台相关字典项:交接意识，交接状态，知晓情况（POST）
     *
     * @param userGroup
     * @return
     */
    @POST("mobileNurse/operationHandler/getOperationListDict")
    Observable<Result<OperationScheduleConditionDict>> getOperationListDict(@Body UserGroup userGroup);

    /**
     * 获取手术交台患者列表	(POST)
     *
     * @param wardPatientQuery 患者列表查询参数
     * @return
     */
    @POST("mobileNurse/operationHandler/getOperationHandoverList")
    Observable<Result<List<IxriRio>>> getOperationHandoverList(@Body WardPatientQuery wardPatientQuery);

    /**
     * Fetches the process nodes of an ordinary operation handover and how far each participant has
     * got, using a DocTypeOrderWardParam as the request body; despite its name, the parameter is
     * the query and not the result. The interventional counterpart,
     * getInterveneOperationHandoverNodeInfo, takes a BaseOrderWardParam and returns an
     * InterventionalTransferProcessBean, so the two handover kinds differ in both request and
     * response type. Switching a screen from one kind to the other means changing the argument
     * built and the bean parsed, not just the method called.
     */
    @POST("mobileNurse/operationHandler/getOperationHandoverNodeInfo")
    Observable<Result<BrimeVoProcessBean>> getOperationHandoverNodeInfo(@Body DocTypeOrderWardParam operationHandoverNodeInfo);

    /***********************************************
     *  术前替换intervene
     * **********************************************
     **/

    /**
     * 通过手术交台申请编号和登录工号获取手术交台接受人完成情况	(POST)
     *
     * @param baseOrderWardParam 手术交台申请编号和登录工号
     * @return 术前交接流程节点和人员完成情况信息
     */
    @POST("mobileNurse/operationHandler/getInterveneOperationHandoverNodeInfo")
    Observable<Result<InterventionalTransferProcessBean>> getInterveneOperationHandoverNodeInfo(@Body BaseOrderWardParam baseOrderWardParam);

    /**
     * 获取手术交台患者列表和患者基础信息	(POST)
     *
     * @param wardPatientQuery 患者列表查询参数
     * @return
     */
    @POST("mobileNurse/operationHandler/getOperationHandoverListAndPatientInfo")
    Observable<Result<PatientInfoAndOperationListBean>> getOperationHandoverListAndPatientInfo(@Body WardPatientQuery wardPatientQuery);

    /***********************************************
     *  手术安排
     * **********************************************
     **/

    /**
     * 更新手术交台状态（手术申请、交接、接受）	(POST)
     *
     * @param updateBrimeVoStatus 手术交台更新需要的数据
     * @return
     */
    @POST("mobileNurse/operationHandler/updateOperationHandoverStatusPost")
    Observable<Result> updateOperationHandoverStatus(@Body UpdateBrimeVoStatus updateBrimeVoStatus);

    /**
     * 交台评估单交接和接受	(POST)
     *
     * @param assessParam 评估单保存参数
     * @return
     */
    @POST("mobileNurse/operationHandler/saveOrUpdateOperationHandoverAssessment")
    Observable<Result> saveOrUpdateOperationHandoverAssessment(@Body AssessParam assessParam);

    /**
     * 申请手术安排	(POST)
     *
     * @param saveParam 手术安排保存参数
     * @return
     */
    @POST("mobileNurse/operationHandler/applyOperationPlan")
    Observable<Result> applyOperationPlan(@Body TordeNoSaveParam saveParam);

    /**
     * 保存或更新手术安排	(POST)
     *
     * @param saveParam 手术安排保存参数
     * @return
     */
    @POST("mobileNurse/operationHandler/saveOrUpdateOperationPlan")
    Observable<Result> saveOrUpdateOperationPlan(@Body TordeNoSaveParam saveParam);

    /**
     * 手术编排修改手术日期	(GET)
     *
     * @param operationApplyNo 手术申请编号
     * @param operationDate    手术日期
     * @return
     */
    @GET("mobileNurse/operationHandler/saveOrUpdateOperationDate")
    Observable<Result<Long>> saveOrUpdateOperationDate(@Query("operationApplyNo") String operationApplyNo,
                                                       @Query("operationDate") long operationDate);

    /**
     * 手术编排手术备注	(GET)
     *
     * @param operationApplyNo 手术申请编号
     * @param operationAlias   手术备注
     * @return
     */
    @GET("mobileNurse/operationHandler/saveOrUpdateOperationAlias")
    Observable<Result<String>> saveOrUpdateOperationAlias(@Query("operationApplyNo") String operationApplyNo,
                                                          @Query("operationAlias") String operationAlias);

    /**
     * 获取手术名称到其别名的映射关系和手术日期 (GET)
     *
     * @param operationApplyNo 手术申请编号
     * @return 手术名称别名和手术日期
     */
    @GET("mobileNurse/operationHandler/getOperationAliasAndOperationDate")
    Observable<Result<OperationNameAndDateBean>> getOperationAliasAndDate(@Query("operationApplyNo") String operationApplyNo);

    /**
     * 手术编排 相关的下拉框	(POST)
     *
     * @param tordeNoDictQuery 手术编排 下拉列表的参数
     * @return 下拉列表对象
     */
    @POST("mobileNurse/operationHandler/getOperationPlanDict")
    Observable<Result<OperationPlanDict>> getOperationPlanDict(@Body TordeNoDictQuery tordeNoDictQuery);

    /**
     * 获取介入手术交台患者列表 (POST)
     *
     * @param wardPatientQuery 患者列表查询参数
     * @return
     */
    @POST("mobileNurse/operationHandler/getInterveneOperationHandoverList")
    Observable<Result<List<IxriRio>>> getInterveneOperationHandoverList(@Body WardPatientQuery wardPatientQuery);

    /**
     * 通过住院标识或患者基础数据	(GET)
     *
     * @param visitNo 住院标识
     * @return
     */
    @GET("mobileNurse/operationHandler/getOperationHandoverBasicInformation")
    Observable<Result<List<IxriRio>>> getOperationHandoverBasicInformation(@Query("visitNo") String visitNo);

    /**
     * 根据交台申请单号得到交台评估单详细信息 (GET)
     *
     * @param docId     交台申请单号
     * @param logInName 登录用户代码
     * @return
     */
    @GET("mobileNurse/operationHandler/getOperationHandoverAssessmentDetailedInformation")
    Observable<Result<AssessModel>> getOperationHandoverAssessmentDetail(@Query("docId") String docId, @Query("loginName") String logInName);

    /**
     * 根据当前登录标识和病区代码得到手术间字典	(POST)
     *
     * @param operationChamberQuery 参数实体
     * @return
     */
    @POST("mobileNurse/operationHandler/getOperationChamberDict")
    Observable<Result<List<CommonItemChoiceBean>>> getOperationChamberDict(@Body OperationChamberQuery operationChamberQuery);

    /**
     * Interventional version of getOperationHandoverListAndPatientInfo. It takes the same
     * WardPatientQuery and returns the same PatientInfoAndOperationListBean, and only the path
     * differs. A caller can therefore build one query and choose between ordinary and
     * interventional handover by picking the method. The same pairing holds between
     * getOperationHandoverList and getInterveneOperationHandoverList. Because the types match,
     * passing a query meant for one kind to the other compiles without error, so the choice of
     * method alone decides which server list comes back.
     */
    @POST("mobileNurse/operationHandler/getInterveneOperationHandoverListAndPatientInfo")
    Observable<Result<PatientInfoAndOperationListBean>> getInterveneOperationHandoverListAndPatientInfo(@Body WardPatientQuery wardPatientQuery);

    /***********************************************
     * 一键术前评估
     * **********************************************
     **/

    /**
     * 更新手术交台状态（手术申请、交接、接受） 一键术前评估
     * @param updateBrimeVoStatus
     * @return
     */
    @POST("mobileNurse/operationHandler/updateOperationHandoverStatusSX")
    Observable<Result> updateOperationHandoverStatusSX(@Body UpdateBrimeVoStatus updateBrimeVoStatus);
}
