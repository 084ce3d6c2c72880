package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.ellaDex.ui.app.CloudVisitationDetailActivity;
import com.drarodor.ysz.ellaDex.ui.app.EllaDexListFragment;
import com.drarodor.ysz.ellaDex.ui.app.EllaDexMainActivity;

import java.util.Map;

public class EllaDexRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("ellaDex://CloudVisitationDetailActivity", CloudVisitationDetailActivity.class);
        routeTable.put("ellaDex://EllaDexListFragment", EllaDexListFragment.class);
        routeTable.put("ellaDex://EllaDexMainActivity", EllaDexMainActivity.class);
    }
}
