/*
 * Declares the callbacks a ward dispensing screen implements so a presenter can push submit
 * results, order lookups and order list updates to it, and tell it to clear its pending state.
 */
package ward.dispensing.mvp;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardDispensing;

import java.util.List;

public interface DispensingView extends IView {

    void showDispensingResult(Result<List<WardDispensing>> submitResult);

    /**
     * recordGroupId picks the group of orders the view asks about.
     */
    void showOrders(List<Order> orders, String recordGroupId);

    void showOrderList(List<Order> data,boolean isAddItem);

    void clearPendingState();

}
