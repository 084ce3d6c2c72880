/*
 * Opens the platform medical record list when its entry is tapped, but only if a current order
 * exists and the top activity is a UI that is not finishing.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.app.Activity;

import app.util2.ActivityStackManager;
import app.router.RouterNavigator;
import callbacks.ObjectClickListener;

import com.drarodor.framework.common.base.BaseApplication;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.common.activity.UI;

import java.io.Serializable;

public class WritePlatMrPI implements ObjectClickListener, Serializable {

    private NetHosOrderInfo netHosOrderInfo;


    @Override
    public void onItemClick(Object o) {
        // Read fresh on each click, so the check reflects the visit that is current now.
        netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        // A top activity that is not a UI skips the click.
        Activity activity = ActivityStackManager.getInstance().currentActivity();
        if ((netHosOrderInfo != null) && activity instanceof UI && !activity.isFinishing()) {
            RouterNavigator.navigateSlideRight("nethos://PlatMrListActivity", BaseApplication.getInstance().getForegroundActivity());
        }
    }
}
