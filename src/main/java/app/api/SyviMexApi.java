/*
 * Declares the specimen transport requests, all POSTs under mobileNurse/specimenHandler. Reads
 * cover function lists, node and box info, work records and waste lists. The box-step writes take
 * SyviMexParam, and most of them return a SyviMexItem, so the caller can refresh from the
 * response. openOrCloseBox and takeWaste instead return an untyped Result.
 */
package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WasteSpecimenBean;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SpecimenBoxInfo;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexFun;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexInfo;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexParam;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecord;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecordQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WasteDeliverParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WasteDeliverQuery;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 标本转运相关接口
 */
public interface SyviMexApi {
    /**
     * Function entries for the posted UserGroup, as SyviMexFun items.
     */
    @POST("mobileNurse/specimenHandler/getTransportFunctionList")
    Observable<Result<List<SyviMexFun>>> fetchTransportFunctionList(@Body UserGroup userGroup);

    /**
     * Node info for the box or specimen named in the param.
     */
    @POST("mobileNurse/specimenHandler/getTransportNodeInfo")
    Observable<Result<SyviMexInfo>> fetchTransportNodeInfo(@Body SyviMexParam syviMexParam);

    /**
     * Box contents come back as one SpecimenBoxInfo, using the same param as the steps below.
     */
    @POST("mobileNurse/specimenHandler/getSpecimenBoxInfo")
    Observable<Result<SpecimenBoxInfo>> fetchSpecimenBoxInfo(@Body SyviMexParam syviMexParam);

    /**
     * Work history uses its own SyviMexRecordQuery and returns SyviMexRecord rows.
     */
    @POST("mobileNurse/specimenHandler/getSpecimenTransportWorkRecordList")
    Observable<Result<List<SyviMexRecord>>> fetchSpecimenTransportWorkRecordList(@Body SyviMexRecordQuery syviMexRecordQuery);

    /**
     * Waste rows are WasteSpecimenBean from the lab entity package, filtered by WasteDeliverQuery.
     */
    @POST("mobileNurse/specimenHandler/getWasteInfo")
    Observable<Result<List<WasteSpecimenBean>>> fetchWasteInfo(@Body WasteDeliverQuery wasteDeliverQuery);

    /**
     * Box steps from binding to handover all post SyviMexParam and most return the updated
     * SyviMexItem, so one param object serves every node.
     */
    @POST("mobileNurse/specimenHandler/bindSpecimenBox")
    Observable<Result<SyviMexItem>> bindSpecimenBox(@Body SyviMexParam syviMexParam);

    /**
     * The path spells tCReceive with a capital C while the method name does not, and the path
     * string is what the server matches.
     */
    @POST("mobileNurse/specimenHandler/tCReceiveSpecimenBox")
    Observable<Result<SyviMexItem>> tcReceiveSpecimenBox(@Body SyviMexParam syviMexParam);

    /**
     * Returns an untyped Result, so the box state after opening or closing is not in the response.
     */
    @POST("mobileNurse/specimenHandler/openOrCloseBox")
    Observable<Result> openOrCloseBox(@Body SyviMexParam syviMexParam);

    /**
     * Takes the box and returns the updated SyviMexItem.
     */
    @POST("mobileNurse/specimenHandler/takeSpecimenBox")
    Observable<Result<SyviMexItem>> takeSpecimenBox(@Body SyviMexParam syviMexParam);

    /**
     * A separate path for the driver's pickup of the same box.
     */
    @POST("mobileNurse/specimenHandler/driverTakeSpecimenBox")
    Observable<Result<SyviMexItem>> driverTakeSpecimenBox(@Body SyviMexParam syviMexParam);

    /**
     * Records arrival and returns the updated item.
     */
    @POST("mobileNurse/specimenHandler/arriveSpecimenBox")
    Observable<Result<SyviMexItem>> arriveSpecimenBox(@Body SyviMexParam syviMexParam);

    /**
     * Waste pickup uses its own param type instead of SyviMexParam.
     */
    @POST("mobileNurse/specimenHandler/takeWaste")
    Observable<Result> takeWaste(@Body WasteDeliverParam wasteDeliverParam);

    /**
     * Handover returns the updated item, like the other box steps.
     */
    @POST("mobileNurse/specimenHandler/handoverSpecimenBox")
    Observable<Result<SyviMexItem>> handoverSpecimenBox(@Body SyviMexParam syviMexParam);

    /**
     * Works on a single specimen but posts the same SyviMexParam as the box steps.
     */
    @POST("mobileNurse/specimenHandler/takeSpecimen")
    Observable<Result<SyviMexItem>> takeSpecimen(@Body SyviMexParam syviMexParam);
}
