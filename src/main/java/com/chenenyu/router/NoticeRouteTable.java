package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.notice.ui.app.CrisisConfirmActivity;
import com.drarodor.ysz.notice.ui.app.CrisisListActivity;

import java.util.Map;

public class NoticeRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("notice://CrisisListActivity", CrisisListActivity.class);
        routeTable.put("notice://CrisisConfirmActivity", CrisisConfirmActivity.class);
    }
}
