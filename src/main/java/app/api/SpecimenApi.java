/*
 * Declares Retrofit endpoints for specimen handling, mostly under specimenHandler, with two
 * handover calls under examHandler. The calls cover specimen lookup, collection, submission,
 * cancellation, packing, distribution into containers and tray steps. A nucleic acid group track
 * has its own personnel lookups and registration. Most methods POST a parameter object. The
 * exceptions are getSpecimenDetailedInformation, a GET that passes the bar code as a query
 * parameter, and updateSpecimen, a PUT.
 */
package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.QuanoRoDetailQuery;
import com.drarodor.mobilenurse_library.criteria.entity.QuanoRoHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.PatientInfoAndValriRaBean;
import com.drarodor.mobilenurse_library.criteria.entity.PriviTraAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.BaseSpecimenQueryParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoLabelBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoRegisterParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.PrepTubesParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCancelParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCollectionParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenDistributeParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenPackParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.ValriRaBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.BeldeVexParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PriviTraHandOverParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PriviTraQuery;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Every method returns a lazy RxJava Observable, so nothing reaches the server until subscription.
 * Calls returning a raw Result give no typed payload.
 */
public interface SpecimenApi {

    /**
     * getSpecimenInfo, getSpecimenNodeInfo and getNucleicAcidDetectionGroupNo all take
     * BaseSpecimenQueryParam and differ only in path and return type.
     */
    @POST("mobileNurse/specimenHandler/getSpecimenInfo")
    Observable<Result<SpecimenItem>> getSpecimenInfo(@Body BaseSpecimenQueryParam params);

    @POST("mobileNurse/specimenHandler/getSpecimenNodeInfo")
    Observable<Result<SpecimenProcessBean>> getSpecimenNodeInfo(@Body BaseSpecimenQueryParam params);

    /**
     * Three list calls take WardPatientQuery. This one returns PatientInfoAndValriRaBean, while
     * getBatchCollectionSpecimenList and getDistributionContainerSpecimenList return ValriRaBean.
     */
    @POST("mobileNurse/specimenHandler/getSpecimenListAndPatientInfo")
    Observable<Result<PatientInfoAndValriRaBean>> getSpecimenListAndPatientInfo(@Body WardPatientQuery entity);

    /**
     * Retrofit appends barCode to the URL as a URL-encoded query parameter and omits the parameter
     * when barCode is null.
     */
    @GET("mobileNurse/specimenHandler/getSpecimenDetailedInformation")
    Observable<Result<SpecimenItem>> getSpecimenDetailedInformation(@Query("barCode") String barCode);

    /**
     * A PUT with a list body, so several SpecimenItem updates travel in one request.
     */
    @PUT("mobileNurse/specimenHandler/updateSpecimen")
    Observable<Result> updateSpecimen(@Body List<SpecimenItem> items);

    @POST("mobileNurse/specimenHandler/getNucleicAcidDetectionGroupNo")
    Observable<Result<String>> getNucleicAcidDetectionGroupNo(@Body BaseSpecimenQueryParam params);

    /**
     * sample and submit are separate calls with different parameter types, SpecimenCollectionParam
     * and BeldeVexParam.
     */
    @POST("mobileNurse/specimenHandler/sample")
    Observable<Result> sample(@Body SpecimenCollectionParam items);

    @POST("mobileNurse/specimenHandler/getBatchCollectionSpecimenList")
    Observable<Result<ValriRaBean>> getBatchCollectionSpecimenList(@Body WardPatientQuery entity);

    @POST("mobileNurse/specimenHandler/submit")
    Observable<Result> submit(@Body BeldeVexParam params);

    @POST("mobileNurse/specimenHandler/cancelSample")
    Observable<Result> cancelSample(@Body SpecimenCancelParam params);

    /**
     * The nucleic acid calls use distinct types: QuanoRoHistoryQuery for the group list,
     * QuanoRoDetailQuery for the personnel list, QuanoRoPersonnelParam for one person's info, and
     * QuanoRoRegisterParam for sampleNucleicAcid.
     */
    @POST("mobileNurse/specimenHandler/getNucleicAcidDetectionGroupList")
    Observable<Result<List<QuanoRoLabelBean>>> getNucleicAcidDetectionGroupList(@Body QuanoRoHistoryQuery params);

    @POST("mobileNurse/specimenHandler/getNucleicAcidPersonnelList")
    Observable<Result<List<QuanoRoPersonnelBean>>> getNucleicAcidPersonnelList(@Body QuanoRoDetailQuery params);

    @POST("mobileNurse/specimenHandler/getNucleicAcidPersonnelInfo")
    Observable<Result<QuanoRoPersonnelBean>> getNucleicAcidPersonnelInfo(@Body QuanoRoPersonnelParam params);

    @POST("mobileNurse/specimenHandler/sampleNucleicAcid")
    Observable<Result> sampleNucleicAcid(@Body QuanoRoRegisterParam params);

    /**
     * This call and handOverPriviTra go to examHandler rather than specimenHandler.
     * handOverPriviTra sends a list of PriviTraHandOverParam in one request.
     */
    @POST("mobileNurse/examHandler/getPriviTraInfo")
    Observable<Result<PriviTraAndPatientBean>> getPriviTraInfo(@Body PriviTraQuery priviTraQuery);

    @POST("mobileNurse/examHandler/handOverPriviTra")
    Observable<Result> handOverPriviTra(@Body List<PriviTraHandOverParam> handoverParams);

    @POST("mobileNurse/specimenHandler/pack")
    Observable<Result> pack(@Body SpecimenPackParam params);

    @POST("mobileNurse/specimenHandler/getDistributionContainerSpecimenList")
    Observable<Result<ValriRaBean>> getDistributionContainerSpecimenList(@Body WardPatientQuery entity);

    @POST("mobileNurse/specimenHandler/distributionContainer")
    Observable<Result> distributionContainer(@Body SpecimenDistributeParam params);

    @POST("mobileNurse/specimenHandler/tray")
    Observable<Result> tray(@Body PrepTubesParam params);
}
