package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.nurse.ui.app.BingqingDetailsDialogFragment;
import com.drarodor.ysz.nurse.ui.app.MedNurListActivity;
import com.drarodor.ysz.nurse.ui.app.MedNurListSwitchDialogFragment;
import com.drarodor.ysz.nurse.ui.app.NursePatientActivity;
import com.drarodor.ysz.nurse.ui.app.NursePatientFragment;
import com.drarodor.ysz.nurse.ui.app.ObsDetailsActivity;
import com.drarodor.ysz.nurse.ui.app.ObsNurRecordActivity;
import com.drarodor.ysz.nurse.ui.app.ObsRecordListFragment;

import java.util.Map;

public class NurseRouteTable implements RouteTable {
    /**
     * Adds its entries in place and returns nothing; a null map throws NullPointerException at the
     * first put, and an equal key already in the map has its class replaced by the one here.
     */
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("nursebedcard://MedNurListActivity", MedNurListActivity.class);
        routeTable.put("nursebedcard://NursePatientFragment", NursePatientFragment.class);
        routeTable.put("nursebedcard://NursePatientActivity", NursePatientActivity.class);
        routeTable.put("nursebedcard://BingqingDetailsDialogFragment", BingqingDetailsDialogFragment.class);
        routeTable.put("nursebedcard://ObsRecordListFragment", ObsRecordListFragment.class);
        routeTable.put("nursebedcard://MedNurListSwitchDialogFragment", MedNurListSwitchDialogFragment.class);
        routeTable.put("nursebedcard://ObsDetailsActivity", ObsDetailsActivity.class);
        routeTable.put("nursebedcard://ObsNurRecordActivity", ObsNurRecordActivity.class);
    }
}
