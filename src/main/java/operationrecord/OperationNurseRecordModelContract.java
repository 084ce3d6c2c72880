package operationrecord;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationNameAndDateBean;

import io.reactivex.Observable;

/**
 * Model side of the operation nursing record, all calls are keyed by operation apply number except
 * queryBed.
 */
public interface OperationNurseRecordModelContract extends IModel {
    /**
     * Saves the operation date, passed as a long; queryOperationName saves the alias the same way.
     */
    Observable<Result<Long>> queryOperationId(String operationApplyNo, long operationDate);

    Observable<Result<String>> queryOperationName(String operationApplyNo, String operationName);

    Observable<Result<OperationNameAndDateBean>> queryOperationNameAndDate(String operationApplyNo);

    /**
     * The bed lookup needs patient id, visit id and group code together.
     */
    Observable<Result<Soldevik>> queryBed(String patientId, String visitId, String groupCode);
}
