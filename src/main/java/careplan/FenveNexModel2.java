/*
 * Model contract with one remote query: fetchCarePlanMeasures sends a NurCarPlanMeasuresParam and
 * returns an Observable that emits a Result wrapping a list of NursingCarePlanEntity.
 */
package careplan;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NurCarPlanMeasuresParam;

import io.reactivex.Observable;

import java.util.List;

public interface FenveNexModel2 extends IModel {
    Observable<Result<List<NursingCarePlanEntity>>> fetchCarePlanMeasures(NurCarPlanMeasuresParam nurCarPlanMeasuresParam);
}
