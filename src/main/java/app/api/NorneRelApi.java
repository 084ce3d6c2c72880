/*
 * Declares the milk and feeding requests, all POSTs under mobileNurse/milkHandler. Milk and feed
 * reads both take NorneRelQuery: the milk calls return NorneRel beans and the feed calls return
 * RendaNex beans. Dicts either take no argument or a UserGroup, and writes return an untyped
 * Result. Several methods share one server path, so behaviour follows the path and body, not the
 * method name.
 */
package app.api;

import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelOperationDict;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelStatusUpdateParam;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderStyleAndPatient;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexFun;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 母乳相关
 */
public interface NorneRelApi {
    /**
     * Takes no argument, so no body object is sent and the server alone decides the save-style
     * list.
     */
    @POST("mobileNurse/milkHandler/milkSaveStyleDict")  //获取母乳保存方式
    Observable<Result<List<TourRecordViewItem>>> fetchMilkSaveStyleDict();

    /**
     * Status changes go through this single call, with the untyped Result reporting only success
     * or failure.
     */
    @POST("mobileNurse/milkHandler/manageMilk")
    Observable<Result> manageMilk(@Body NorneRelStatusUpdateParam norneRelStatusUpdateParam);

    /**
     * Same path, body type and result as fetchMilkSummaryList; any difference lies only in the
     * NorneRelQuery fields the caller fills.
     */
    @POST("mobileNurse/milkHandler/getMilkList")
    Observable<Result<List<NorneRelBean>>> fetchMilkList(@Body NorneRelQuery norneRelQuery);

    /**
     * Returns one bean pairing the milk record with patient data.
     */
    @POST("mobileNurse/milkHandler/getMilkInfo")
    Observable<Result<NorneRelAndPatientBean>> fetchMilkInfo(@Body NorneRelQuery norneRelQuery);

    /**
     * Hits the same getMilkSelectDict path as fetchMilkQueryStatusDict but sends a UserGroup body.
     */
    @POST("mobileNurse/milkHandler/getMilkSelectDict")
    Observable<Result<List<NorneRelQueryStatusDict>>> fetchMilkSelectDict(@Body UserGroup userGroup);

    /**
     * Same path as fetchMilkSelectDict without any body object, so the server gets no user group.
     */
    @POST("mobileNurse/milkHandler/getMilkSelectDict")
    Observable<Result<List<NorneRelQueryStatusDict>>> fetchMilkQueryStatusDict();

    /**
     * Duplicate binding of getMilkList with identical types.
     */
    @POST("mobileNurse/milkHandler/getMilkList")
    Observable<Result<List<NorneRelBean>>> fetchMilkSummaryList(@Body NorneRelQuery norneRelQuery);

    /**
     * Feed list and info mirror the milk pair but return RendaNex beans for the same query type.
     */
    @POST("mobileNurse/milkHandler/getFeedList")
    Observable<Result<List<RendaNexOrderBean>>> fetchFeedList(@Body NorneRelQuery norneRelQuery);

    /**
     * Returns one bean pairing the feed order with patient data.
     */
    @POST("mobileNurse/milkHandler/getFeedInfo")
    Observable<Result<RendaNexAndPatientBean>> fetchFeedInfo(@Body NorneRelQuery norneRelQuery);

    /**
     * Takes no argument, like the save-style dict.
     */
    @POST("mobileNurse/milkHandler/getMilkOperationDict")
    Observable<Result<List<NorneRelOperationDict>>> fetchMilkOperationDict();

    /**
     * Returns SyviMexFun items, the same type the specimen API returns for its function list.
     */
    @POST("mobileNurse/milkHandler/getMilkFunctionList")
    Observable<Result<List<SyviMexFun>>> fetchMilkFunctionList(@Body UserGroup userGroup);

    /**
     * Feed and subpackage style dicts both return RendaNexOrderStyleAndPatient for the same query
     * type.
     */
    @POST("mobileNurse/milkHandler/feedStyleDict")
    Observable<Result<RendaNexOrderStyleAndPatient>> fetchFeedStyleDict(@Body NorneRelQuery norneRelQuery);

    /**
     * Differs from fetchFeedStyleDict only in the path segment.
     */
    @POST("mobileNurse/milkHandler/subpackageStyleDict")
    Observable<Result<RendaNexOrderStyleAndPatient>> fetchSubpackageStyleDict(@Body NorneRelQuery norneRelQuery);

    /**
     * Saves a list of SelsaTixItem in one request.
     */
    @POST("mobileNurse/milkHandler/saveMilk")
    Observable<Result> saveMilk(@Body List<SelsaTixItem> meltaLiaEntities);
}
