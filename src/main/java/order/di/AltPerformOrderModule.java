/*
 * Module methods for the orders-execute screen. One builds a PerformOrderAdapter bound to the view
 * as an Activity; the other supplies a new empty order list.
 */
package order.di;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import orders.execute.OrdersExecuteView;

/**
 * 主要负责生成ListAdapter
 */
public abstract class AltPerformOrderModule {

    @ActivityScope
    static PerformOrderAdapter providePerformOrderAdapter(OrdersExecuteView view, List<Order> orders) {
        // The cast requires the OrdersExecuteView implementation to be an Activity; otherwise it
        // throws a ClassCastException.
        return new PerformOrderAdapter((Activity) view, orders, 1022);
    }

    @ActivityScope
    static List<Order> provideEmptyOrders() {
        return new ArrayList<>();
    }
}
