package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.prehospitalization.ui.app.PrehospitalizationListActivity;
import com.drarodor.ysz.prehospitalization.ui.app.PrehospitalizationMyGroupFragment;
import com.drarodor.ysz.prehospitalization.ui.app.PrehospitalizationMyOfficesFragment;
import com.drarodor.ysz.prehospitalization.ui.app.PrehospitalizationMyOfficesTabFragment;
import com.drarodor.ysz.prehospitalization.ui.app.PrehospitalizationSearchActivity;
import com.drarodor.ysz.prehospitalization.ui.app.PrehospitalizationSelectGroupDialogFragment;

import java.util.Map;

public class PrehospitalizationRouteTable implements RouteTable {
    /**
     * Changes the map in place; an equal key already present is overwritten, and a null map throws
     * NullPointerException at the first put.
     */
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        // Longer keys wrap onto a second line only for width; each put still adds one key and one
        // class.
        routeTable.put("prehospitalization://PrehospitalizationMyOfficesTabFragment",
                PrehospitalizationMyOfficesTabFragment.class);
        routeTable.put("prehospitalization://PrehospitalizationListActivity", PrehospitalizationListActivity.class);
        routeTable.put("prehospitalization://PrehospitalizationSelectGroupDialogFragment",
                PrehospitalizationSelectGroupDialogFragment.class);
        routeTable.put("prehospitalization://PrehospitalizationSearchActivity", PrehospitalizationSearchActivity.class);
        routeTable.put("prehospitalization://PrehospitalizationMyOfficesFragment",
                PrehospitalizationMyOfficesFragment.class);
        routeTable.put("prehospitalization://PrehospitalizationMyGroupFragment",
                PrehospitalizationMyGroupFragment.class);
    }
}
