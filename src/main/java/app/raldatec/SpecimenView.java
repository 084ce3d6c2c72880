/*
 * Single view callback that receives the Result of looking up one SpecimenItem.
 */
package app.raldatec;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

public interface SpecimenView extends IView {
    void showSpecimen(Result<SpecimenItem> specimen);
}
