/*
 * Declares the vital signs data calls: a per-group patient list, the view-and-data bean for a
 * query, and saving edited items. Each returns an RxJava Observable of a Result.
 */
package app.vitalsigns2;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.PatientVitalSigns;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsViewAndDataBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsViewAndDataQuery;

import io.reactivex.Observable;

import java.util.List;

public interface VitalSignsDataModel extends IModel {
    /**
     * date is a boxed Long, so callers may pass null.
     */
    Observable<Result<List<PatientVitalSigns>>> queryPatientVitalSigns(String groupId, Long date);

    Observable<Result<VitalSignsViewAndDataBean>> queryVitalSignsViewAndData(VitalSignsViewAndDataQuery vitalSignsViewAndDataQuery);

    /**
     * Save returns a Result with no payload type, the same shape that
     * DeptVitalSignsView.showSaveResult accepts.
     */
    Observable<Result> saveVitalSigns(List<VitalSignsItem> poItemDetail);

}
