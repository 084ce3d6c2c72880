/*
 * Declares the view callback that receives the treatment-order Result, the same type the order
 * model contract's query produces.
 */
package app.childbirth;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

/**
 * 产科"治疗医嘱"查询 View 契约。
 *
 */
public interface ChildbirthOrderViewContract extends IView {

    void onOrdersResult(Result<List<Order>> result);
}
