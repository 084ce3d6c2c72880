package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.app.ui.HomeActivity;
import com.drarodor.app.ui.LoginActivity;
import com.drarodor.app.ui.SelectHospitalActivity;

import java.util.Map;

/**
 * Registers the pages of the app shell. The three keys follow no common scheme, so each must be
 * used exactly as written.
 */
public class YszAppRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("yszApp://HomeActivity", HomeActivity.class);
        routeTable.put("app://SelectHospitalActivity", SelectHospitalActivity.class);
        // LoginActivity's key is the bare string "loginActivity", with no scheme.
        routeTable.put("loginActivity", LoginActivity.class);
    }
}
