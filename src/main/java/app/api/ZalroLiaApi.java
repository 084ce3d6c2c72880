/*
 * Declares the ward-patrol requests, all POSTs under mobileNurse/patrolHandler. Patients and
 * escort persons each have a list call and an out-or-back update that returns an untyped Result. A
 * parameterless reason dict supplies choices for leaving the ward.
 */
package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.NortaVexRecordRecordBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NortaVexRecordOperateParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NortaVexRecordQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaOperateParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 巡视记录相关接口
 */
public interface ZalroLiaApi {
    /**
     * Returns one ZalroLiaBean wrapping the patient patrol data.
     */
    @POST("mobileNurse/patrolHandler/getListOfPatientZalroLia")
    Observable<Result<ZalroLiaBean>> fetchPatientZalroLiaList(@Body ZalroLiaParam zalroLiaParam);

    /**
     * The untyped Result reports success only; the list must be fetched again to be seen.
     */
    @POST("mobileNurse/patrolHandler/patientOutOrBackToWard")
    Observable<Result> updatePatientOutOrBackToWard(@Body ZalroLiaOperateParam zalroLiaOperateParam);

    /**
     * The escort-record list pairs with the escort update below.
     */
    @POST("mobileNurse/patrolHandler/getNortaVexRecordList")
    Observable<Result<NortaVexRecordRecordBean>> fetchNortaVexRecordList(@Body NortaVexRecordQuery nortaVexRecordQuery);

    /**
     * Takes the escort person's operate param.
     */
    @POST("mobileNurse/patrolHandler/escortPersonOutOrBackToWard")
    Observable<Result> updateEscortPersonOutOrBack(@Body NortaVexRecordOperateParam nortaVexRecordOperateParam);

    /**
     * No argument; returns reason choices.
     */
    @POST("mobileNurse/patrolHandler/getOutWardReasonDict")
    Observable<Result<List<CommonItemChoiceBean>>> fetchOutWardReasonDict();
}
