package operationrecord;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationNameAndDateBean;

import io.reactivex.Observable;

/**
 * Model side of the operation nursing record, all lookups are keyed by file number except
 * queryBed.
 */
public interface OperationNurseRecordModelContract extends IModel {
    /**
     * The operation id is passed as a long here but as a String in queryOperationName.
     */
    Observable<Result<Long>> queryOperationId(String fileNo, long operationId);

    Observable<Result<String>> queryOperationName(String fileNo, String operId);

    Observable<Result<OperationNameAndDateBean>> queryOperationNameAndDate(String fileNo);

    /**
     * The bed lookup needs department, ward and current bed code together.
     */
    Observable<Result<Soldevik>> queryBed(String deptCode, String wardCode, String curBed);
}
