/*
 * Declares the two RxJava calls for critical values: fetching one record's info by record id, and
 * submitting how it was processed, whose raw Result carries no typed payload.
 */
package criticalvalue.factory;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.CriticalValueInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CriticalValueProcessParam;

import io.reactivex.Observable;

public interface CriticalValueModelContract extends IModel {
    Observable<Result<CriticalValueInfoBean>> queryCriticalValueInfo(String recordId);

    Observable<Result> submitCriticalValueProcess(CriticalValueProcessParam processParam);

}
