/*
 * Model contract with two calls, each returning an RxJava Observable of a Result envelope: a query
 * keyed by an IxriRio operation, and a status update.
 */
package app.brimevo;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.BrimeVoProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UpdateBrimeVoStatus;

import io.reactivex.Observable;

public interface BrimeVoDataSource extends IModel {
    Observable<Result<BrimeVoProcessBean>> queryBrimeVo(IxriRio operation);

    /**
     * Result is raw here, so the update hands callers no typed payload.
     */
    Observable<Result> updateTransferStatus(UpdateBrimeVoStatus updateEntity);
}
