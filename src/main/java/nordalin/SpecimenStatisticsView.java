/*
 * View contract with two callbacks that mirror the data model's two calls. One takes the
 * inspection dictionary Result and the other the inspection report Result, each still wrapped.
 */
package nordalin;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionDictItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionReportItem;

public interface SpecimenStatisticsView extends IView {
    void showInspectionDicts(Result<InspectionDictItem> result);
    void showInspectionReports(Result<InspectionReportItem> result);
}
