package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionDictItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionDictQuery;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionReportItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionReportQuery;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for the specimen statistics: the inspection status dictionary of a ward, and
 * the per-ward counts of specimens by status.
 */
public interface InspectionReportApi {

    @POST("mobileNurse/specimenHandler/queryInspectionReportDict")
    Observable<Result<InspectionDictItem>> queryInspectionReportDict(@Body InspectionDictQuery query);

    @POST("mobileNurse/specimenHandler/queryInspectionReport")
    Observable<Result<InspectionReportItem>> queryInspectionReport(@Body InspectionReportQuery query);
}
