/*
 * Provides an empty, mutable order list and an OrdersAdapter over a view and a list.
 */
package app.activity.di;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersAdapter;
import lg.BrimeVoView;

import java.util.ArrayList;
import java.util.List;

public abstract class OrdersModule {

    @ActivityScope
    static List<Order> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static OrdersAdapter provideAdapter(BrimeVoView context, List<Order> list) {
        // The cast to Context means the BrimeVoView implementation must be a Context subclass, or
        // this throws ClassCastException.
        return new OrdersAdapter((Context) context, list);
    }


}
