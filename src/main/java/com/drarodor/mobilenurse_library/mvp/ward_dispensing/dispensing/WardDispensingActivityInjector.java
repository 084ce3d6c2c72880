/*
 * Static setters that write an adapter, an order list and a dispensing list straight into
 * package-private fields of WardDispensingActivity.
 */
package com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing;

import app.dispensing.WardDispensingAdapter;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardDispensing;

import dagger.MembersInjector;

import java.util.List;

public final class WardDispensingActivityInjector implements MembersInjector<WardDispensingActivity> {
    /**
     * Does nothing; the activity's fields get values only through the static inject methods below.
     */
    @Override
    public void injectMembers(WardDispensingActivity instance) {
    }

    /**
     * The callback parameter becomes the activity's adapter field.
     */
    public static void injectCallback(WardDispensingActivity instance, WardDispensingAdapter callback) {
        instance.adapter = callback;
    }

    public static void injectOrders(WardDispensingActivity instance, List<Order> orders) {
        instance.orders = orders;
    }

    public static void injectDispensings(WardDispensingActivity instance, List<WardDispensing> dispensings) {
        instance.dispensings = dispensings;
    }
}
