package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.nursinghome.ui.app.AddNursingFeeFragment;
import com.drarodor.ysz.nursinghome.ui.app.ConfirmEndNursingFragment;
import com.drarodor.ysz.nursinghome.ui.app.ConfirmReturnNursingFragment;
import com.drarodor.ysz.nursinghome.ui.app.GiveOrderDocListFragment;
import com.drarodor.ysz.nursinghome.ui.app.InputServiceCodeActivity;
import com.drarodor.ysz.nursinghome.ui.app.NursingDetailsActivity;
import com.drarodor.ysz.nursinghome.ui.app.NursingHomeListFragment;
import com.drarodor.ysz.nursinghome.ui.app.NursingHomeMainFragment;

import java.util.Map;

public class NursingHomeRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("nursingHome://NursingHomeListFragment", NursingHomeListFragment.class);
        routeTable.put("nursingHome://NursingHomeMainFragment", NursingHomeMainFragment.class);
        routeTable.put("nursingHome://ConfirmReturnNursingFragment", ConfirmReturnNursingFragment.class);
        routeTable.put("nursingHome://NursingDetailsActivity", NursingDetailsActivity.class);
        routeTable.put("nursingHome://ConfirmEndNursingFragment", ConfirmEndNursingFragment.class);
        routeTable.put("nursingHome://InputServiceCodeActivity", InputServiceCodeActivity.class);
        routeTable.put("nursingHome://AddNursingFeeFragment", AddNursingFeeFragment.class);
        routeTable.put("nursingHome://GiveOrderDocListFragment", GiveOrderDocListFragment.class);
    }
}
