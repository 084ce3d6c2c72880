/*
 * Declares two fetches keyed by the same IxriRio query: one returns a BrimeVoProcessBean and the
 * other an InterventionalTransferProcessBean, each wrapped in a Result and delivered through an
 * RxJava Observable.
 */
package lg;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.InterventionalTransferProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.BrimeVoProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;

import io.reactivex.Observable;

public interface BrimeVoApi extends IModel{
    Observable<Result<BrimeVoProcessBean>> fetchBrimeVo(IxriRio query);
    Observable<Result<InterventionalTransferProcessBean>> fetchInterventionalTransfer(IxriRio query);
}
