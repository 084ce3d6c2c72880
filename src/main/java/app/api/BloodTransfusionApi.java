package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRelExecutedRecord;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionDict;
import com.drarodor.mobilenurse_library.criteria.entity.blood.PatientAndCalveRelBean;
import com.drarodor.mobilenurse_library.criteria.entity.blood.TfrHandoverDeptBloodEntity;
import com.drarodor.mobilenurse_library.criteria.entity.blood.TfrHandoverDeptPatientAndBloodBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CalveRelAccessParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CalveRelListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BloodDictQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TfrHandoverDeptDataQuery;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** 输血相关服务  */
public interface BloodTransfusionApi {

    /*血液输注方式*/
    @POST("mobileNurse/bloodTransfusionHandler/getBloodTransfusionStyle") //获取血袋输注方式
    Observable<Result<BloodTransfusionDict>> fetchBloodTransfusionStyle(@Body BloodDictQuery bloodDictQuery);

    //获取血袋信息及病人信息
    @POST("mobileNurse/bloodTransfusionHandler/getCalveRelInfoAndPatientInfo")
    Observable<Result<PatientAndCalveRelBean>> fetchCalveRelInfoAndPatientInfo(@Body CalveRelListQuery calveRelListQuery);

    //接收血袋
    @POST("mobileNurse/bloodTransfusionHandler/receiveCalveRel")
    Observable<Result> receiveCalveRel(@Body List<CalveRelAccessParam> calveRelActionParams);

    //获取配血交接列表
    @POST("mobileNurse/bloodTransfusionHandler/getCalveRelHandoverList")
    Observable<Result<TfrHandoverDeptPatientAndBloodBean>> fetchCalveRelHandoverList(@Body TfrHandoverDeptDataQuery tfrHandoverDeptDataQuery);

    //血袋取血
    @POST("mobileNurse/bloodTransfusionHandler/takeCalveRel")
    Observable<Result> takeCalveRel(@Body List<CalveRelAccessParam> calveRelActionParams);

    //配血入科核对(包括交接)
    @POST("mobileNurse/bloodTransfusionHandler/calveRelHandover")
    Observable<Result> calveRelHandover(@Body List<TfrHandoverDeptBloodEntity> tfrHandoverDeptBloodEntities);

    //血袋执行
    @POST("mobileNurse/bloodTransfusionHandler/performCalveRel")
    Observable<Result<CalveRelExecutedRecord>> performCalveRel(@Body CalveRelExecutedRecord calveRelExecutedRecord);

    //获取血袋基本信息
    @POST("mobileNurse/bloodTransfusionHandler/getCalveRelBasicInformation")
    Observable<Result<List<CalveRel>>> fetchCalveRelBasicInfo(@Body CalveRelListQuery calveRelListQuery);

    //血袋回收
    @POST("mobileNurse/bloodTransfusionHandler/recoveryCalveRel")
    Observable<Result> recoveryCalveRel(@Body List<CalveRelAccessParam> calveRelAccessParams);

    //获取血袋详细信息
    @GET("mobileNurse/bloodTransfusionHandler/getCalveRelDetailedInformation")
    Observable<Result<List<CalveRel>>> fetchCalveRelDetailedInfo(@Query("groupCode") String groupCode, @Query("bloodId") String bloodId);

}
