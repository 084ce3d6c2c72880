/*
 * Static setters that store an order query, an order adapter and an order list into the query,
 * adapter and orders fields of a ChildbirthInstCheckActivity; each only assigns the value it
 * receives, so the caller decides when, and with what, these fields are filled.
 */
package com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChildbirthTreatmentOrderQuery;
import com.drarodor.mobilenurse_library.custom.adapter.order.ChildbirthOrderAdapter;

import java.util.List;

public final class ChildbirthInstCheckActivity_MembersInjector {

    public static void injectOrderQuery(ChildbirthInstCheckActivity instance,
        ChildbirthTreatmentOrderQuery orderQuery) {
        instance.query = orderQuery;
    }

    public static void injectOrderAdapter(ChildbirthInstCheckActivity instance,
        ChildbirthOrderAdapter orderAdapter) {
        instance.adapter = orderAdapter;
    }

    public static void injectOrders(ChildbirthInstCheckActivity instance,
        List<Order> orders) {
        instance.orders = orders;
    }

}
