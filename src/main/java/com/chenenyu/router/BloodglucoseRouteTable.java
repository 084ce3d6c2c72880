/*
 * Registers the blood-glucose chart screen with the router: handle maps one route string to the
 * activity class.
 */
package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.bloodglucose.ui.app.BloodChartActivity;

import java.util.Map;

public class BloodglucoseRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("bloodglucose://BloodChartActivity", BloodChartActivity.class);
    }
}
