package order.di;

import android.app.Activity;

import app.adapter3.ConditionsAdapter;
import app.orders.view.select_order_plan.SelectOrderPlanDialogView;
import app.ui.helper.EventCenter;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择医嘱计划弹窗：条件适配器（变化时发 "condition_changed"）、医嘱列表及其适配器。视图须是 Activity。
 */
public abstract class SelectOrderPlanModule {

    @ActivityScope
    static ConditionsAdapter provideConditionsAdapter(SelectOrderPlanDialogView view, List<Conditions> conditions) {
        return new ConditionsAdapter((Activity) view, conditions, EventCenter.put(view.toString(), "condition_changed"));
    }

    @ActivityScope
    static List<Order> provideOrderList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static OrdersAdapter provideOrdersAdapter(SelectOrderPlanDialogView view, List<Order> orders) {
        return new OrdersAdapter((Activity) view, orders);
    }
}
