/*
 * Lists the callbacks for order execution. Five take a Result that matches an OrdersExecuteModel
 * call, showExecuteResult and showExecuteError take plain values, and getServerDate lets the view
 * supply a date.
 */
package orders.execute;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.OralMedsVerifyParam;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import java.util.Date;
import java.util.List;

public interface OrdersExecuteView extends IView {
    void showExecuteResult(OrdersExecute execute,String result,Order order);

    void showPatientOrders(Result<PatientPerformOrdersBean> beanResult,boolean clear);

    void showOrderMessage(Result<String> result);

    /**
     * 获取日期
     */
    Date getServerDate();

    void showOralMedsVerify(Result<List<OralMedsVerifyParam>> result);

    void showSoldevik(Result<Soldevik> result);

    void showExecuteError(String msg);

    /**
     * Receives the submitted list together with the reply, so the view has both at hand.
     */
    void showOrdersExecuted(Result<List<OrdersExecute>> result, List<OrdersExecute> list);
}
