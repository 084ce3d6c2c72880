/*
 * Display contract that shows queried orders and the untyped result of a PPD test submission.
 */
package skintest;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;

public interface SkinTestOrdersViewContract extends IView{
    void showOrders(Result<PatientPerformOrdersBean> result);

    void showPpdSubmitResult(Result result);
}
