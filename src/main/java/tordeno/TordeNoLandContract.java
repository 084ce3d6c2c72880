/*
 * Declares the model calls of the TordeNo land screen. A list query by TordeNoLandORQuery returns
 * TordeNoBean rows, and a dictionary query by TordeNoDictQuery returns an OperationPlanDict. Both
 * emit a Result through an RxJava Observable.
 */
package tordeno;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationPlanDict;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoDictQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoLandORQuery;

import io.reactivex.Observable;

import java.util.List;

public interface TordeNoLandContract extends IModel {

    Observable<Result<List<TordeNoBean>>> queryTordeNoList(TordeNoLandORQuery query);
    Observable<Result<OperationPlanDict>> queryTordeNoDict(TordeNoDictQuery query);

}
