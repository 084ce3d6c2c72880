package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.home.ui.app.CommonSwipeActivity;
import com.drarodor.ysz.home.ui.app.FunctionEditActivity;
import com.drarodor.ysz.home.ui.app.HomeFragment;
import com.drarodor.ysz.home.ui.app.MobileAccessCheckActivity;
import com.drarodor.ysz.home.ui.app.MobilePermReplayActivity;
import com.drarodor.ysz.home.ui.app.MobilePermRequestActivity;
import com.drarodor.ysz.home.ui.app.MobileRequestListActivity;
import com.drarodor.ysz.home.ui.app.SortAndAttentionActivity;
import com.drarodor.ysz.home.ui.app.SwitchHosBranchDialogFragment;
import com.drarodor.ysz.home.ui.app.UptodateWebActivity;

import java.util.Map;

public class HomeRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("common://CommonSwipeActivity", CommonSwipeActivity.class);
        routeTable.put("home://FunctionEditActivity", FunctionEditActivity.class);
        routeTable.put("home://HomeFragment", HomeFragment.class);
        routeTable.put("home://MobileAccessCheckActivity", MobileAccessCheckActivity.class);
        routeTable.put("home://MobilePermReplayActivity", MobilePermReplayActivity.class);
        routeTable.put("home://MobilePermRequestActivity", MobilePermRequestActivity.class);
        routeTable.put("home://MobileRequestListActivity", MobileRequestListActivity.class);
        routeTable.put("home://SortAndAttentionActivity", SortAndAttentionActivity.class);
        routeTable.put("home://SwitchHosBranchDialogFragment", SwitchHosBranchDialogFragment.class);
        routeTable.put("home://UptodateWebActivity", UptodateWebActivity.class);
    }
}
