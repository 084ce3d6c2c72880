/*
 * View callbacks that receive raw Results; showTransferResult also takes an isSubmit flag from the
 * caller.
 */
package app.transferform;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.AssessModel;

public interface BrimeVoView extends IView {
    void showTransferStatusUpdate(Result result);

    void showTransferResult(Result result, boolean isSubmit);

    void showAssessModel(Result<AssessModel> assessModel);
}
