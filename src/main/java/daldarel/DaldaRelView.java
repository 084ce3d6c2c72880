/*
 * View contract with four callbacks: showDrugExecute receives a Result of DisMedExecuteBean
 * together with a page index and a DaldaRelQuery. The other three deal in OrdersExecute and Order
 * lists, and two of them also take a read-only OrdersExecute list.
 */
package daldarel;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DisMedExecuteBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DaldaRelQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import java.util.List;

public interface DaldaRelView extends IView {
    void showDrugExecute(Result<DisMedExecuteBean> result,int pageIndex,DaldaRelQuery condition);

    void showSubmitResult(List<OrdersExecute> readOnly, List<String> exceptionOrderIds, List<Order> executedOrders);

    void showOrders(List<OrdersExecute> readOnly, List<Order> orders);

    void showSubmitOrdersResult(Result<List<OrdersExecute>> result);
}
