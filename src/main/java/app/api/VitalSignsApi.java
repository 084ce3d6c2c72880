package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.PatientVitalSigns;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsViewAndDataBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsViewAndDataQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** 体征相关服务 */
public interface VitalSignsApi {

    //体征项目字典(登记界面)
    @POST("mobileNurse/vitalSignsHandler/getVitalSignsDict")
    Observable<Result<List<VitalSignsViewItem>>> getVitalSignsDict(@Query("wardCode") String wardCode, @Query("babyFlag") String babyFlag, @Query("birthTime") String birthTime);

    //体征项目字典(历史筛选)
    @POST("mobileNurse/vitalSignsHandler/selectVitalSignsDict")
    Observable<Result<List<CommonItemChoiceBean>>> selectVitalSignsDict();

    //登记体征
    @POST("mobileNurse/vitalSignsHandler/enterVitalSigns")
    Observable<Result> enterVitalSigns(@Body List<VitalSignsItem> vitalSignsItems);

    //修改体征
    @POST("mobileNurse/vitalSignsHandler/updateVitalSigns")
    Observable<Result> updateVitalSigns(@Body List<VitalSignsItem> vitalSignsItems);

    //删除体征
    @POST("mobileNurse/vitalSignsHandler/deleteVitalSigns")
    Observable<Result> deleteVitalSigns(@Body List<VitalSignsItem> vitalSignsItems);

    //体征记录
    @POST("mobileNurse/vitalSignsHandler/getVitalSigns")
    Observable<Result<List<VitalSignsItem>>> getVitalSigns(@Body VitalSignsHistoryQuery vitalSignsHistoryQuery);

    //科室病人及体征基本信息
    @POST("mobileNurse/vitalSignsHandler/queryPatientVitalSigns")
    Observable<Result<List<PatientVitalSigns>>> queryPatientVitalSigns(@Query("groupId") String groupId, @Query("date") Long date);

    //体征项目字典及默认值(科室批量录入)
    @POST("mobileNurse/vitalSignsHandler/getDefaultVitalSignsDictAndValue")
    Observable<Result<VitalSignsViewAndDataBean>> getDefaultVitalSignsDictAndValue(@Body VitalSignsViewAndDataQuery query);

    //批量登记体征
    @POST("mobileNurse/vitalSignsHandler/batchEnterVitalSigns")
    Observable<Result> batchEnterVitalSigns(@Body List<VitalSignsItem> vitalSignsItems);
}
