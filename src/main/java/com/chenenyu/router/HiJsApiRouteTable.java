/*
 * Registers the jsApi module's web screens under the "common" scheme rather than one of their own:
 * BiWebActivity, the common API web activity and fragment, and the PDA activity.
 */
package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.jsApi.ui.app.BiWebActivity;
import com.drarodor.ysz.jsApi.ui.app.CommonApiWebActivity;
import com.drarodor.ysz.jsApi.ui.app.CommonApiWebFragment;
import com.drarodor.ysz.jsApi.ui.app.PDACommonApiWebActivity;

import java.util.Map;

public class HiJsApiRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("common://BiWebActivity", BiWebActivity.class);
        routeTable.put("common://CommonApiWebActivity", CommonApiWebActivity.class);
        routeTable.put("common://CommonApiWebFragment", CommonApiWebFragment.class);
        routeTable.put("common://PDACommonApiWebActivity", PDACommonApiWebActivity.class);
    }
}
