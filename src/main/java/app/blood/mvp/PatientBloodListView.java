/*
 * Receives patient blood list results: the CalveRel list alone, or the combined patient and
 * CalveRel bean, each inside its Result.
 */
package app.blood.mvp;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.PatientAndCalveRelBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

public interface PatientBloodListView extends IView {
    void showBloodBags(Result<List<CalveRel>> result);

    void showPatientAndBloodBags(Result<PatientAndCalveRelBean> result);
}
