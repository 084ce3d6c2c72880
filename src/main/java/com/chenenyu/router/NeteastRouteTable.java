package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.neteast.view.app.AddAnwserNumFragment;
import com.drarodor.ysz.neteast.view.app.CommonWordsEditActivity;
import com.drarodor.ysz.neteast.view.app.CommonWordsEditListActivity;
import com.drarodor.ysz.neteast.view.app.CommonWordsFragment;
import com.drarodor.ysz.neteast.view.app.TeamDelActivity;
import com.drarodor.ysz.neteast.view.app.TeamGroupPersonActivity;
import com.drarodor.ysz.neteast.view.app.TeamSettingActivity;
import com.drarodor.ysz.neteast.view.app.ZoomInputActivity;

import java.util.Map;

/**
 * Adds this module's routes to the same shared map. Entries use two schemes, neteast and nethos. A
 * lookup must use the scheme shown for each entry, because the same path under the other scheme is
 * a different key and will not match.
 */
public class NeteastRouteTable implements RouteTable {

    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("neteast://CommonWordsEditActivity", CommonWordsEditActivity.class);
        // The team screens live under the nethos scheme, even though their package is the same as
        // the neteast entries.
        routeTable.put("nethos://TeamGroupPersonActivity", TeamGroupPersonActivity.class);
        // Fragments are registered alongside activities. A caller must check which kind the
        // resolved class is before using it.
        routeTable.put("neteast://CommonWordsFragment", CommonWordsFragment.class);
        routeTable.put("neteast://AddAnwserNumFragment", AddAnwserNumFragment.class);
        routeTable.put("neteast://ZoomInputActivity", ZoomInputActivity.class);
        routeTable.put("nethos://TeamDelActivity", TeamDelActivity.class);
        routeTable.put("neteast://CommonWordsEditListActivity", CommonWordsEditListActivity.class);
        routeTable.put("nethos://TeamSettingActivity", TeamSettingActivity.class);
    }
}
