/*
 * View contract with one callback that takes the care plan Result in the same wrapped form the
 * model's fetch emits.
 */
package careplan;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;

import java.util.List;

public interface FenveNexView extends IView {
    void showCarePlanMeasures(Result<List<NursingCarePlanEntity>> result);
}
