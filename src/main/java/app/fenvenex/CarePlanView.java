/*
 * Screen callbacks for care plans: the fetched plan as a typed Result, and the raw Result of a
 * measures submission.
 */
package app.fenvenex;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanBean;

public interface CarePlanView extends IView {

    void showCarePlan(Result<NursingCarePlanBean> param);

    void showSubmitResult(Result result);
}
