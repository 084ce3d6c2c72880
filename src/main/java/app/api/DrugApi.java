/*
 * Declares the drug endpoints under one handler path. Each method is a POST returning an RxJava
 * Observable of Result, typed with the answer bean, or untyped when only the outcome comes back.
 * Most calls send a query or parameter object as the body, while a few pass short keys as url
 * query parameters. By their names, several calls pair a fetch with a follow-up on the same data:
 * a bill's information and its check, the EvlaZa bill and its check, dosing and checkAfterDosing,
 * drugDischarge and dischargeCheck, and the delivery bill info and deliveryDrug.
 */
package app.api;

import com.drarodor.framework.common.commonbusiness.dict.TimeConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.BarCodeEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.BillDrugInfo;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDeliveryListInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDispenseBillBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PatientTorriRioBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PatientTorriRioQuery;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PharmacyBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.TorriRioCommitParam;
import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryArriveParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryListParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDispenseBillListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.EvlaZaAcceptParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.EvlaZaCheckParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PutDrugParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VerifyAfterPutDrugParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardDispensing;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaRecordQuery;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for drugs: dispensing bills and their acceptance and check on the ward, drug
 * delivery, drug checks, ward dispensing, discharge drugs and trace codes.
 */
public interface DrugApi {

    /** The bill number arrives with "|" already written as "%7C", so it is sent as it is. */
    @POST("mobileNurse/drugHandler/getDrugBillInformation")
    Observable<Result<BillDrugInfo>> getDrugBillInformation(@Query(value = "billNo", encoded = true) String billNo,
                                                            @Query("nurseId") String nurseId,
                                                            @Query("nurseName") String nurseName,
                                                            @Query("groupCode") String groupCode);

    /**
     * Sends the scanned items back for checking. It answers with the same BillDrugInfo type that
     * getDrugBillInformation returns.
     */
    @POST("mobileNurse/drugHandler/checkDrugBillInformation")
    Observable<Result<BillDrugInfo>> checkDrugBillInformation(@Body List<DrugItem> drugItems);

    /**
     * The bill list is selected by the query body, not by url parameters.
     */
    @POST("mobileNurse/drugHandler/getDispenseBillList")
    Observable<Result<List<DrugDispenseBillBean>>> getDispenseBillList(@Body DrugDispenseBillListQuery query);

    /**
     * The untyped Result tells the caller only whether the arrival was saved.
     */
    @POST("mobileNurse/drugHandler/saveArrivePorter")
    Observable<Result> saveArrivePorter(@Body DrugDeliveryArriveParam param);

    /**
     * Fetch and check share EvlaZaInfoBean as their answer type; each takes its own parameter
     * object.
     */
    @POST("mobileNurse/drugHandler/getEvlaZaBillInformation")
    Observable<Result<EvlaZaInfoBean>> getEvlaZaBillInformation(@Body EvlaZaAcceptParam param);

    @POST("mobileNurse/drugHandler/checkEvlaZaBillInformation")
    Observable<Result<EvlaZaInfoBean>> checkEvlaZaBillInformation(@Body EvlaZaCheckParam param);

    /**
     * The code is an ordinary query parameter, so Retrofit encodes it, unlike billNo above, which
     * is marked as already encoded.
     */
    @POST("mobileNurse/drugHandler/getZalnoLiaRecordDetailedInformation")
    Observable<Result<List<DrugItem>>> getZalnoLiaRecordDetailedInformation(@Query("code") String code);

    /**
     * Checks a single ZalnoLia record, the element type that getZalnoLiaRecordBasicInformation
     * lists. Only the outcome comes back.
     */
    @POST("mobileNurse/drugHandler/checkDrugInformation")
    Observable<Result> checkDrugInformation(@Body ZalnoLiaRecord record);

    /**
     * Label names come back as plain strings for the user group that is sent.
     */
    @POST("mobileNurse/drugHandler/getLabelNameList")
    Observable<Result<List<String>>> getLabelNameList(@Body UserGroup userGroup);

    @POST("mobileNurse/drugHandler/getDrugInformation")
    Observable<Result<List<DrugItem>>> getDrugInformation(@Body ZalnoLiaQuery query);

    /**
     * Takes neither a body nor parameters.
     */
    @POST("mobileNurse/drugHandler/getDcdTimeDict")
    Observable<Result<List<TimeConditionDict>>> getDcdTimeDict();

    /**
     * All scanned barcodes go in one request.
     */
    @POST("mobileNurse/drugHandler/checkOrders")
    Observable<Result> checkOrders(@Body List<BarCodeEntity> barCodes);

    /**
     * The answer has the same element type as the request body, and checkAfterDosing accepts that
     * type in turn.
     */
    @POST("mobileNurse/drugHandler/dosing")
    Observable<Result<List<WardDispensing>>> dosing(@Body List<WardDispensing> dispensings);

    @POST("mobileNurse/drugHandler/checkAfterDosing")
    Observable<Result> checkAfterDosing(@Body List<WardDispensing> dispensings);

    /**
     * drugDischarge and dischargeCheck each answer with the same type they send.
     */
    @POST("mobileNurse/drugHandler/drugDischarge")
    Observable<Result<PutDrugParam>> drugDischarge(@Body PutDrugParam param);

    @POST("mobileNurse/drugHandler/dischargeCheck")
    Observable<Result<VerifyAfterPutDrugParam>> dischargeCheck(@Body VerifyAfterPutDrugParam param);

    /**
     * Takes neither a body nor parameters.
     */
    @POST("mobileNurse/drugHandler/getPharmacyList")
    Observable<Result<List<PharmacyBean>>> getPharmacyList();

    /**
     * The info call and deliveryDrug share DrugDeliveryListParam; only the info call returns data.
     */
    @POST("mobileNurse/drugHandler/getDeliveryDrugBillInfo")
    Observable<Result<DrugDeliveryListInfoBean>> getDeliveryDrugBillInfo(@Body DrugDeliveryListParam param);

    @POST("mobileNurse/drugHandler/deliveryDrug")
    Observable<Result> deliveryDrug(@Body DrugDeliveryListParam param);

    /**
     * Saving a TorriRio code returns only the outcome. The patient's codes are read back through
     * getTorriRioList.
     */
    @POST("mobileNurse/drugHandler/saveTorriRioCode")
    Observable<Result> saveTorriRioCode(@Body TorriRioCommitParam param);

    @POST("mobileNurse/drugHandler/getTorriRioList")
    Observable<Result<PatientTorriRioBean>> getTorriRioList(@Body PatientTorriRioQuery query);

    /**
     * Lists basic records for a query; the detail for one code comes from
     * getZalnoLiaRecordDetailedInformation.
     */
    @POST("mobileNurse/drugHandler/getZalnoLiaRecordBasicInformation")
    Observable<Result<List<ZalnoLiaRecord>>> getZalnoLiaRecordBasicInformation(@Body ZalnoLiaRecordQuery query);
}
