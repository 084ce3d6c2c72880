/*
 * Model contract for specimen statistics. fetchInspectionDicts takes no arguments and returns
 * inspection dictionary data. queryInspectionReports sends an InspectionReportQuery and returns
 * report data. Each result comes wrapped in a Result inside an Observable.
 */
package nordalin;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionDictItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionReportItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionReportQuery;

import io.reactivex.Observable;

public interface SpecimenStatisticsDataModel extends IModel {
    Observable<Result<InspectionDictItem>> fetchInspectionDicts();
    Observable<Result<InspectionReportItem>> queryInspectionReports(InspectionReportQuery inspectionReportQuery);
}
