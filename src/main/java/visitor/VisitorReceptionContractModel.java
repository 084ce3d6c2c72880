/*
 * Declares the visitor reception data operations: one reactive query that loads reception info
 * from a VisitReceptionInfoQuery, and one that submits a ConfirmVisitParam.
 */
package visitor;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.VisitReceptionInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ConfirmVisitParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VisitReceptionInfoQuery;

import io.reactivex.Observable;

public interface VisitorReceptionContractModel extends IModel {
    Observable<Result<VisitReceptionInfoBean>> queryVisitReceptionInfo(VisitReceptionInfoQuery visitReceptionInfoQuery);

    /**
     * Returns a raw Result with no type argument, so callers get no typed payload for the
     * confirmation.
     */
    Observable<Result> confirmVisit(ConfirmVisitParam confirmVisitParam);
}
