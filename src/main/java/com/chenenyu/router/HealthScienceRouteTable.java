package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.healthScience.ui.app.ScienceDetalisActivity;
import com.drarodor.ysz.healthScience.ui.app.ScienceListActivity;
import com.drarodor.ysz.healthScience.ui.app.ScienceListFragment;

import java.util.Map;

public class HealthScienceRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("healthScience://ScienceListActivity", ScienceListActivity.class);
        routeTable.put("healthScience://ScienceDetalisActivity", ScienceDetalisActivity.class);
        routeTable.put("healthScience://ScienceListFragment", ScienceListFragment.class);
    }
}
