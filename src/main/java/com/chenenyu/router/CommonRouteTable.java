package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.framework.common.base.CommonWebActivity;
import com.drarodor.framework.common.ui.app.CommonDateSelectHorizontalDialog;
import com.drarodor.framework.common.ui.app.CommonDateSelectVerticalDialog;
import com.drarodor.framework.common.ui.app.CommonExceptionActivity;
import com.drarodor.framework.common.ui.app.CommonFileReaderActivity;
import com.drarodor.framework.common.ui.app.CommonRemarkDialogFragment;
import com.drarodor.framework.common.ui.app.CommonTimePickFragment;
import com.drarodor.framework.common.ui.app.PatientUnLockActivity;
import com.drarodor.framework.common.ui.app.PatientUnLockDialogFragment;

import java.util.Map;

public class CommonRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        // Map.put replaces any class already stored under the same string, so a route name reused
        // by another table filling this map would point at whichever put ran last.
        routeTable.put("common://CommonDateSelectHorizontalDialog", CommonDateSelectHorizontalDialog.class);
        routeTable.put("common://CommonDateSelectVerticalDialog", CommonDateSelectVerticalDialog.class);
        routeTable.put("common://CommonExceptionActivity", CommonExceptionActivity.class);
        routeTable.put("common://CommonFileReaderActivity", CommonFileReaderActivity.class);
        routeTable.put("common://CommonRemarkDialogFragment", CommonRemarkDialogFragment.class);
        routeTable.put("common://CommonTimePickFragment", CommonTimePickFragment.class);
        routeTable.put("common://CommonWebActivity", CommonWebActivity.class);
        routeTable.put("common://PatientUnLockActivity", PatientUnLockActivity.class);
        routeTable.put("common://PatientUnLockDialogFragment", PatientUnLockDialogFragment.class);
    }
}
