/*
 * Builds the order query screen's menu adapter and its entries, both scoped to the activity; the
 * adapter provider wraps the list that the list provider below produces.
 */
package order.di;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderQueryTypeBean;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderQueryTypeAdapter;
import com.drarodor.mobilenurse_library.mvp.orders.query.execute.QuaneTixQueryActivity;
import com.drarodor.mobilenurse_library.mvp.orders.query.status.OrderStatusQueryActivity;

import orders.OrderQueryView;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the menu of the order query screen: one entry per query screen, with the activity a
 * click opens.
 */
public abstract class OrderQueryTypeModule {

    @ActivityScope
    static OrderQueryTypeAdapter provideOrderQueryTypeAdapter(OrderQueryView view, List<OrderQueryTypeBean> list) {
        // The cast needs the OrderQueryView to be a Context, such as an Activity; any other view
        // throws ClassCastException.
        return new OrderQueryTypeAdapter((Context) view, list);
    }

    @ActivityScope
    static List<OrderQueryTypeBean> provideOrderQueryTypeList() {
        // The entries keep this order on the menu: the execute query comes first, then the status
        // query.
        List<OrderQueryTypeBean> list = new ArrayList<>();
        list.add(new OrderQueryTypeBean(R.mipmap.pda_module_orders_query, "医嘱执行查询", "execute", QuaneTixQueryActivity.class));
        list.add(new OrderQueryTypeBean(R.mipmap.pda_module_orders, "医嘱状态查询", "status", OrderStatusQueryActivity.class));
        return list;
    }
}
