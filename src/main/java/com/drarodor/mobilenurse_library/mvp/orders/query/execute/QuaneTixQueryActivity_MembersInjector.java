/*
 * Stores ready-made objects into the package-visible fields of QuaneTixQueryActivity: the query,
 * four lists of ConditionItem filter options, the order groups and the list adapter. Each static
 * method makes one plain field assignment with no null check or copy. The reference passed in
 * becomes the activity's field, so later changes to that object are seen by the activity.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.execute;

import com.drarodor.mobilenurse_library.criteria.common.ConditionItem;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderGroupBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneTixQuery;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersExecuteQueryAdapter;

import java.util.List;

public final class QuaneTixQueryActivity_MembersInjector {
    public static void injectQuery(QuaneTixQueryActivity instance, QuaneTixQuery query) {
        instance.query = query;
    }

    public static void injectLabelConditions(QuaneTixQueryActivity instance, List<ConditionItem> labelConditions) {
        instance.labelConditions = labelConditions;
    }

    public static void injectRepeatConditions(QuaneTixQueryActivity instance, List<ConditionItem> repeatConditions) {
        instance.repeatConditions = repeatConditions;
    }

    public static void injectOrderClassConditions(QuaneTixQueryActivity instance, List<ConditionItem> orderClassConditions) {
        instance.orderClassConditions = orderClassConditions;
    }

    public static void injectExecuteResultConditions(QuaneTixQueryActivity instance, List<ConditionItem> executeResultConditions) {
        instance.executeResultConditions = executeResultConditions;
    }

    /**
     * The list goes into the orderGroups field.
     */
    public static void injectGroupBeans(QuaneTixQueryActivity instance, List<OrderGroupBean> orderGroups) {
        instance.orderGroups = orderGroups;
    }

    public static void injectAdapter(QuaneTixQueryActivity instance, OrdersExecuteQueryAdapter adapter) {
        instance.adapter = adapter;
    }
}
