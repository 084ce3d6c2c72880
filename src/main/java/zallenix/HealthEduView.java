/*
 * View callbacks for health education data: one shows a list and one a detail, both from a Result
 * of HealthEduMode.
 */
package zallenix;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.HealthEduMode;

public interface HealthEduView extends IView {

    void showHealthEduList(Result<HealthEduMode> result);
    void showHealthEduDetail(Result<HealthEduMode> result);
}
