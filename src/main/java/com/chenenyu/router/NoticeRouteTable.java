package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.notice.ui.app.CrisisConfirmActivity;
import com.drarodor.ysz.notice.ui.app.CrisisListActivity;
import com.drarodor.ysz.notice.ui.app.TransprentDialogActivity;

import java.util.Map;

public class NoticeRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("notice://CrisisListActivity", CrisisListActivity.class);
        // The key keeps the class's own spelling "Transprent".
        routeTable.put("notice://TransprentDialogActivity", TransprentDialogActivity.class);
        routeTable.put("notice://CrisisConfirmActivity", CrisisConfirmActivity.class);
    }
}
