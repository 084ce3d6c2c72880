/*
 * View contract that receives the results of the two SpecimenModel calls: the prepared tube
 * parameters from prepTubes, and a specimen item from a lookup by lab number.
 */
package lab;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.PrepTubesParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

public interface PrepTubesView extends IView {
    void showPrepTubesResult(Result<PrepTubesParam> result);
    void showSpecimenItem(Result<SpecimenItem> result);
}
