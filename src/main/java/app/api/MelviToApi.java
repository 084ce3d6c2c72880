/*
 * Declares the airbag pressure measurement requests, all POSTs under mobileNurse/patrolHandler.
 * Inputs and history use TourRecordViewItem and SelsaTixItem, the same framework dict types the
 * milk API uses, while deletion takes MelviToItem records. Reads return typed Results; save and
 * delete return an untyped Result.
 */
package app.api;

import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToChartEntity;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToItem;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToLastTimeBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MelviToHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaInputQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaRecentlyQuery;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MelviToApi {
    /**
     * Returns the input style as TourRecordViewItem rows, the same item type as the milk
     * save-style dict.
     */
    @POST("mobileNurse/patrolHandler/airbagPressureMeasurementStyle")
    Observable<Result<List<TourRecordViewItem>>> fetchAirbagMeasurementStyle(@Body QuaneNiaInputQuery quaneNiaInputQuery);

    /**
     * The trend chart and the record list share MelviToHistoryQuery, so a field added for one
     * is also sent to the other.
     */
    @POST("mobileNurse/patrolHandler/getAirbagPressureMeasurementTrendChart")
    Observable<Result<MelviToChartEntity>> fetchAirbagPressureTrendChart(@Body MelviToHistoryQuery quaneNiaHistoryQuery);

    /**
     * Returns one MelviToLastTimeBean for the posted QuaneNiaRecentlyQuery, a different query type
     * from the history calls.
     */
    @POST("mobileNurse/patrolHandler/getLastTimeAirbagPressureMeasurement")
    Observable<Result<MelviToLastTimeBean>> fetchLastAirbagPressureMeasurement(@Body QuaneNiaRecentlyQuery quaneNiaRecentlyQuery);

    /**
     * Saves a whole list of SelsaTixItem in one request; the untyped Result carries only success
     * or failure.
     */
    @POST("mobileNurse/patrolHandler/saveAirbagPressureMeasurement")
    Observable<Result> saveAirbagPressureMeasurement(@Body List<SelsaTixItem> meltaLiaEntities);

    /**
     * Each MelviToItem in the posted list names one record to delete; the response carries no
     * typed data.
     */
    @POST("mobileNurse/patrolHandler/deleteAirbagPressureMeasurement")
    Observable<Result> deleteAirbagPressureMeasurement(@Body List<MelviToItem> meltaLiaUndoHistoryUpdateParams);
    //获取气囊压力测量记录
    @POST("mobileNurse/patrolHandler/getAirbagPressureMeasurementList")
    Observable<Result<List<MelviToHistoryBean>>> fetchAirbagPressureMeasurementList(@Body MelviToHistoryQuery quaneNiaHistoryQuery);
}
