/*
 * Retrofit service for catheters and indwelling needles: the catheter type list, basic record
 * information for a query, one record's assessment information, the needle status dictionary, the
 * needle list with patient data, and a batch status update. Every call is a POST returning an
 * RxJava Observable of the shared Result wrapper.
 */
package app.api;

import com.drarodor.framework.common.commonbusiness.dict.CatheterDict;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleQuery;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterRecord;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.UpdateCatheterNeedleParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CatheterRecordQuery;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** 管道与留置针相关接口 */
public interface CatheterApi {

    @POST("mobileNurse/catheterHandler/getCatheterTypeList")
    Observable<Result<List<CatheterDict>>> getCatheterTypeList();

    @POST("mobileNurse/catheterHandler/getCatheterRecordBasicInformation")
    Observable<Result<List<CatheterRecord>>> getCatheterRecordBasicInformation(@Body CatheterRecordQuery query);

    /**
     * Takes both keys as url query parameters rather than as a body; together the record id and
     * the inpatient number name the record.
     */
    @POST("mobileNurse/catheterHandler/getCatheterAssessmentBasicInformation")
    Observable<Result<CatheterRecord>> getCatheterAssessmentBasicInformation(@Query("catheterRecId") String catheterRecId,
                                                                           @Query("inhospitalNumber") String inhospitalNumber);

    /** 留置针状态字典 */
    @POST("mobileNurse/catheterHandler/getNeedleStatusDict")
    Observable<Result<List<NorneRelQueryStatusDict>>> getNeedleStatusDict();

    /**
     * Answers with one bean rather than a list, holding the needles together with patient data.
     */
    @POST("mobileNurse/catheterHandler/queryNeedleList")
    Observable<Result<CatheterNeedleAndPatientBean>> queryNeedleList(@Body CatheterNeedleQuery query);

    /**
     * Sends all the changed needles in one request. The untyped Result declares no data, so only
     * its outcome is read.
     */
    @POST("mobileNurse/catheterHandler/updateExamIVCatheterStatus")
    Observable<Result> updateExamIVCatheterStatus(@Body List<UpdateCatheterNeedleParam> params);
}
