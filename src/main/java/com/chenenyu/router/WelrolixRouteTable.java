package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.welrolix.ui.app.BloodPressureFragment;
import com.drarodor.ysz.welrolix.ui.app.BloodSugarFragment;
import com.drarodor.ysz.welrolix.ui.app.InOutFragment;
import com.drarodor.ysz.welrolix.ui.app.KangshengsuFragment;
import com.drarodor.ysz.welrolix.ui.app.LatestTestFragment;
import com.drarodor.ysz.welrolix.ui.app.PainScoreFragment;
import com.drarodor.ysz.welrolix.ui.app.SignChartActivity;
import com.drarodor.ysz.welrolix.ui.app.TestIndexActivity;

import java.util.Map;

/**
 * Registers the chart module's routes. The scheme is spelled "welroLix" with a capital C, while
 * the class name spells it "Welrolix". Lookups must use the key's casing, because keys are
 * compared as exact strings.
 */
public class WelrolixRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routes) {
        // Most entries here are fragments, so whoever resolves these routes has to handle a
        // fragment class as well as an activity class.
        routes.put("welroLix://LatestTestFragment", LatestTestFragment.class);
        routes.put("welroLix://TestIndexActivity", TestIndexActivity.class);
        routes.put("welroLix://BloodSugarFragment", BloodSugarFragment.class);
        routes.put("welroLix://BloodPressureFragment", BloodPressureFragment.class);
        routes.put("welroLix://KangshengsuFragment", KangshengsuFragment.class);
        routes.put("welroLix://PainScoreFragment", PainScoreFragment.class);
        routes.put("welroLix://InOutFragment", InOutFragment.class);
        routes.put("welroLix://SignChartActivity", SignChartActivity.class);
    }
}
