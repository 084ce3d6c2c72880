/*
 * Model contract for BrimeVo: updating transfer status, submitting an assessment, and loading an
 * AssessModel for an IxriRio.
 */
package app.transferform;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.AssessModel;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AssessParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UpdateBrimeVoStatus;

import io.reactivex.Observable;

public interface BrimeVoRepository extends IModel {
    Observable<Result> updateTransferStatus(UpdateBrimeVoStatus param);

    Observable<Result> submitAssess(AssessParam param);

    /**
     * This is the only method with a typed payload; the two writes return a bare Result.
     */
    Observable<Result<AssessModel>> queryAssessModel(IxriRio operation);
}
