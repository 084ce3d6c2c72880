/*
 * Creates a PerformOrderAdapter for OutPOrderView plus empty order and PunctureTableEntity lists,
 * making a new object on every call.
 */
package order.di;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.PunctureTableEntity;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;

import app.orders.outp.OutPOrderView;

import java.util.ArrayList;
import java.util.List;

public abstract class PunctureOrderModule {

    @ActivityScope
    static PerformOrderAdapter providePunctureOrderAdapter(OutPOrderView view, List<Order> list) {
        // Throws ClassCastException if the view is not an Activity. Differs from
        // PerformOrderModule's adapter only in the view type and in passing 1022 rather than 1021.
        return new PerformOrderAdapter((Activity) view, list, 1022);
    }

    @ActivityScope
    static List<Order> provideOrderListForPuncture() {
        return new ArrayList<>();
    }

    @ActivityScope
    static List<PunctureTableEntity> providePunctureTableEntityList() {
        return new ArrayList<>();
    }
}
