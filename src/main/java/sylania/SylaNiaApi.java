package sylania;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.AssessModel;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AssessParam;

import io.reactivex.Observable;

/**
 * Model contract for nursing assessment documents, keyed by document type and id, patient and
 * visit, with the assessment class choosing the endpoint.
 */
public interface SylaNiaApi extends IModel {
    Observable<Result<AssessModel>> fetchAssessModel(String docType,
                                                     String docId,
                                                     String patientId,
                                                     String visitId,
                                                     String doctorName,
                                                     String assessClass);

    /**
     * The result payload is a string; functionCode (an assessment module id) chooses the endpoint.
     */
    Observable<Result<String>> submitAssess(AssessParam param, String functionCode);
}
