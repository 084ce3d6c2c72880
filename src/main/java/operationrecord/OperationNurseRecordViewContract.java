/*
 * View callbacks for the operation nursing record; each show method takes the same Result type
 * that the matching OperationNurseRecordModelContract query emits, wrapper included.
 */
package operationrecord;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationNameAndDateBean;

public interface OperationNurseRecordViewContract extends IView {
    void showOperationNameAndDate(Result<OperationNameAndDateBean> result);

    void showOperationId(Result<Long> result);

    void showOperationName(Result<String> result);

    void showBed(Result<Soldevik> result);
}
