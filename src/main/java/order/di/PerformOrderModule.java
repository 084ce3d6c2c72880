/*
 * Builds the perform-order adapter for the execute contract view and its empty order list,
 * creating a new object per call.
 */
package order.di;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;

import skintest.OrdersExecuteViewContract;

import java.util.ArrayList;
import java.util.List;

public abstract class PerformOrderModule {

    @ActivityScope
    static PerformOrderAdapter providePerformOrderAdapter(OrdersExecuteViewContract view, List<Order> list) {
        // Casts the view to Activity, throwing ClassCastException otherwise. PunctureOrderModule
        // builds the same adapter type but passes 1022 instead.
        return new PerformOrderAdapter((Activity) view, list, 1021);
    }

    @ActivityScope
    static List<Order> provideOrderListForPerform() {
        return new ArrayList<>();
    }
}
