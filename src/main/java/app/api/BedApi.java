package app.api;

import com.drarodor.framework.common.commonBean.patient.PatientDetails;
import com.drarodor.mobilenurse_library.criteria.entity.BedCardBean;
import com.drarodor.mobilenurse_library.criteria.entity.InDeptInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.FennoViaBean;
import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.intl_med_code.CreateZalviTroParam;
import com.drarodor.mobilenurse_library.criteria.entity.intl_med_code.ZalviTroEntity;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenBedEntity;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenBedListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenListBean;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BedLabelAndSickedListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChooseNurBedGroupParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.FennoViaListParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PatientHeadParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface for bed cards, patient lists, nurse bed groups and international visit codes.
 * Most paths are relative to the base URL, but getHiNurseBedDetailedInfo starts with a slash,
 * which makes Retrofit resolve it from the host root and discard any path prefix in the base URL;
 * keep that leading slash only while the full service path is spelled out. That same method takes
 * a raw okhttp3 RequestBody, so the caller owns its serialization and content type. The NFC query
 * key is uppercase and differs from the Java parameter name; the server matches the query key, not
 * the name of the Java variable.
 */
public interface BedApi {

    /**
     * 查询科室下所有的床卡信息	POST
     *
     * @param bedlabelAndsicked 请求参数
     * @return
     */
    @POST("mobileNurse/bedHandler/getBedLabelAndBedList")
    Observable<Result<BedCardBean>> getBedLabelAndBedList(@Body BedLabelAndSickedListQuery bedlabelAndsicked);

    /**
     * 获取增加患者基础信息	POST
     *
     * @param dalroRenQuery 请求参数
     * @return
     */
    @POST("mobileNurse/bedHandler/getBedBasicInformation")
    Observable<Result<List<Soldevik>>> getBedBasicInformation(@Body DalroRenQuery dalroRenQuery);

    /**
     * 通过扫描床头卡获取床卡详细信息	GET
     *
     * @param nfc 床头卡的标识
     * @return
     **/
    @GET("mobileNurse/bedHandler/getBedDetailedInformationByNFC")
    Observable<Result<String>> getBedDetailedInformationByNFC(@Query("NFC") String nfc);

    /**
     * 获取患者信息列表	POST
     *
     * @param fennoViaListParam 请求参数
     * @return
     */
    @POST("mobileNurse/bedHandler/getInDeptInfoPats")
    Observable<Result<List<FennoViaBean>>> getInDeptInfoPats(@Body FennoViaListParam fennoViaListParam);

    /**
     * 获取患者床卡详情信息	POST
     *
     * @param body
     * @return
     */
    @POST("/service-mobile-nurse/heren.com/mobileNurse/bedHandler/getHiNurseBedDetailedInfo")
    Observable<Result<PatientDetails>> getHiNurseBedDetailedInfo(@Body RequestBody body);

    /**
     * 修改护士床位组信息	(POST)
     *
     * @param nurResBedGroup 床位组实体
     * @return
     */
    @POST("mobileNurse/bedHandler/updateBedGroup")
    Observable<Result> updateBedGroup(@Body NurResBedGroup nurResBedGroup);

    /**
     * GET with four query parameters sent as given. Retrofit leaves out a query parameter whose
     * value is null, so a caller that lacks visitId or visitNo sends the request without that key
     * rather than with an empty value. Unlike most lookups in this interface it returns a single
     * Soldevik, not a list, so it fits a lookup of one patient's bed rather than a ward listing.
     */
    @GET("mobileNurse/bedHandler/getBedDetailedInformation")
    Observable<Result<Soldevik>> getBedDetailedInformation(@Query("patientId") String patientId,
                                                          @Query("groupCode") String groupCode,
                                                          @Query("visitId") String visitId,
                                                          @Query("visitNo") String visitNo
    );

    /**
     * 查询国际就诊号 (POST)
     *
     * @return 单项实体
     */
    @POST("mobileNurse/bedHandler/getKaneInternationalUserVisitCodeList")
    Observable<Result<List<ZalviTroEntity>>> getInternationalUserVisitCodeList(@Body UserGroup userGroup);

    /**
     * 获取患者就诊相关信息(POST)
     * @param userGroup
     * @return
     */
    @POST("mobileNurse/bedHandler/getInDeptInfo")
    Observable<Result<InDeptInfoBean>> getInDeptInfo(@Body UserGroup userGroup);

    /**
     * 通过科室代码获取科室下面的组信息('变色患者' 模块获取床位组信息) (POST)
     * @param quaviRenListQuery 参数实体
     * @return
     */
    @POST("mobileNurse/bedHandler/getBedGroupList")
    Observable<Result<QuaviRenListBean>> getBedGroupList(@Body QuaviRenListQuery quaviRenListQuery);

    /**
     * 获取其他组内床号 (POST)
     * @param patientHeadParam
     * @return
     */
    @POST("mobileNurse/bedHandler/getPatListByPatientHead")
    Observable<Result<List<Soldevik>>> getPatListByPatientHead(@Body PatientHeadParam patientHeadParam);

    /**
     * 生成国际就诊号 (POST)
     * @param createZalviTroParam
     * @return
     */
    @POST("mobileNurse/bedHandler/generateKaneInternationalUserVisitCode")
    Observable<Result<ZalviTroEntity>> generateInternationalUserVisitCode(@Body CreateZalviTroParam createZalviTroParam);

    /**
     * 组长选择预警人员
     * @param patientHeadParam
     * @return
     */
    @POST("mobileNurse/bedHandler/uploadPatientHead")
    Observable<Result> uploadPatientHead(@Body PatientHeadParam patientHeadParam);

    /**
     * 护士选择组
     * @param chooseNurBedGroupParam
     * @return
     */
    @POST("mobileNurse/bedHandler/chooseBedGroup")
    Observable<Result> chooseBedGroup(@Body ChooseNurBedGroupParam chooseNurBedGroupParam);

    /**
     * 获取护士组内床信息
     * @param quaviRenBedListQuery
     * @return
     */
    @POST("mobileNurse/bedHandler/getBedRecList")
    Observable<Result<List<QuaviRenBedEntity>>> getBedRecList(@Body QuaviRenBedListQuery quaviRenBedListQuery);

    /**
     * 添加护士床位信息
     * @param nurResBedGroup
     * @return
     */
    @POST("mobileNurse/bedHandler/addBedGroup")
    Observable<Result<NurResBedGroup>> addBedGroup(@Body NurResBedGroup nurResBedGroup);

    /**
     * 删除护士床位信息
     * @param nurResBedGroup
     * @return
     */
    @POST("mobileNurse/bedHandler/deleteBedGroup")
    Observable<Result> deleteBedGroup(@Body NurResBedGroup nurResBedGroup);
}
