package sylania;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.AssessModel;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AssessParam;

import io.reactivex.Observable;

/**
 * Model contract for nursing assessment documents, keyed by patient, visit and baby identifiers
 * plus an end time.
 */
public interface SylaNiaApi extends IModel {
    Observable<Result<AssessModel>> fetchAssessModel(String assessCode,
                                                     String patientId,
                                                     String visitId,
                                                     String visitNo,
                                                     String babyNo,
                                                     String endTime);

    /**
     * The result payload is a string; assessId identifies which assessment the submit belongs to.
     */
    Observable<Result<String>> submitAssess(AssessParam param, String assessId);
}
