package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.fileUpdate.ui.app.UpdatedFileEditActivity;

import java.util.Map;

public class FileUpdateRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("fileUpdate://UpdatedFileEditActivity", UpdatedFileEditActivity.class);
    }
}
