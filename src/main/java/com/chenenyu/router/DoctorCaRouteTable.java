package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.ca.ui.app.CaManagerActivity;
import com.drarodor.ysz.ca.ui.app.CaPasswordFragment;
import com.drarodor.ysz.ca.ui.app.ShanghaiCaCheckActivity;

import java.util.Map;

public class DoctorCaRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("ca://CaManagerActivity", CaManagerActivity.class);
        routeTable.put("ca://CaPasswordFragment", CaPasswordFragment.class);
        routeTable.put("ca://ShanghaiCaCheckActivity", ShanghaiCaCheckActivity.class);
    }
}
