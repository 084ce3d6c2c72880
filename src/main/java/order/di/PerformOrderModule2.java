/*
 * Module methods for the skin test orders screen. One builds a PerformOrderAdapter on the view
 * cast to Activity; the other supplies a new empty order list.
 */
package order.di;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import skintest.SkinTestOrdersViewContract;

/**
 * 主要负责生成ListAdapter
 */
public abstract class PerformOrderModule2 {

    @ActivityScope
    static PerformOrderAdapter providePerformOrderAdapter(SkinTestOrdersViewContract view, List<Order> orders) {
        // The fixed third argument differs from the one AltPerformOrderModule passes for the
        // orders-execute screen.
        return new PerformOrderAdapter((Activity) view, orders, 1021);
    }

    @ActivityScope
    static List<Order> provideEmptyOrders() {
        return new ArrayList<>();
    }
}
