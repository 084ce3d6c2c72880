/*
 * Registers the case search module's two routes in the router's table. Each key is the casesearch
 * scheme followed by the name of the class it maps to.
 */
package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.casesearch.ui.app.CaseDetailsActivity;
import com.drarodor.ysz.casesearch.ui.app.CaseSearchActivity;

import java.util.Map;

public class CasesearchRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("casesearch://CaseSearchActivity", CaseSearchActivity.class);
        routeTable.put("casesearch://CaseDetailsActivity", CaseDetailsActivity.class);
    }
}
