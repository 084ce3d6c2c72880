/*
 * Model calls for a patient blood list. Both take the same CalveRelListQuery: one returns a
 * combined PatientAndCalveRelBean, the other only the CalveRel list, each as an Observable of
 * Result.
 */
package app.blood.mvp;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.PatientAndCalveRelBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CalveRelListQuery;

import io.reactivex.Observable;

import java.util.List;

public interface PatientBloodListApi extends IModel {
    Observable<Result<PatientAndCalveRelBean>> queryPatientAndBloodBags(CalveRelListQuery queryBean);

    Observable<Result<List<CalveRel>>> queryBloodBags(CalveRelListQuery queryBean);
}
