package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.zallenix.ui.app.HealthEducationsActivity;

import java.util.Map;

public class ZallenixRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("zallenix://HealthEducationsActivity", HealthEducationsActivity.class);
    }
}
