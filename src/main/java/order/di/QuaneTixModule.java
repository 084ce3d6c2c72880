package order.di;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;

import quanetix.OrdersExecuteView;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the adapter and its order list for the order execute screen; the view must be an
 * Activity. The adapter shows the skin-test countdown (1021), as the other execute modules do.
 */
public abstract class QuaneTixModule {

    @ActivityScope
    static PerformOrderAdapter providePerformOrderAdapter(OrdersExecuteView view, List<Order> list) {
        return new PerformOrderAdapter((Activity) view, list, 1021);
    }

    @ActivityScope
    static List<Order> provideOrderList() {
        return new ArrayList<>();
    }
}
