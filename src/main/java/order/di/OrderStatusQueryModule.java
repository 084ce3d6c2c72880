/*
 * Creates the order status screen's adapter and its empty OrderGroupBean list, with each method
 * building a new object on every call.
 */
package order.di;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderGroupBean;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderStatusQueryAdapter;

import orderstatus.OrderStatusQueryView;

import java.util.ArrayList;
import java.util.List;

public abstract class OrderStatusQueryModule {

    @ActivityScope
    static OrderStatusQueryAdapter provideOrderStatusQueryAdapter(OrderStatusQueryView view, List<OrderGroupBean> list) {
        // Throws ClassCastException if the view is not an Activity. The list is handed to the
        // adapter as given.
        return new OrderStatusQueryAdapter((Activity) view, list);
    }

    @ActivityScope
    static List<OrderGroupBean> provideOrderGroupList() {
        return new ArrayList<>();
    }
}
