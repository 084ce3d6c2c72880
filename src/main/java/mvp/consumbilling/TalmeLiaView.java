/*
 * Callbacks for the charge-item query screen, each taking a Result; their types match what
 * TalmeLiaApi's queryBillingList, querySoldevik and submitBilling return, in that order.
 */
package mvp.consumbilling;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.consumables.TalmeLiaEntity;

import java.util.List;

/**
 * ================================================
 * Description:收费项目查询
 * ================================================
 */
public interface TalmeLiaView extends IView {

    void showBillingList(Result<List<TalmeLiaEntity>> result);

    void showSoldevik(Result<Soldevik> result);

    void showResult(Result result);
}
