package orderstatus;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;

/**
 * View of the order status query: IView plus the perform orders a scanned label found.
 */
public interface OrderStatusQueryView extends IView {

    void showPerformOrders(Result<PatientPerformOrdersBean> result);
}
