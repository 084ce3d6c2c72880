/*
 * Creates the orders info screen's objects: two adapters built on the view and several empty
 * lists. Each method makes a new instance per call.
 */
package order.di;

import android.app.Activity;
import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.view.ImageText;
import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersInfoAdapter;

import app.adapter3.ImageTextAdapter;
import app.orders.OrdersInfoView;

import java.util.ArrayList;
import java.util.List;

public abstract class OrdersInfoModule {

    @ActivityScope
    static ImageTextAdapter provideImageTextAdapter(OrdersInfoView view, List<ImageText> list) {
        // Needs the view to be an Activity, otherwise the cast throws ClassCastException.
        return new ImageTextAdapter((Activity) view, list);
    }

    @ActivityScope
    static List<ImageText> provideImageTextList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static List<Order> provideOrderListForInfo() {
        return new ArrayList<>();
    }

    @ActivityScope
    static OrdersInfoAdapter provideOrdersInfoAdapter(OrdersInfoView view) {
        // Casts to Context rather than Activity, and builds its own empty list instead of taking
        // one. As a result, none of this module's lists is passed to this adapter.
        return new OrdersInfoAdapter((Context) view, new ArrayList<>());
    }

    @ActivityScope
    static List<RvController> provideRvControllerList() {
        return new ArrayList<>();
    }
}
