/*
 * Declares two calls, each returning an Observable of a Result: one fetches transfer info with its
 * node list for a query, the other sends a status update.
 */
package escort.transfer;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoAndNodeListBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferQuery;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferStatusUpdateParam;

import io.reactivex.Observable;

public interface AssignTransferModel2 extends IModel {
    Observable<Result<AssignTransferInfoAndNodeListBean>> queryTransferInfo(AssignTransferQuery query);
    /**
     * The Result here is raw, so callers get no typed payload back.
     */
    Observable<Result> updateTransferStatus(AssignTransferStatusUpdateParam param);
}
