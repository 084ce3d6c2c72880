/*
 * Declares two callbacks that receive the typed reception-info Result and the untyped confirmation
 * Result.
 */
package visitor;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.VisitReceptionInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

public interface VisitorReceptionContractView extends IView {

    void showVisitReceptionInfo(Result<VisitReceptionInfoBean> result);

    void showConfirmVisitResult(Result result);
}
