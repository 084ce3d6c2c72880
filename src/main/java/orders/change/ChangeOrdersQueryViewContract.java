/*
 * Declares the one callback for change orders; it gets the whole Result wrapper, not just the
 * list.
 */
package orders.change;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.ChangeOrderBean;

import java.util.List;

/**
 * 页面业务处理接口
 */

public interface ChangeOrdersQueryViewContract extends IView{
    void showChangeOrders(Result<List<ChangeOrderBean>> listResult);
}
