/*
 * Retrofit service for discharge medication: an execution list for a DaldaRel query, the full
 * PelroVex check list, and confirming a check. The two fetches return typed beans inside Result.
 */
package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DisMedExecuteBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PelroVexCheckAllBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DaldaRelQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PelroVexCheckQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PelroVexCheckVerifyParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** 出院带药相关接口：执行列表、核对列表与核对确认 */
public interface DischargedDrugApi {

    @POST("mobileNurse/dischargedDrugHandler/getDischargedDrugList")
    Observable<Result<DisMedExecuteBean>> getDischargedDrugList(@Body DaldaRelQuery query);

    @POST("mobileNurse/dischargedDrugHandler/getAllDischargedDrugList")
    Observable<Result<PelroVexCheckAllBean>> getAllDischargedDrugList(@Body PelroVexCheckQuery query);

    /**
     * Verification answers with an untyped Result, so its outcome is the only declared answer.
     */
    @POST("mobileNurse/dischargedDrugHandler/verifyDischargedDrug")
    Observable<Result> verifyDischargedDrug(@Body PelroVexCheckVerifyParam param);
}
