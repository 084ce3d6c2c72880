/*
 * View contract with two callbacks, showSpecimen and showBeldeVexResult, each receiving a Result
 * that wraps a SpecimenItem.
 */
package beldevex;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

public interface BeldeVexView extends IView {
    void showSpecimen(Result<SpecimenItem> result);

    void showBeldeVexResult(Result<SpecimenItem> result);
}
