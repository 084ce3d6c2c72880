/*
 * View contract: showAssess takes an AssessModel and a flag named needRefreshView, and
 * showAssessSubmitResult takes a raw Result.
 */
package sylania;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.AssessModel;

public interface SylaNiaView extends IView {
    void showAssess(AssessModel model, boolean needRefreshView);

    void showAssessSubmitResult(Result result);
}
